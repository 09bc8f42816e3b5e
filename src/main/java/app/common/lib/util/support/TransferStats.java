/*
 * Plain mutable record of public counters: eleven long time fields, nine int level fields and
 * thirteen long size fields, plus a total byte count and a total count. Three MODE constants run
 * from 0 to 2.
 */
package app.common.lib.util.support;

public class TransferStats {
    /**
     * The MODE values are consecutive from zero, so each can index a three-element array directly.
     */
    public static final int MODE_A = 0;

    public static final int MODE_B = 1;

    public static final int MODE_C = 2;

    /**
     * Every field starts at Java's default of zero until a caller assigns it, as the class has no
     * constructor logic.
     */
    public long timeA;
    public long timeB;
    public long timeC;
    public long timeD;
    public long timeE;
    public long timeF;
    public long timeG;
    public long timeH;
    public long timeI;
    public long timeJ;
    public long timeK;

    public int levelA;
    public int levelB;
    public int levelC;
    public int levelD;

    public long sizeA;
    public long sizeB;
    public long sizeC;
    public long sizeD;
    public long sizeE;
    public long sizeF;
    public long sizeG;
    public long sizeH;

    public int levelE;

    public long sizeI;
    public long sizeJ;
    public long sizeK;
    public long sizeL;
    public long sizeM;

    public int levelF;
    public int levelG;
    public int levelH;
    public int levelI;

    public long totalBytes;
    public int totalCount;
}
