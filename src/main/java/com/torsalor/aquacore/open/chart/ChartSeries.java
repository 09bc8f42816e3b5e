/*
 * Holds one chart series' settings: type and subtype codes, a color string, optional min and max
 * bounds, a column type, an optional function, and the enabled and data-label flags. The
 * properties object passed at construction is cast to ChartColorScheme to fire a property change
 * when min, max or function is set; the other setters fire nothing. Static helpers map names to
 * the int codes of ChartTypes and back. They compare case-insensitively and fall back to 0 or 1 on
 * null or unmatched input.
 */
package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChartProperties;
import com.torsalor.openapi.chart.AQSeriesFunction;

import java.awt.Color;

public class ChartSeries {
	/**
	 * Shared by reference; copyFrom never replaces it.
	 */
	private AQChartProperties properties;
	private String nameAlias;
	/**
	 * Stays COLUMN when the one-argument constructor is used.
	 */
	private int chartType = ChartTypes.COLUMN;
	private int subType = 0;
	private String color;
	private Double min = null;
	private Double max = null;
	/**
	 * The default of 1 matches the fallback value of parseColumnType.
	 */
	private int columnType = 1;
	private AQSeriesFunction function = null;
	
	private boolean enabled = true;
	private boolean showDataLabels = false;
	
	public ChartSeries(AQChartProperties properties) {
		this.properties = properties;
	}
	
	public ChartSeries(AQChartProperties defaultProperties, int chartType) {
		this.properties = defaultProperties;
		this.chartType = chartType;
	}
	
	/**
	 * Copies every setting except properties through the setters, so one copy fires three property
	 * changes, for min, max and function. chartType is copied before subType, and the function
	 * reference is shared rather than duplicated.
	 */
	public void copyFrom(ChartSeries source) {
		setNameAlias( source.getNameAlias() );
		setChartType(source.getChartType());
		setSubType(source.getSubType());
		setColor(source.getColor());
		setMin( source.getMin() );
		setMax( source.getMax() );
		setColumnType(source.getColumnType());
		setFunction(source.getFunction());
		setEnabled(source.isEnabled());
		setShowDataLabels(source.isShowDataLabels());
	}
	
	public String getNameAlias() {
		return nameAlias;
	}
	
	public void setNameAlias(String nameAlias) {
		this.nameAlias = nameAlias;
	}
	
	public String getColor() {
		return color;
	}
	
	public void setColor(String color) {
		this.color = color;
	}
	
	private Color stringToColor(String colorName) {
		Color color = null;

		try {
			color = (Color)Class.forName("") //$NON-NLS-1$
			.getField(colorName).get(null);
		} catch (Throwable t) {}

		if( color == null ) {
			try {
				color = Color.decode(colorName);
			} catch (Throwable t) {}
		}
		
		return color;
	}
	
	public Double getMin() {
		return min;
	}

	public void setMin(Double min) {
		this.min = min;
		((ChartColorScheme)properties).firePropertyChange(decodeText("", 45964));
	}

	public Double getMax() {
		return max;
	}

	public void setMax(Double max) {
		this.max = max;
		((ChartColorScheme)properties).firePropertyChange(decodeText("", 13030));
	}

	public int getChartType() {
		return chartType;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
	}
	
	public void setChartTypeByName(String chartTypeName) {
		this.chartType = ChartTypeUtil.parseChartType(chartTypeName);
	}
	
	public int getSubType() {
		return subType;
	}
	
	public void setSubType(int subType) {
		this.subType = subType;
	}
	
	public void setSubTypeByName(String subTypeName) {
		// Reads the current chartType, so the chart type must be set first. For types other than
		// TYPE_17, BUBBLE and TYPE_16, subType keeps its old value; for those three, an unmatched
		// name sets 0.
		if( this.chartType == ChartTypes.TYPE_17 ) {
			this.subType = parseSubType17(subTypeName);
		} else if( this.chartType==ChartTypes.BUBBLE ) {
			this.subType = parseSubType8(subTypeName);
		} else if( this.chartType==ChartTypes.TYPE_16 ) {
			this.subType = parseSubType16(subTypeName);
		}
	}

	public int getColumnType() {
		return columnType;
	}

	public void setColumnType(int columnType) {
		this.columnType = columnType;
	}
		
	public void setColumnTypeByName(String columnTypeName) {
		this.columnType = parseColumnType(columnTypeName);
	}
	
	public boolean hasFunction() {
		return function!=null;
	}
	
	public AQSeriesFunction getFunction() {
		return function;
	}
	
	public String getFunctionName() {
		// Returns an empty string when there is no function, whereas getFunctionParameters returns
		// null in that case.
		return function!=null ? function.getName() : "";
	}
	
	public String getFunctionParameters() {
		return function!=null ? function.getParameterValuesString() : null;
	}

