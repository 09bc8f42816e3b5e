package app.common.lib.util.support;

import java.text.ChoiceFormat;

public class ChoiceFormatter extends ChoiceFormat {

	/**
	 * Constructs a <code>ChoiceFormatter</code> with the given formats and
	 * choice limits.
	 * @param limits array of limits for the choice format range formats
	 * @param displays array of format choice display descriptions
	 */
	public ChoiceFormatter(double[] limits, String[] displays) {
		// Limits must ascend, and a length that differs from displays throws
		// IllegalArgumentException. Example: limits {0, 1, 2} with {"none", "one", "many"} formats
		// 5 as many.
		super(limits, displays);
	}

	/**
	 * Constructs a <code>ChoiceFormatter</code> instance from a
	 * specified pattern string.
	 * @param pattern the format pattern
	 * @throws IllegalArgumentException if the pattern is invalid
	 */
	public ChoiceFormatter(String pattern) {
		// In a pattern, # marks an inclusive limit and < an exclusive one.
		super(pattern);
	}

}
