/*
 * A lexer for the messages pane that makes one token per line and a separate EOL token for each
 * newline. The line's type is taken from its case-sensitive prefix, so "Error: x" becomes
 * ERROR_TEXT, "SQL> y" becomes SQL_TEXT, and "error: x" or any other line becomes TEXT.
 */
package com.torsalor.aquaeditor.results;

import org.netbeans.editor.Syntax;
import org.netbeans.editor.TokenID;

/**
 * Lexes the query analyzer's messages a line at a time: a line that starts with
 * {@link #ERROR_PREFIX} is error text, one that starts with {@link #SQL_PREFIX} a statement, any
 * other plain text.
 */
public class SQLResultsSyntax extends Syntax {
    public static final String ERROR_PREFIX = "Error"; // NOI18N
    public static final String SQL_PREFIX = "SQL>"; // NOI18N

    /**
     * The state while inside a line's text; INIT means at a line start or just before its newline.
     */
    private static final int ISI_LINE = 1;

    public SQLResultsSyntax() {
        tokenContextPath = SQLResultsTokenContext.contextPath;
    }

    protected TokenID parseToken() {
        // Consumes characters up to the newline or the end of the buffer, marking the state as
        // inside a line.
        while (offset < stopOffset) {
            char c = buffer[offset];
            if (c == '\n') {
                // A newline met in INIT, on an empty line or after a line token, becomes a
                // one-character EOL token.
                if (state == INIT) {
                    offset++;
                    return SQLResultsTokenContext.EOL;
                }
                // The line token ends before the newline. Resetting to INIT lets the next call
                // turn that newline into EOL.
                state = INIT;
                return lineToken();
            }
            state = ISI_LINE;
            offset++;
        }
        // In the last buffer, a final line with no newline is still emitted as a token.
        if (lastBuffer && tokenOffset < offset) {
            state = INIT;
            return lineToken();
        }
        // Otherwise the state stays ISI_LINE for the next call, so the line continues.
        return null;
    }

    private TokenID lineToken() {
        // The token's text spans from tokenOffset to the current offset, excluding the newline.
        String line = new String(buffer, tokenOffset, offset - tokenOffset);
        if (line.startsWith(ERROR_PREFIX)) {
            return SQLResultsTokenContext.ERROR_TEXT;
        }
        return line.startsWith(SQL_PREFIX) ? SQLResultsTokenContext.SQL_TEXT : SQLResultsTokenContext.TEXT;
    }
}
