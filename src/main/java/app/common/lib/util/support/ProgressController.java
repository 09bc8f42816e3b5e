package app.common.lib.util.support;

/**
 * Controls and reports the progress of an operation.
 *
 */
public interface ProgressController {

	/**
	 * stop, complete, pause and restart are commands, and the is methods below report the
	 * resulting state.
	 */
	void stop();

	void complete();

	// return true if a stop is ordered
	boolean isCancelled();

	public void restart();

	// return true if running
	public boolean isRunning();

	public void pause();

	// return true if paused
	public boolean isPaused();

	// return true if successful operation
	public boolean isSuccess();

	// update previous success or failure
	public void setSuccess(boolean truth);

	// return true if failed
	public boolean isFailed();

	public void appendMessage(String message);

	public void setStatus(String message);

	/**
	 * Unlike setStatus, this returns a boolean result for the given percent.
	 */
	public boolean setProgress(int percent);

	public ProgressState getProgress();
}
