/*
 * Change listener that, on every state change, reads the dialog's current value through getValue
 * and passes it straight back into updateValue.
 */
package com.torsalor.datastudio.options;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class VaultFieldDialog$3 implements ChangeListener {
    final VaultFieldDialog owner;

    VaultFieldDialog$3(VaultFieldDialog owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        owner.updateValue(owner.getValue());
    }
}
