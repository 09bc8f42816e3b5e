package app.common.lib.util.support;

/** A listener for state changes.
 */
public interface StateListener {
	/**Called when the state changes.
	 */
	public void stateChanged(boolean changedState);
}
