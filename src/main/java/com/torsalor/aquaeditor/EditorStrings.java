/*
 * Supplies the editor's user-facing text (markers, merge labels, query and shell prompts, table
 * failures) as static string constants. Each constant is filled once, at class initialization, by
 * passing two values to LocalizedMessages.get, and each value comes from decodeString applied to
 * an encoded literal and its integer key. The fields initialize top to bottom. decodeString is
 * static, so it can be called while they do.
 */
package com.torsalor.aquaeditor;

import com.common.i18n.LocalizedMessages;

public class EditorStrings
{
    /**
     * Because the lookup runs in a static initializer, the result is fixed for the life of the
     * class; later changes to what LocalizedMessages returns are not seen by these fields.
     */
    public static final String QuestionMark = LocalizedMessages.get(decodeString("",55184), decodeString("",56684));
    public static final String UNKNOWN_REPRESENTATION = LocalizedMessages.get(decodeString("",29085), decodeString("", 71));
    public static final String TypeInfoFunction = LocalizedMessages.get(decodeString("", 21809), decodeString("",12064));

    public static final String SearchedText = LocalizedMessages.get(decodeString("", 44873), decodeString("",25062));

    // Markers
    public static final String Bookmark = LocalizedMessages.get(decodeString("", 48123), decodeString("", 52307));
    public static final String ToggleBookmark = LocalizedMessages.get(decodeString("", 24137), decodeString("", 22629));
    public static final String Breakpoint = LocalizedMessages.get(decodeString("", 4910), decodeString("", 32271));
    public static final String BreakpointCurrentLine = LocalizedMessages.get(decodeString("", 50016), decodeString("", 50272));
    public static final String UnknownLineMarker = LocalizedMessages.get(decodeString("", 10322), decodeString("", 30536));
    public static final String NextBookmark = LocalizedMessages.get(decodeString("", 48800), decodeString("", 11474));
    public static final String PreviousBookmark = LocalizedMessages.get(decodeString("", 21620), decodeString("", 3466));

    // Merge
    public static final String BASE = LocalizedMessages.get(decodeString("", 37944), decodeString("", 11124));
    public static final String LOCAL_COPY = LocalizedMessages.get(decodeString("", 315), decodeString("", 64598));
    public static final String REMOTE_COPY = LocalizedMessages.get(decodeString("", 41239), decodeString("", 56498));
    public static final String BASE_DOCUMENT = LocalizedMessages.get(decodeString("", 59786), decodeString("", 15869));
    public static final String MODIFIED1_LOCAL_COPY = LocalizedMessages.get(decodeString("", 39448), decodeString("", 26675));
    public static final String MODIFIED2_REMOTE_COPY = LocalizedMessages.get(decodeString("", 35663), decodeString("", 42105));
    public static final String MODIFIED_LOCAL_COPY = LocalizedMessages.get(decodeString("", 2790), decodeString("", 17454));

    // Query Analyzer
    public static final String queryAnalyzerPrompt = LocalizedMessages.get(decodeString("", 46329), decodeString("", 24637));

    public static final String fluidShellPrompt = LocalizedMessages.get(decodeString("", 55835), decodeString("", 35046));

    public static final String tableNodeInfoFail = LocalizedMessages.get(decodeString("",13585), decodeString("",23385));
    public static final String tableErrorFail = LocalizedMessages.get(decodeString("",50541), decodeString("",60902));

    // Every fourth char is a per-group key; each following char decodes as (theKey - groupKey - char)
    private static String decodeString(String theString, int theKey)
    {
        // Input with no characters skips all work and returns this initial value unchanged.
        String aResult = "";
        if ((theString.length() > 0))
        {
            // The zero start is never used, since index 0 always reads a group key before any
            // character is decoded.
            char aKey = 0;
            final char[] aChars = theString.toCharArray();
            // Three of every four input characters produce output, so for 8 input characters the
            // capacity is (8*3)>>2 = 6, matching indexes 1-3 and 5-7.
            final StringBuilder aBuilder = new StringBuilder((aChars.length * 3) >> 2);
            for (int theIndex = 0; theIndex < aChars.length; theIndex++)
            {
                // Masking with 3 selects indexes 0, 4, 8 and so on, like modulo 4 for these
                // non-negative indexes.
                if ((theIndex & 3) == 0)
                {
                    aKey = aChars[theIndex];
                }
                else
                {
                    // The arithmetic is done in int and the cast keeps the low 16 bits, so a
                    // negative difference wraps around; with theKey 100, group key 10 and
                    // character 30 the output is char 60.
                    aBuilder.append((char) (theKey - aKey - aChars[theIndex]));
                }
            }
            aResult = aBuilder.toString();
        }
        return aResult;
    }
}
