/*
 * Swing action that, when fired from a text component, sets that component's document property
 * keyed by DEFAULT_NAME to FALSE. It then clears all of the component's find highlights through
 * EditorFindSupport.
 */
package com.torsalor.aquaeditor.keybindings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.text.JTextComponent;

import org.netbeans.modules.editor.lib2.search.EditorFindSupport;

public class ClearFindAction extends AbstractAction {
    /**
     * Built once, at class load, by decodeString. The same string is both the action's name and
     * the document property key.
     */
    public static String DEFAULT_NAME = decodeString("\u00a1\ub144\ub13b\ub1422\ub1b5\ub1a4\ub1e9\u00ea\ub0f8\ub0f5\ub0f0\u00b3\ub131\ub168\ub134n\ub177\ub166\ub1716\ub1a3\ub1a4",45640);
    
    public ClearFindAction() {
        super(DEFAULT_NAME);
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e != null && e.getSource() instanceof JTextComponent) {
            JTextComponent c = (JTextComponent)e.getSource();
            c.getDocument().putProperty(DEFAULT_NAME, Boolean.FALSE);
            EditorFindSupport.getInstance().clearAllHighlights(c);
        }
    }
    
    /**
     * Reads the input in groups of four chars. The first char of each group is a key, and each of
     * the other three becomes karg minus key minus that char. An empty input yields an empty
     * string.
     */
    private static String decodeString(String _str, int _karg) {
        int _i;
        char _c;
        StringBuilder _sb;
        String _s = "";

        if (_str.length() > 0) {
            _c = 0;
            char[] _chars = _str.toCharArray();
            _sb = new StringBuilder((_chars.length * 3) >> 2);
            for (_i=0; _i < _chars.length; _i++) {
                if ((_i & 3) == 0) {
                    _c = _chars[_i];
                } else {
                    _sb.append((char)(_karg - _c - _chars[_i]));
                }
            }
            _s = _sb.toString();
        }
        return _s;
    }
}
