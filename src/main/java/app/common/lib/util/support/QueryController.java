package app.common.lib.util.support;

/**
 * The API for controlling a running query.
 */
public interface QueryController {
	
	/**
	 * Options are flags named by string and set to true or false.
	 */
	public void setOption(String opt, boolean val);

	public void cancelQuery();
}
