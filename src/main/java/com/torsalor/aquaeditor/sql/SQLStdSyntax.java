/*
 * Splits document text into tokens with a state machine: each parseToken call returns one token
 * ending at the new offset, or null when the buffer ends mid-token, keeping state so the next
 * buffer continues it. Words become the type their upper-cased text has in the keyword map fetched
 * once per instance, else TEXT.
 */
package com.torsalor.aquaeditor.sql;

import java.util.HashMap;
import java.util.StringTokenizer;

import org.netbeans.editor.Syntax;
import org.netbeans.editor.TokenID;

/**
 * The SQL lexer shared by the dialects: words (looked up in the dialect's keyword map, the static
 * "keyWords" field of its syntax class), numbers, quoted text, "--", "//" and block comments.
 */
public class SQLStdSyntax extends Syntax {
    private static final int ISI_WORD = 1;
    private static final int ISI_NUMBER = 2;
    private static final int ISI_QUOTED = 3;
    private static final int ISA_MINUS = 4;
    private static final int ISA_SLASH = 5;
    private static final int ISI_LINE_COMMENT = 6;
    private static final int ISI_BLOCK_COMMENT = 7;
    private static final int ISA_BLOCK_STAR = 8;
    private static final int ISI_TEXT = 9;

    protected final String rdbms;
    protected final HashMap keywords;
    /**
     * The opening quote; only the same character closes it, so 'a"b' is one token.
     */
    private char quote;
    /**
     * DDCOMMENT after "--", SSCOMMENT after "//", returned when the comment ends.
     */
    private TokenID lineComment;

    public SQLStdSyntax(String rdbms) {
        this.rdbms = rdbms;
        this.tokenContextPath = SQLStdTokenContext.contextPath;
        HashMap k;
        try {
            // getField sees public fields of the runtime class and its supertypes; with no
            // keyWords field, or one that is not a HashMap, every word lexes as TEXT.
            k = (HashMap) getClass().getField("keyWords").get(null); // NOI18N
        } catch (Exception e) {
            k = new HashMap();
        }
        this.keywords = k;
    }

    /** Puts each word of the list (split at blanks and commas) in the map as a keyword. */
    public static void initKeywords(String words, HashMap map) {
        // Splits at blanks, commas, semicolons and line ends and upper-cases: "select, from;Where"
        // adds SELECT, FROM and WHERE.
        StringTokenizer st = new StringTokenizer(words, " ,;\t\r\n");
        while (st.hasMoreTokens()) {
            map.put(st.nextToken().toUpperCase(), SQLStdTokenContext.KEYWORD);
        }
    }

    protected TokenID parseToken() {
        while (offset < stopOffset) {
            char c = buffer[offset];
            switch (state) {
            case INIT:
                if (c == '\n') {
                    offset++;
                    return SQLStdTokenContext.EOL;
                } else if (Character.isLetter(c) || c == '_' || c == '#' || c == '@') {
                    state = ISI_WORD;
                } else if (Character.isDigit(c)) {
                    state = ISI_NUMBER;
                } else if (c == '\'' || c == '"') {
                    quote = c;
                    state = ISI_QUOTED;
                } else if (c == '-') {
                    state = ISA_MINUS;
                } else if (c == '/') {
                    state = ISA_SLASH;
                } else {
                    state = ISI_TEXT;
                }
                // Each start but a newline falls through to offset++ below, so its character
                // begins the token.
                break;
            case ISI_WORD:
                // The ending character is not consumed; '$' may continue a word but not start one.
                if (!(Character.isLetterOrDigit(c) || c == '_' || c == '#' || c == '@' || c == '$')) {
                    state = INIT;
                    return word();
                }
                break;
            case ISI_NUMBER:
                // Digits and dots only: "1.2.3" is one NUMERIC, and "12ab" is NUMERIC 12 then the
                // word ab.
                if (!(Character.isDigit(c) || c == '.')) {
                    state = INIT;
                    return SQLStdTokenContext.NUMERIC;
                }
                break;
            case ISI_QUOTED:
                if (c == quote) {
                    offset++;
                    state = INIT;
                    return SQLStdTokenContext.QUOTED_TEXT;
                }
                break;
            case ISA_MINUS:
            case ISA_SLASH:
                if (c == '-' && state == ISA_MINUS || c == '/' && state == ISA_SLASH) {
                    lineComment = (c == '-') ? SQLStdTokenContext.DDCOMMENT : SQLStdTokenContext.SSCOMMENT;
                    state = ISI_LINE_COMMENT;
                } else if (c == '*' && state == ISA_SLASH) {
                    state = ISI_BLOCK_COMMENT;
                } else {
                    state = INIT;
                    return SQLStdTokenContext.TEXT;
                }
                break;
            case ISI_LINE_COMMENT:
                // The newline is left for the next call, which returns it as EOL.
                if (c == '\n') {
                    state = INIT;
                    return lineComment;
                }
                break;
            case ISI_BLOCK_COMMENT:
            case ISA_BLOCK_STAR:
                if (c == '/' && state == ISA_BLOCK_STAR) {
                    offset++;
                    state = INIT;
                    return SQLStdTokenContext.BBCOMMENT;
                }
                state = (c == '*') ? ISA_BLOCK_STAR : ISI_BLOCK_COMMENT;
                break;
            case ISI_TEXT:
                // Blanks and punctuation run together as one TEXT token until a character that
                // starts another kind.
                if (c == '\n' || Character.isLetterOrDigit(c) || "_#@'\"-/".indexOf(c) >= 0) {
                    state = INIT;
                    return SQLStdTokenContext.TEXT;
                }
                break;
            }
            offset++;
        }
        // Only at the end of the last buffer is an unfinished token returned as its kind, e.g. an
        // unclosed quote as QUOTED_TEXT.
        if (lastBuffer && tokenOffset < offset) {
            int s = state;
            state = INIT;
            switch (s) {
            case ISI_WORD:
                return word();
            case ISI_NUMBER:
                return SQLStdTokenContext.NUMERIC;
            case ISI_QUOTED:
                return SQLStdTokenContext.QUOTED_TEXT;
            case ISI_LINE_COMMENT:
                return lineComment;
            case ISI_BLOCK_COMMENT:
            case ISA_BLOCK_STAR:
                return SQLStdTokenContext.BBCOMMENT;
            default:
                return SQLStdTokenContext.TEXT;
            }
        }
        return null;
    }

    private TokenID word() {
        TokenID id = (TokenID) keywords.get(new String(buffer, tokenOffset, offset - tokenOffset).toUpperCase());
        return (id != null) ? id : SQLStdTokenContext.TEXT;
    }
}
