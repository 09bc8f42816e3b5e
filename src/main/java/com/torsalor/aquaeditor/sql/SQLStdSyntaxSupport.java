/*
 * Names the three comment token kinds SQLStdSyntax returns (block, "--" and "//") so the editor
 * support built on ExtSyntaxSupport treats them as comments.
 */
package com.torsalor.aquaeditor.sql;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.TokenID;
import org.netbeans.editor.ext.ExtSyntaxSupport;

/** Syntax support of the SQL documents: their comment tokens. */
public class SQLStdSyntaxSupport extends ExtSyntaxSupport {
    public SQLStdSyntaxSupport(BaseDocument doc) {
        super(doc);
    }

    @Override
    public TokenID[] getCommentTokens() {
        return new TokenID[] { SQLStdTokenContext.BBCOMMENT, SQLStdTokenContext.DDCOMMENT, SQLStdTokenContext.SSCOMMENT };
    }
}
