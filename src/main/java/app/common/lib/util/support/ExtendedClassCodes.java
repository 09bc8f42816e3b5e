/*
 * Five distinct int codes, 1 through 5, copied into using classes at compile time.
 */
package app.common.lib.util.support;

public interface ExtendedClassCodes {

    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;

    public static final int CODE_3 = 3;

    public static final int CODE_4 = 4;

    public static final int CODE_5 = 5;
}
