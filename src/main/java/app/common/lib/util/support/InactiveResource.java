/*
 * Resource that always reports itself closed; close does nothing and never throws.
 */
package app.common.lib.util.support;

public class InactiveResource {
    public void close() throws Exception {
    }

    public boolean isClosed() {
        return true;
    }
}
