/*
 * Named int constants from zero through eight, each equal to the number in its name. As
 * compile-time constants, their values are inlined into the classes that use them.
 */
package app.common.lib.util.support;

public class ValueConstants {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
}
