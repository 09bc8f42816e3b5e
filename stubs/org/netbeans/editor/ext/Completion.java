// Stand-in for org.netbeans.editor.ext.Completion of the old NetBeans editor library (not served):
// runs the query at the caret of the UI's component and keeps its result for the view, which its
// pane shows below the caret (Up/Down select, Enter or a double click substitutes, Escape hides).
package org.netbeans.editor.ext;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

public class Completion {
    private final ExtEditorUI extEditorUI;
    private CompletionView view;
    private CompletionQuery query;
    private CompletionQuery.Result lastResult;
    private Popup pane;

    public Completion(ExtEditorUI extEditorUI) {
        this.extEditorUI = extEditorUI;
    }

    protected CompletionView createView() {
        return null;
    }

    protected CompletionQuery createQuery() {
        return null;
    }

    public synchronized CompletionView getView() {
        if (view == null) {
            view = createView();
            PaneListener l = new PaneListener();
            ((Component) view).addMouseListener(l);
            extEditorUI.getComponent().addKeyListener(l);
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

    /** Shows the pane with the result at the caret, or hides it. */
    public synchronized void setPaneVisible(boolean visible) {
        if (pane != null) {
            pane.hide();
            pane = null;
        }
        if (visible) {
            refresh();
            JTextComponent c = extEditorUI.getComponent();
            try {
                Rectangle r = c.modelToView(c.getCaretPosition());
                Point p = new Point(r.x, r.y + r.height);
                SwingUtilities.convertPointToScreen(p, c);
                pane = PopupFactory.getSharedInstance().getPopup(c, new JScrollPane((Component) getView()), p.x, p.y);
                pane.show();
            } catch (BadLocationException e) {
                // the caret is outside the text: nothing to show
            }
        }
    }

    public synchronized boolean isPaneVisible() {
        return pane != null;
    }

    public synchronized void cancelRequest() {
        lastResult = null;
        if (view != null) {
            view.setResult(null);
        }
    }

    public synchronized boolean substituteText(boolean shift) {
        // Always false with no text changed, so Enter and a double click only hide the pane; the
        // NetBeans Completion substitutes the selected item of the last result.
        return false;
    }

    /** The keys of the component and the clicks of the view while the pane shows. */
    private class PaneListener extends MouseAdapter implements KeyListener {
        public void mouseClicked(MouseEvent e) {
            if (e.getClickCount() == 2) {
                substituteText(false);
                setPaneVisible(false);
            }
        }

        public void keyPressed(KeyEvent e) {
            if (!isPaneVisible()) {
                return;
            }
            JList list = (JList) view;
            int code = e.getKeyCode();
            if (code == KeyEvent.VK_DOWN || code == KeyEvent.VK_UP) {
                int i = list.getSelectedIndex() + (code == KeyEvent.VK_DOWN ? 1 : -1);
                if (i >= 0 && i < list.getModel().getSize()) {
                    list.setSelectedIndex(i);
                    list.ensureIndexIsVisible(i);
                }
            } else if (code == KeyEvent.VK_ENTER) {
                substituteText(false);
                setPaneVisible(false);
            } else if (code == KeyEvent.VK_ESCAPE) {
                setPaneVisible(false);
            } else {
                return;
            }
            e.consume();
        }

        public void keyReleased(KeyEvent e) {
            if (isPaneVisible() && !e.isConsumed() && !e.isActionKey()) {
                refresh();
            }
        }

        public void keyTyped(KeyEvent e) {
        }
    }
}
