/*
 * Holds a table of public static strings that are computed once, when the class is first
 * initialized, by calls to ChartLabels.decryptText and, for most of them, LocalizedMessages.get.
 * The JVM runs these initializers in the order the fields are written, so every call below happens
 * during that single initialization, and readers then see the stored results without further
 * calls. Each field takes one of two forms: a direct decryptText result, or a
 * LocalizedMessages.get call whose two arguments are both decryptText results. No field reads
 * another field, so reordering them changes only the order in which the calls run.
 */
package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

/**
 * Every field is public, static and non-final, so any class can reassign one, and all later
 * readers see the change. None is a compile-time constant, so each read goes through the field
 * rather than an inlined copy. The first read of any field triggers initialization of the whole
 * class.
 */
public class ChartMessages {
    /**
     * For each lookup field, the two decryptText calls run first, left to right, and their results
     * are then passed to LocalizedMessages.get. The value is fetched only once, so a later change
     * in whatever state get reads is not reflected here. An exception from any of these calls
     * aborts class initialization with ExceptionInInitializerError, and later uses of the class
     * then fail with NoClassDefFoundError.
     */
    public static String localizedTextH = LocalizedMessages.get(ChartLabels.decryptText("",17269),ChartLabels.decryptText("",3474));
    public static String localizedTextI = LocalizedMessages.get(ChartLabels.decryptText("",28030),ChartLabels.decryptText("",63677));
    /**
     * Plain fields skip LocalizedMessages entirely and keep the decryptText result exactly as
     * returned, so they do not vary with anything get would consult.
     */
    public static String plainTextJ = ChartLabels.decryptText("",34560);
    public static String localizedTextK = LocalizedMessages.get(ChartLabels.decryptText("",56938),ChartLabels.decryptText("",24016));
    public static String localizedTextL = LocalizedMessages.get(ChartLabels.decryptText("",8799),ChartLabels.decryptText("",13313));
    public static String plainTextM = ChartLabels.decryptText("",58324);
    public static String localizedTextN = LocalizedMessages.get(ChartLabels.decryptText("",26142),ChartLabels.decryptText("",9722));
    public static String localizedTextO = LocalizedMessages.get(ChartLabels.decryptText("",51915),ChartLabels.decryptText("",47451));
    public static String plainTextP = ChartLabels.decryptText("",26049);
    public static String localizedTextQ = LocalizedMessages.get(ChartLabels.decryptText("",3226),ChartLabels.decryptText("",27222));
    public static String localizedTextR = LocalizedMessages.get(ChartLabels.decryptText("",46741),ChartLabels.decryptText("",61220));
    public static String plainTextS = ChartLabels.decryptText("",55309);
    public static String localizedTextT = LocalizedMessages.get(ChartLabels.decryptText("",54526),ChartLabels.decryptText("",64231));
    public static String localizedTextU = LocalizedMessages.get(ChartLabels.decryptText("",7507),ChartLabels.decryptText("",26350));
    public static String plainTextV = ChartLabels.decryptText("",57964);
    public static String localizedTextW = LocalizedMessages.get(ChartLabels.decryptText("",50208),ChartLabels.decryptText("",19196));
    public static String localizedTextX = LocalizedMessages.get(ChartLabels.decryptText("",21629),ChartLabels.decryptText("",14705));
    public static String plainTextY = ChartLabels.decryptText("",38412);
    public static String localizedTextZ = LocalizedMessages.get(ChartLabels.decryptText("",40047),ChartLabels.decryptText("",45711));
    public static String localizedTextA = LocalizedMessages.get(ChartLabels.decryptText("",27999),ChartLabels.decryptText("",14174));
    public static String plainTextB = ChartLabels.decryptText("",7123);
    public static String localizedTextC = LocalizedMessages.get(ChartLabels.decryptText("",32703),ChartLabels.decryptText("",42975));
    public static String localizedTextD = LocalizedMessages.get(ChartLabels.decryptText("",22314),ChartLabels.decryptText("",42213));
    public static String plainTextE = ChartLabels.decryptText("",50218);

