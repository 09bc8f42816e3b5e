/*
 * Single-method target that accepts a string through write.
 */
package app.common.lib.util.support;

public interface TextSink {
    void write(final String p0);
}
