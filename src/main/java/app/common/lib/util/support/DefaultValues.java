package app.common.lib.util.support;

/**A set of data type safe functions to return null.*/
public class DefaultValues {

	/**Returns a null value as string.*/
	public static String emptyText () {
		// Always returns null, so callers must not dereference the result.
		return null ;
	}

}
