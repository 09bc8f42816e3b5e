/*
 * Swing action that, when fired from a JComponent with a transfer handler, runs a table transfer
 * through TableTransferUtil if the action's stored value equals an expected command string. Both
 * the key for that stored value and the expected string come from decodeText. Any exception during
 * the transfer produces look-and-feel error feedback on the component and ends the action.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.TransferHandler;
import javax.swing.UIManager;

public class TableTransferAction extends AbstractAction {


    public TableTransferAction(String name) {
        super(name);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Events whose source is not a JComponent are ignored.
        if (source instanceof JComponent) {
            JComponent c = (JComponent)source;
            TransferHandler importer = c.getTransferHandler();
            String actionKey = (String)getValue(decodeText("", 41733));
            Transferable transferable = null;
            try {
                if (importer != null) {
                    if( null!=actionKey && (decodeText("", 9702).equals(actionKey) )) {
                        // The source is cast to JTable, so a non-table component that has a
                        // handler throws ClassCastException, which the catch below turns into
                        // error feedback.
                        TableTransferUtil.transfer((JTable)c,false,false,false
                                );
                    }
                }
            } catch(Exception ex) {
                UIManager.getLookAndFeel().provideErrorFeedback(c);
                return;
            }
            if (transferable != null) {
                importer.importData(c, transferable);
            }
        }
    }

    /**
     * Chars at indices divisible by 4 act as keys, and every other char becomes i minus the
     * current key minus that char. Empty input yields empty output.
     */
    private static String decodeText(String s, int i) {
        String s1 = "";
        if (s.length() > 0) {
            char c = '\0';
            char ac[] = s.toCharArray();
            StringBuilder stringbuilder = new StringBuilder(ac.length * 3 >> 2);
            for (int j = 0; j < ac.length; j++) {
                if ((j & 3) == 0) {
                    c = ac[j];
                    continue;
                }
                stringbuilder.append((char) (i - c - ac[j]));
            }
            s1 = stringbuilder.toString();
        }
        return s1;
    }
}