	/**
	 * This block repeats the same two forms, with tab indentation and chartText names. Letters
	 * reused from the first block, such as chartTextH beside localizedTextH, name separate fields
	 * with separate values, so a lookup by letter alone can pick the wrong one.
	 */
	public static String chartTextF = LocalizedMessages.get(ChartLabels.decryptText("", 55243), ChartLabels.decryptText("", 27031));
	public static String chartTextG = LocalizedMessages.get(ChartLabels.decryptText("", 29121), ChartLabels.decryptText("", 60470));
	public static String chartTextH = ChartLabels.decryptText("", 29769);
	public static String chartTextI = LocalizedMessages.get(ChartLabels.decryptText("", 54344), ChartLabels.decryptText("", 37714));
	public static String chartTextJ = LocalizedMessages.get(ChartLabels.decryptText("", 36465), ChartLabels.decryptText("", 27747));
	public static String chartTextK = ChartLabels.decryptText("", 65514);
	public static String chartTextL = LocalizedMessages.get(ChartLabels.decryptText("", 62197), ChartLabels.decryptText("", 38390));
	public static String chartTextM = LocalizedMessages.get(ChartLabels.decryptText("", 51553), ChartLabels.decryptText("", 54508));
	public static String chartTextN = ChartLabels.decryptText("", 32185);
	public static String chartTextO = LocalizedMessages.get(ChartLabels.decryptText("", 15444), ChartLabels.decryptText("", 11523));
	public static String chartTextP = LocalizedMessages.get(ChartLabels.decryptText("", 34243), ChartLabels.decryptText("", 12005));
	public static String chartTextQ = ChartLabels.decryptText("", 54758);
	public static String chartTextR = LocalizedMessages.get(ChartLabels.decryptText("", 483), ChartLabels.decryptText("", 14145));
	public static String chartTextS = LocalizedMessages.get(ChartLabels.decryptText("", 43978), ChartLabels.decryptText("", 49065));
	public static String chartTextT = ChartLabels.decryptText("", 56588);
	public static String chartTextU = LocalizedMessages.get(ChartLabels.decryptText("", 49211), ChartLabels.decryptText("", 58220));
	public static String chartTextV = LocalizedMessages.get(ChartLabels.decryptText("", 50308), ChartLabels.decryptText("", 12780));
	public static String chartTextW = ChartLabels.decryptText("", 37664);
	/**
	 * Here the rhythm of two lookups followed by one plain field breaks. chartTextX, chartTextY
	 * and textY below are three lookups in a row, so a field's position does not tell which form
	 * it uses.
	 */
	public static String chartTextX = LocalizedMessages.get(ChartLabels.decryptText("", 60209), ChartLabels.decryptText("", 49368));
	public static String chartTextY = LocalizedMessages.get(ChartLabels.decryptText("", 28533), ChartLabels.decryptText("", 49416));

    // Each value is either a decoded string or a localized message looked up by a decoded key with a decoded default.
    public static String textY = LocalizedMessages.get(ChartLabels.decryptText("", 51085), ChartLabels.decryptText("", 57241));

    public static String textZ = ChartLabels.decryptText("", 22476);

    public static String textA = LocalizedMessages.get(ChartLabels.decryptText("", 23110), ChartLabels.decryptText("", 15372));

    public static String textB = LocalizedMessages.get(ChartLabels.decryptText("", 36908), ChartLabels.decryptText("", 23413));

    public static String textC = ChartLabels.decryptText("", 19659);

    public static String textD = LocalizedMessages.get(ChartLabels.decryptText("", 21793), ChartLabels.decryptText("", 51757));

    public static String textE = LocalizedMessages.get(ChartLabels.decryptText("", 44251), ChartLabels.decryptText("", 15051));

    public static String textF = ChartLabels.decryptText("", 32713);

    /**
     * alias has the same lookup form as its neighbours despite its different name.
     */
    public static String alias = LocalizedMessages.get(ChartLabels.decryptText("", 25255), ChartLabels.decryptText("", 51278));

    public static String textG = LocalizedMessages.get(ChartLabels.decryptText("", 15793), ChartLabels.decryptText("", 47409));

    public static String textH = ChartLabels.decryptText("", 6704);

    public static String textI = LocalizedMessages.get(ChartLabels.decryptText("", 62430), ChartLabels.decryptText("", 43775));

    public static String textJ = LocalizedMessages.get(ChartLabels.decryptText("", 56251), ChartLabels.decryptText("", 27724));

    public static String textK = ChartLabels.decryptText("", 42236);

    public static String textL = LocalizedMessages.get(ChartLabels.decryptText("", 28631), ChartLabels.decryptText("", 15249));

    public static String textM = LocalizedMessages.get(ChartLabels.decryptText("", 27906), ChartLabels.decryptText("", 43612));

    public static String textN = ChartLabels.decryptText("", 50957);

    public static String textO = LocalizedMessages.get(ChartLabels.decryptText("", 47832), ChartLabels.decryptText("", 39130));

    public static String textP = LocalizedMessages.get(ChartLabels.decryptText("", 29840), ChartLabels.decryptText("", 25033));

    /**
     * textQ is the last initializer, so the class counts as initialized only after its decryptText
     * call returns. Threads that touch ChartMessages in the meantime wait until initialization
     * finishes.
     */
    public static String textQ = ChartLabels.decryptText("", 48414);
}
