/*
 * Contract for a tab's int state, with four named codes from -1 to 2, plus its width and height.
 */
package app.common.lib.util.support;

public interface TabState {

	public static final int PUSHED = -1;
	public static final int POPPED = 1;
	public static final int SELECTED = 2;
	public static final int NORMAL = 0;

	int getState();
	int getWidth();
	int getHeight();

}
