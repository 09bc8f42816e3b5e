/*
 * File chooser whose dialog title is a localized message, looked up with two decodeText results as
 * arguments.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.common.i18n.LocalizedMessages;

import java.awt.Component;
import java.awt.HeadlessException;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

class PivotTablePanel$16 extends JFileChooser {
    final PivotTablePanel panel;

    PivotTablePanel$16(PivotTablePanel panel) {
        this.panel = panel;
    }

    @Override
    protected JDialog createDialog(Component component) throws HeadlessException {
        // The superclass builds the whole dialog, and only its title is replaced afterwards.
        JDialog dialog = super.createDialog(component);
        dialog.setTitle(LocalizedMessages.get(decodeText("", 644), decodeText("", 51062)));
        return dialog;
    }

    /**
     * Chars at indices 0, 4, 8 and so on are keys c, and each other char becomes i - c - char. A
     * 5-char input gives 3 output chars, which matches the builder capacity 5*3>>2 = 3. Empty
     * input returns empty.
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
