package com.torsalor.aquaeditor.sql;

import org.netbeans.modules.editor.NbEditorKit;

/** The kit class that the SQL dialect kits share; the SQL editor settings apply to its MIME types. */
public class SQLKit extends NbEditorKit {
}
