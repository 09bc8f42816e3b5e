// Stand-in for org.netbeans.editor.ext.ListCompletionView of the old NetBeans editor library (not
// served): a list of the result's items.
package org.netbeans.editor.ext;

import java.util.List;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class ListCompletionView extends JList implements CompletionView {

    public ListCompletionView(ListCellRenderer renderer) {
        setCellRenderer(renderer);
    }

    public void setResult(CompletionQuery.Result result) {
        List data = (result == null) ? null : result.getData();
        setListData((data == null) ? new Object[0] : data.toArray());
        if (data != null && !data.isEmpty()) {
            setSelectedIndex(0);
        }
    }
}
