/*
 * Declares forward and backward conversion of a ConversionSource, each with a flag.
 */
package app.common.lib.util.support;

public interface Converter {

	ForwardResult convertForward(ConversionSource x, boolean flag);

	ValueResult convertBackward(ConversionSource x, boolean flag);
}
