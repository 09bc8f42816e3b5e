/*
 * Derives an axis step from the value range and maps values into view units. create sets min, max
 * and range first, because the divisor is computed from range and the subdivisions from both;
 * scale, scaleFloat and roundUp then use divisor and length.
 */
package com.torsalor.aquacore.open.chart;

public class AxisScale {
	
	private double range = 0;
	private double divisor = 1;
	private double subdivisions = 0;
	
	private boolean inverted = false;
	
	private double min = 0;
	private double max = 0;
	private double length = 10;
	
	// static factory method
	public static AxisScale create( double min, double max, int divisor, boolean inverted ) {
		AxisScale axis = new AxisScale();
		axis.setMin(min);
		axis.setMax(max);
		axis.setInverted(inverted);
		
		axis.setRange(max - min);
		double rtDivisor = axis.getRange() / divisor;
		double logDivisor = Math.log(axis.getRange())/Math.log(10);
		// The divider is the largest power of ten not above range, at least 1. For 0 to 350, range
		// is 350 and log10 is about 2.54, so the divider is 100 and there are 3.5 subdivisions. A
		// range of 0.5 gives 0.1, which is raised to 1.
		double divider = Math.pow( 10, (int) Math.floor(logDivisor) );
		if( divider < 1 ) divider = 1;
		axis.setDivisor( divider );
		
		axis.setSubdivisions(axis.getRange()/axis.getDivisor());
		
		return axis;
	}
	
	public double scale( double value ) {
		// With divisor 100 and length 10, a value of 250 maps to 25.
		return (value / this.getDivisor()) * this.getLength();
	}
	
	public float scaleFloat( float value ) {
		return (float)((value / this.getDivisor()) * this.getLength());
	}
	
	public double roundUp( double value ) {
		// Rounds up to a whole step: with divisor 100, 237 becomes 300 and -237 becomes -200.
		return Math.ceil( value / this.getDivisor() ) * this.getDivisor();
	}

	public double getDivisor() {
		return divisor;
	}

	public void setDivisor(double divisor) {
		this.divisor = divisor;
	}

	public double getMax() {
		return max;
	}

	public void setMax(double max) {
		this.max = max;
	}

	public double getMin() {
		return min;
	}

	public void setMin(double min) {
		this.min = min;
	}

	public double getRange() {
		return range;
	}

	/**
	 * setMin and setMax do not recompute this; only create and this setter change it.
	 */
	public void setRange(double range) {
		this.range = range;
	}

	public double getSubdivisions() {
		return subdivisions;
	}

	public void setSubdivisions(double subdivisions) {
		this.subdivisions = subdivisions;
	}

	public boolean isInverted() {
		return inverted;
	}

	public void setInverted(boolean inverted) {
		this.inverted = inverted;
	}

	public double getLength() {
		return length;
	}

	public void setLength(double viewSize) {
		this.length = viewSize;
	}
	
	
}
