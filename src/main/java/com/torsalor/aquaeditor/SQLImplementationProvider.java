/*
 * Editor implementation provider that serves one fixed resource bundle, moves focus to a given
 * text component on activation and supplies no breakpoint or gutter actions.
 */
package com.torsalor.aquaeditor;

import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.text.JTextComponent;

import org.netbeans.editor.ImplementationProvider;

public class SQLImplementationProvider extends ImplementationProvider {

    private ResourceBundle bundle;

    public SQLImplementationProvider(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public ResourceBundle getResourceBundle(String bundleName) {
        // The bundle name is ignored, so every lookup returns the bundle passed to the
        // constructor.
        return bundle;
    }

    public Action getToggleBreakpointAction() {
        return null;
    }

    @Override
    public boolean activateComponent(JTextComponent jtc) {
        // A null component cannot take focus, so that case reports false instead of throwing.
        if (jtc != null) {
            jtc.requestFocus();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Action[] getGlyphGutterActions(JTextComponent component) {
        return null;
    }
}
