package app.common.lib.util.support;

/** An interface for transforming input strings.*/

public interface TextTransformer {
	/** Transforms the given input.
	 * @param input the input string.
	 * @return the transformed string.
	 */
	String transform(String input);

	/**
	 * This interface sets no rule for an empty or null array.
	 */
	String[] getAliases();

}
