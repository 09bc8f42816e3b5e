package app.common.lib.util.support;

import com.torsalor.aquacore.open.chart.ChartSeries;

import java.util.List;

/**
 * Interface that receives notifications about chart items being inserted or appended.
 */
public interface ChartDataListener {
	
	/**
	 * startIndex gives the position for the new items; appendItems adds them at the end instead.
	 */
	public void insertItems(List<ChartSeries> items, int startIndex);
	
	public void appendItems(List<ChartSeries> items);

}
