/*
 * Runnable that can also be started, stopped and joined, where join may throw any exception.
 */
package app.common.lib.util.support;

public interface Worker extends Runnable {
    void start();

    void join() throws Exception;

    void stop();
}
