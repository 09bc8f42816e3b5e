package app.common.lib.util.support;

import java.util.Timer;

/** An extension of the Java Library class Timer.
 * @see Timer
 */
public class TimerHolder extends Timer{

	/**
	 * As with Timer, this starts a non-daemon thread that can keep the JVM running.
	 */
	public TimerHolder() {
	}

	public TimerHolder(boolean isDaemon) {
		super(isDaemon);
	}

	public TimerHolder(String name) {
		super(name) ;
	}
	public TimerHolder(String name, boolean isDaemon) {
		super(name, isDaemon);
	}

}
