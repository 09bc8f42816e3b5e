// Stand-in for org.netbeans.editor.ext.ExtEditorUI of the old NetBeans editor library (not served):
// the editor UI that a completion belongs to.
package org.netbeans.editor.ext;

import javax.swing.text.JTextComponent;

import org.netbeans.editor.EditorUI;

public class ExtEditorUI extends EditorUI {
    /** A UI of the component beside the one its kit installed. */
    public ExtEditorUI(JTextComponent component) {
        installUI(component);
    }
}
