/*
 * Six fixed kinds, from plain text to SQL.
 */
package com.torsalor.aquaeditor;

/** The kind of text an editing mode ({@link KitInfo}) edits. */
public enum EditorMode {
    TEXT, JAVA, JAVASCRIPT, HTML, XML, SQL
}
