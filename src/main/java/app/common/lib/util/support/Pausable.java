/*
 * Declares pause and resume operations with no return value or checked exceptions.
 */
package app.common.lib.util.support;

public interface Pausable {

    void pause();

    void resume();
}
