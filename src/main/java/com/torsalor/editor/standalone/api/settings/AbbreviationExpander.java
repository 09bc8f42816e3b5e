/*
 * Looks up the stored expand key for the MIME type on every key press, so a change in the
 * preferences takes effect at once. When the press matches and expand replaces a word, the press
 * is consumed, and the expanded flag carries that decision to the key-typed event that follows.
 */
package com.torsalor.editor.standalone.api.settings;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Expands the abbreviations of an editor's MIME type: on the MIME type's expand key, the word
 * before the caret, if it is an abbreviation, becomes its expansion (and the key does nothing else).
 */
public class AbbreviationExpander extends KeyAdapter {
    private final JTextComponent component;
    private final String mime;
    private boolean expanded;

    public AbbreviationExpander(JTextComponent component, String mime) {
        this.component = component;
        this.mime = mime;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        String key = EditorPreferences.prefs(mime).get(EditorPreferences.ABBREVIATION_EXPAND_KEY, null);
        // expand runs only when a key is stored and the stroke matches, because && stops at the
        // first false.
        expanded = key != null && KeyStroke.getKeyStroke(key).equals(KeyStroke.getKeyStrokeForEvent(e)) && expand();
        if (expanded) {
            e.consume();
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
        // A consumed press can still produce a key-typed event for printable keys; consuming that
        // event keeps its character from being inserted.
        if (expanded) {
            e.consume();
        }
    }

    /** Replaces the abbreviation before the caret with its expansion; false when there is none. */
    public boolean expand() {
        Document doc = component.getDocument();
        int end = component.getCaretPosition();
        try {
            String before = doc.getText(0, end);
            int start = end;
            // The word is the run of Java identifier characters just before the caret; for foo.ab
            // with the caret at the end, it is ab.
            while (start > 0 && Character.isJavaIdentifierPart(before.charAt(start - 1))) {
                start--;
            }
            String word = before.substring(start);
            for (Abbreviation a : EditorPreferences.getAbbreviations(mime)) {
                // An empty word, as after a space, matches nothing; the first matching
                // abbreviation wins.
                if (word.length() > 0 && a.getAbbreviation().equals(word)) {
                    // Removal and insertion use the same start, so the expansion takes the word's
                    // place.
                    doc.remove(start, end - start);
                    doc.insertString(start, a.getExpansion(), null);
                    return true;
                }
            }
        } catch (BadLocationException ex) {
            throw new IllegalStateException(ex);
        }
        return false;
    }
}
