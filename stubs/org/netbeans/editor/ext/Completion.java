// Stand-in for org.netbeans.editor.ext.Completion of the old NetBeans editor library (not served):
// runs the query at the caret of the UI's component and keeps its result for the view.
package org.netbeans.editor.ext;

import javax.swing.text.JTextComponent;

public class Completion {
    private final ExtEditorUI extEditorUI;
    private CompletionView view;
    private CompletionQuery query;
    private CompletionQuery.Result lastResult;

    public Completion(ExtEditorUI extEditorUI) {
        this.extEditorUI = extEditorUI;
    }

    protected CompletionView createView() {
        return null;
    }

    protected CompletionQuery createQuery() {
        return null;
    }

    public ExtEditorUI getExtEditorUI() {
        return extEditorUI;
    }

    public synchronized CompletionView getView() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    public synchronized CompletionQuery.Result getLastResult() {
        return lastResult;
    }

    /** Queries at the caret and shows the result in the view. */
    public synchronized void refresh() {
        if (query == null) {
            query = createQuery();
        }
        JTextComponent c = extEditorUI.getComponent();
        lastResult = query.query(c, c.getCaretPosition(), extEditorUI.getDocument().getSyntaxSupport());
        getView().setResult(lastResult);
    }

    public synchronized void cancelRequest() {
        lastResult = null;
        if (view != null) {
            view.setResult(null);
        }
    }

    public synchronized boolean substituteText(boolean shift) {
        return false;
    }
}
