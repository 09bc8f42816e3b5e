/*
 * Declares the token vocabulary for the SQL results view: four numeric ids, one token ID for each,
 * and a single context instance with its path. The token ID fields are declared before the
 * context, so they already exist when the private constructor registers them through
 * addDeclaredTokenIDs. All names come from decodeString when the class loads.
 */
package com.torsalor.aquaeditor.results;

import org.netbeans.editor.BaseImageTokenID;
import org.netbeans.editor.BaseTokenID;
import org.netbeans.editor.TokenContext;
import org.netbeans.editor.TokenContextPath;

public class SQLResultsTokenContext extends TokenContext {

    // Numeric-ids for token categories
	public static final int EOL_ID = 1;
	/**
	 * Each numeric id is distinct and is paired with the token ID of the same name below.
	 */
	public static final int TEXT_ID = 2;
	public static final int SQL_TEXT_ID = 3;
	public static final int ERROR_TEXT_ID = 4;

	// Token-ids 
    public static final BaseImageTokenID EOL = new BaseImageTokenID(decodeString("", 45558),EOL_ID,decodeString("", 28229));
    public static final BaseTokenID TEXT = new BaseTokenID(decodeString("", 8656), TEXT_ID);
    public static final BaseTokenID SQL_TEXT = new BaseTokenID(decodeString("", 33467), SQL_TEXT_ID);
    public static final BaseTokenID ERROR_TEXT = new BaseTokenID(decodeString("", 1351), ERROR_TEXT_ID);

    /**
     * Single shared context; contextPath must be declared after it because it is read from this
     * instance.
     */
    public static final SQLResultsTokenContext context = new SQLResultsTokenContext();
    public static final TokenContextPath contextPath = context.getContextPath();

    private SQLResultsTokenContext() {
        super(decodeString("", 5155));
        try {
			// Registers the token ID fields declared in this class with the context.
			addDeclaredTokenIDs();
		} catch (Exception e) {
			// Registration errors are swallowed; the stack trace is printed only when the system
			// property named by decodeString is set to true.
			if (Boolean.getBoolean(decodeString("", 19967)))
				e.printStackTrace();
		}
    }

	/**
	 * Uses the same four-char group scheme as the SQL editor settings: one offset char, then three
	 * chars, each turned into magicWord minus offset minus that char.
	 */
	private static String decodeString(String encoded, int magicWord) {
		String result = "";
		if (encoded.length() > 0) {
			char offset = 0;
			char[] chars = encoded.toCharArray();

			final StringBuilder builder = new StringBuilder(
					chars.length * 3 >> 2);

			for (int j = 0; j < chars.length; j++) {
				if ((j & 3) == 0) {
					offset = chars[j];
				} else {
					builder.append((char) (magicWord - offset - chars[j]));
				}
			}

			result = builder.toString();
		}

		return result;
    }
}
