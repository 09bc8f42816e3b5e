package app.common.lib.util.support;

/**
 * State constants.
 */
public interface StateConstants {

	/** Idle state */
	public static final int STATE_IDLE = 0;

	/** Active state */
	public static final int STATE_ACTIVE = 1;
}
