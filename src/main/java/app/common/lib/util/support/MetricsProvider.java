/*
 * Contract exposing row, column, length and x and y offsets as ints.
 */
package app.common.lib.util.support;

public interface MetricsProvider {

	public int getLength();
	public int getRow();
	public int getOffsetY();
	public int getOffsetX();
	public int getColumn();

}
