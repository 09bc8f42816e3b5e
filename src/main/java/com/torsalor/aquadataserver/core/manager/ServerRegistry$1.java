package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.SystemSetting;
import com.torsalor.aquadataserver.ApplicationServices;

import java.util.ArrayList;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class ServerRegistry$1 implements TransactionCallback<Object> {
    final ArrayList files;
    final ServerRegistry registry;

    ServerRegistry$1(ServerRegistry registry, ArrayList files) {
        this.registry = registry;
        this.files = files;
    }

    public Object doInTransaction(TransactionStatus status) {
        try {
            for (int i = 0; i < this.files.size(); i++) {
                SystemSetting serverEntry = (SystemSetting) this.files.get(i);
                serverEntry.setUpdatedTo(false);
                ApplicationServices.getDao().save_without_callback(serverEntry);
            }
            return null;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
}
