/*
 * Serializable interface exposing a single line number through getLineNumber.
 */
package app.common.lib.util.support;

import java.io.Serializable;

public interface LinePosition extends Serializable {
    int getLineNumber();
}
