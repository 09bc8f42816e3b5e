/*
 * Replaces brace-enclosed numeric indexes in a pattern with the string form of the matching
 * argument. format calls renderFrom repeatedly; each call copies literal text up to the next '{',
 * resolves one placeholder and returns where to resume, or -1 once the tail is copied. The output
 * buffer belongs to the instance and is never reset, so a second format call on the same instance
 * returns both results joined. The static format avoids this by building a new instance each time.
 */
package com.common.i18n;

public class MessageFormatter {
    private String pattern;
    private Object[] args;
    private StringBuilder output;

    public MessageFormatter(String pattern, Object[] args) {
        this.pattern = pattern;
        this.args = args;
        output = new StringBuilder();
    }

    public static String format(String pattern, Object... args) {
        MessageFormatter renderer = new MessageFormatter(pattern, args);
        return renderer.format();
    }

    public String format() {
        int startPos = 0;

        while (true) {
            int openBracePos = renderFrom(startPos);
            if (openBracePos >= 0) {
                startPos = openBracePos;
            } else {
                return output.toString();
            }
        }
    }

    protected int renderFrom(int fromIdx) {
        int firstOpenBrace = pattern.indexOf('{', fromIdx);
        if (firstOpenBrace < 0) {
            output.append(pattern.substring(fromIdx, pattern.length()));
            return -1;
        }

        if (fromIdx != firstOpenBrace) {
            output.append(pattern.substring(fromIdx, firstOpenBrace));
        }

        // A missing '}' throws outside the try below, so it ends the whole format call instead of
        // being kept as text.
        int firstCloseBrace = pattern.indexOf('}', firstOpenBrace);
        if (firstCloseBrace < 0) {
            throw new IllegalArgumentException(decode("", 12129));
        }

        try {
            String argVal = resolveArgument(pattern.substring(firstOpenBrace + 1, firstCloseBrace));

            if (argVal != null) {
                output.append(argVal.toString());
            }
        } catch (Exception e) {
            // A non-numeric index lands here: only '{' is emitted and scanning resumes after it,
            // so '{x}' comes out unchanged.
            output.append(pattern.charAt(firstOpenBrace));
            return firstOpenBrace + 1;
        }

        return firstCloseBrace + 1;
    }

    protected String resolveArgument(String indexText) {
        int index;

        try {
            index = Integer.parseInt(indexText);
        } catch (Exception e) {
            throw new IllegalArgumentException(decode("", 56408) + indexText);
        }

        // Any lookup failure returns null, which renderFrom drops; this covers index 1 with one
        // argument, a negative index or null args. For example, args {"a"} with '{0}-{1}' gives
        // 'a-'.
        try {
            Object value = args[index];
            if (value == null) {
                return null;
            } else {
                return value.toString();
            }
        } catch (Exception e) {
            return null;
        }
    }

    // Every fourth char of the encoded text is a salt for the three chars that follow it.
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char salt = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    salt = chars[index];
                } else {
                    builder.append((char) (key - salt - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
