/*
 * Mutable holder for one completion request: its mode, the statement parser, the _txtAfterSpace
 * text, a title and the items collected.
 */
package com.torsalor.aquaeditor.sql;

import sql.parser.engine.core.model.StatementParser;

import java.util.ArrayList;
import java.util.List;

import org.netbeans.editor.ext.CompletionQuery;

public class SQLStdCompletionQuery$CompletionType {
    public SQLStdCompletionQuery$Mode _type;
    public StatementParser _theStmtParser;
    public String _txtAfterSpace;
    public List<CompletionQuery.AbstractResultItem> _list = new ArrayList();
    public String _title;

    public SQLStdCompletionQuery$CompletionType() {
    }

    @Override
    public String toString() {
        // Throws NullPointerException if _type was never assigned, because the constructor leaves
        // it null.
        return this._type.toString();
    }
}
