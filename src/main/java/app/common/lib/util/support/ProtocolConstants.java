/*
 * Integer codes in three groups: primary, secondary and tertiary, each numbered from zero. The
 * same values repeat across groups, so a code has meaning only together with its group.
 */
package app.common.lib.util.support;

public interface ProtocolConstants extends BaseProtocol {

	public final static int PRIMARY_ZERO = 0;
	public final static int PRIMARY_ONE = 1;
	public final static int PRIMARY_TWO = 2;
	public final static int PRIMARY_THREE = 3;
	public final static int PRIMARY_FOUR = 4;
	public final static int PRIMARY_FIVE = 5;
	public final static int PRIMARY_SIX = 6;

	/**
	 * Secondary codes run only from 0 to 2, reusing primary values 0 to 2.
	 */
	public final static int SECONDARY_ZERO = 0;
	public final static int SECONDARY_ONE = 1;
	public final static int SECONDARY_TWO = 2;

	public final static int TERTIARY_ZERO = 0;
	public final static int TERTIARY_ONE = 1;
	public final static int TERTIARY_TWO = 2;
	public final static int TERTIARY_THREE = 3;
	public final static int TERTIARY_FOUR = 4;
	public final static int TERTIARY_FIVE = 5;
	public final static int TERTIARY_SIX = 6;
}
