/*
 * Single check that reports whether the implementing object is currently valid.
 */
package app.common.lib.util.support;

public interface Validatable {
    boolean isValid();
}
