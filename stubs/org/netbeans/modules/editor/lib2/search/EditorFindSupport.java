// Stand-in for org.netbeans.modules.editor.lib2.search.EditorFindSupport of the NetBeans editor
// (not served): clears the highlights painted on a text component.
package org.netbeans.modules.editor.lib2.search;

import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

public class EditorFindSupport {
    private static final EditorFindSupport instance = new EditorFindSupport();

    public static EditorFindSupport getInstance() {
        return instance;
    }

    public void clearAllHighlights(JTextComponent c) {
        Highlighter h = c.getHighlighter();
        if (h != null) {
            h.removeAllHighlights();
        }
        c.repaint();
    }
}