	public void setFunction(AQSeriesFunction function) {
		this.function = function;
		((ChartColorScheme)properties).firePropertyChange(decodeText("", 4183));
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isShowDataLabels() {
		return showDataLabels;
	}

	public void setShowDataLabels(boolean showDataLabels) {
		this.showDataLabels = showDataLabels;
	}

	public static int parseSubType16(String subTypeName) {
		if( subTypeName!=null ) {
			if( subTypeName.equalsIgnoreCase(decodeText("", 36700)) ) {
				return 1; 
			} else if( subTypeName.equalsIgnoreCase(decodeText("", 29058)) ) {
				return 2; 
			} else if( subTypeName.equalsIgnoreCase(decodeText("", 60230)) ) {
				return 3; 
			} 
		}
		
		return 0;
	}

	public static int parseSubType17(String subTypeName) {
		if( subTypeName!=null ) {
			// Checks run in order and the first case-insensitive match wins. Null or no match
			// gives 0, which is none of the SUB_A codes returned here.
			if( subTypeName.equalsIgnoreCase(decodeText("", 3017)) ) {
				return ChartTypes.SUB_A6; 
			} else if( subTypeName.equalsIgnoreCase(decodeText("", 63068)) ) {
				return ChartTypes.SUB_A7;
			} else if( subTypeName.equalsIgnoreCase(decodeText("", 23220)) ) {
				return ChartTypes.SUB_A5;
			} else if( subTypeName.equalsIgnoreCase(decodeText("", 47576)) ) {
				return ChartTypes.SUB_A4;
			} else if( subTypeName.equalsIgnoreCase(decodeText("", 51751)) ) {
				return ChartTypes.SUB_A8;
			} else if( subTypeName.equalsIgnoreCase(decodeText("", 39152)) ) {
				return ChartTypes.SUB_A9;  
			}
		}
		
		return 0;
	}

	public static int parseSubType8(String subTypeName) {
		if( subTypeName!=null ) {
			// setSubTypeByName uses this for BUBBLE charts, so only SUB_A8, SUB_A9 or 0 can
			// result.
			if( subTypeName.equalsIgnoreCase(decodeText("", 45195)) ) {
				return ChartTypes.SUB_A8;
			} else if( subTypeName.equalsIgnoreCase(decodeText("", 15591)) ) {
				return ChartTypes.SUB_A9;
			}
		}
		
		return 0;
	}

	public static String chartTypeName(int chartType) {
		// Covers nine codes from COLUMN to DOUGHNUT; any other code, such as RADAR or MAP, falls
		// through to the final return.
		if( chartType==ChartTypes.COLUMN ) {
			return decodeText("", 40577);
		} else if( chartType==ChartTypes.STACKED ) {
			return decodeText("", 38254);
		} else if( chartType==ChartTypes.LINE ) {
			return decodeText("", 54526);
		} else if( chartType==ChartTypes.AREA ) {
			return decodeText("", 14822); 
		} else if( chartType==ChartTypes.SCATTER ) {
			return decodeText("", 2035);
		} else if( chartType==ChartTypes.BAR ) {
			return decodeText("", 6101);
		} else if( chartType==ChartTypes.PIE ) {
			return decodeText("", 58733);
		} else if( chartType==ChartTypes.BUBBLE ) {
			return decodeText("", 37257);
		} else if( chartType==ChartTypes.DOUGHNUT ) {
			return decodeText("", 23469);
		} 
		
		return "";
	}

	public static int parseColumnType(String columnTypeName) {
		// Null or unmatched names give 1, the same as the field default.
		if( columnTypeName!=null ) {
			if( columnTypeName.equalsIgnoreCase(decodeText("", 26523)) ) {
				return 1; 
			} else if( columnTypeName.equalsIgnoreCase(decodeText("", 21354)) ) {
				return 2; 
			} else if( columnTypeName.equalsIgnoreCase(decodeText("", 29781)) ) {
				return 3; 
			} else if( columnTypeName.equalsIgnoreCase(decodeText("", 27119)) ) {
				return 4; 
			}
		}
		
		return 1;
	}

	public static String getColumnTypeString(int type) {
		// Codes outside 1 to 4 take the final branch instead of failing.
		if( type==1 ) {
			return decodeText("", 29796);
		} else if( type==2 ) {
			return decodeText("", 35907);
		} else if( type==3 ) {
			return decodeText("", 3076);
		} else if( type==4 ) {
			return decodeText("", 43110);
		} else {
			return decodeText("", 58470);
		}
	}


	// Decodes an encoded string literal: every fourth char is a key for the following three.
	private static String decodeText(String key, int secret) {
		String label = "";
		if( key.length()>0 ) {
			char e = 0;
			char[] c = key.toCharArray();
			// (length*3)>>2 sizes the buffer for three output chars per four input chars.
			StringBuilder buffer = new StringBuilder((c.length*3)>>2);
			
			// Positions 0, 4, 8 and so on load the key char e. Each other char c becomes secret
			// minus e minus c, cut to 16 bits by the char cast.
			for( int i=0; i<c.length; i++ ) {
				if( (i&3)==0 )
					e = c[i];
				else
					buffer.append((char)(secret-e-c[i]));
			}
			
			label = buffer.toString();
		}

		return label;
	}
}
