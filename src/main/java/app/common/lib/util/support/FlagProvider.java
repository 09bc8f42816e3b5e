/*
 * Declares a single accessor, getFlag, that returns a FlagValue.
 */
package app.common.lib.util.support;

public interface FlagProvider {

	public FlagValue getFlag();

}
