// Stand-in for org.netbeans.editor.ext.CompletionView of the old NetBeans editor library (not
// served): shows a completion result and its selected item.
package org.netbeans.editor.ext;

public interface CompletionView {
    void setResult(CompletionQuery.Result result);

    int getSelectedIndex();
}
