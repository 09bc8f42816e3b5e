/*
 * Defines UI label constants, each taken once from LocalizedMessages by a key with a default text
 * built by buildText. Being static final, the values are fixed when the class is first
 * initialized, so bundles loaded afterwards do not change them. buildText is the same routine as
 * in BundleLoader.
 */
package com.common.i18n;

public class UiStrings {
	public final static String label1 = LocalizedMessages.get(buildText("", 17401), buildText("", 21302));
	public final static String OK = LocalizedMessages.get(buildText("", 24433), buildText("", 57990));
	public final static String label3 = LocalizedMessages.get(buildText("", 40499), buildText("", 14959));
	public final static String label4 = LocalizedMessages.get(buildText("", 52460), buildText("", 61882));
	public final static String label5 = LocalizedMessages.get(buildText("", 58964), buildText("", 25302));
	public final static String label6 = LocalizedMessages.get(buildText("", 18405), buildText("", 58517));
	public final static String label7 = LocalizedMessages.get(buildText("", 54293), buildText("", 16565));
	public final static String label8 = LocalizedMessages.get(buildText("", 2075), buildText("", 10120));
	public final static String label9 = LocalizedMessages.get(buildText("", 21182), buildText("", 52151));

	/**
	 * Three of every four characters produce one output character, relative to the base set by the
	 * first of each group of four.
	 */
	private static String buildText(String codedText, int baseAscii) {
		String decodedText = "";
		if (codedText.length() > 0) {
			char prevChar = 0;
			final char[] codedTextArray = codedText.toCharArray();
			final StringBuilder sbTextBuilder = new StringBuilder((codedTextArray.length * 3) >> 2);
			for (int textIndex = 0; textIndex < codedTextArray.length; ++textIndex) {
				if ((textIndex & 3) == 0) {
					prevChar = codedTextArray[textIndex]; 
				} else {
					sbTextBuilder.append( (char) (baseAscii - prevChar - codedTextArray[textIndex]) );
				}
			}
			decodedText = sbTextBuilder.toString();
		}
		return decodedText;
	}
}
