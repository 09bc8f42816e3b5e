/*
 * Controllable service over one thread that can start, restart and sleep it, and report its CPU
 * time and priority.
 */
package app.common.lib.util.support;

public interface ThreadController extends ControllableService {
    void start();

    Thread getThread();

    void restart();

    void sleepFor(long p0);

    long getCpuTime();

    int getThreadPriority();
}
