/*
 * Transaction callback that clears the updated flag on a batch of settings and saves each one
 * through the shared DAO. It walks the captured list in order, sets each entry's updated flag to
 * false and saves it with save_without_callback. Any exception is rethrown wrapped in a
 * RuntimeException.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.SystemSetting;
import com.torsalor.aquadataserver.ApplicationServices;

import java.util.ArrayList;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class ServerRegistry$1 implements TransactionCallback<Object> {
    /**
     * Raw list; each element is cast to SystemSetting when read, so another element type fails
     * there with a ClassCastException that gets wrapped below.
     */
    final ArrayList entries;
    final ServerRegistry registry;

    ServerRegistry$1(ServerRegistry registry, ArrayList entries) {
        this.registry = registry;
        this.entries = entries;
    }

    public Object doInTransaction(TransactionStatus status) {
        try {
            for (int i = 0; i < this.entries.size(); i++) {
                SystemSetting serverEntry = (SystemSetting) this.entries.get(i);
                serverEntry.setUpdatedTo(false);
                ApplicationServices.getDao().save_without_callback(serverEntry);
            }
            // Returns nothing useful; the result is always null.
            return null;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
