// Stand-in for org.netbeans.editor.ext.ExtEditorUI of the old NetBeans editor library (not served):
// the editor UI that a completion belongs to.
package org.netbeans.editor.ext;

import org.netbeans.editor.EditorUI;

public class ExtEditorUI extends EditorUI {
}
