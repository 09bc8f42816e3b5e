// Stand-in for org.netbeans.editor.ext.CompletionQuery of the old NetBeans editor library (not
// served): a query for the completion items at a place of a text, its result and items.
package org.netbeans.editor.ext;

import java.awt.Component;
import java.util.List;

import javax.swing.JList;
import javax.swing.text.JTextComponent;

import org.netbeans.editor.SyntaxSupport;

public interface CompletionQuery {

    Result query(JTextComponent component, int offset, SyntaxSupport support);

    interface Result {
        List getData();

        boolean substituteText(int dataIndex, boolean shift);
    }

    interface ResultItem {
        boolean substituteText(JTextComponent c, int offset, int len, boolean shift);

        boolean substituteCommonText(JTextComponent c, int offset, int len, int subLen);

        Component getPaintComponent(JList list, boolean isSelected, boolean cellHasFocus);

        String getItemText();
    }

    abstract class AbstractResultItem implements ResultItem {
        protected String text;

        public AbstractResultItem(String text) {
            this.text = text;
        }

        public String getItemText() {
            return text;
        }

        public String toString() {
            return text;
        }
    }

    /** The items found for the text between offset and offset + len of a component. */
    class DefaultResult implements Result {
        private final JTextComponent component;
        private final List data;
        private final int offset;
        private final int len;

        public DefaultResult(JTextComponent component, List data, int offset, int len) {
            this.component = component;
            this.data = data;
            this.offset = offset;
            this.len = len;
        }

        public List getData() {
            return data;
        }

        public boolean substituteText(int dataIndex, boolean shift) {
            return ((ResultItem) data.get(dataIndex)).substituteText(component, offset, len, shift);
        }
    }
}
