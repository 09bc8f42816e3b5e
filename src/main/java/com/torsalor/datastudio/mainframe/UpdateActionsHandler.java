/*
 * Adapts the panel's updateActions to the ObjectHandler callback: the handled object is ignored,
 * and each call refreshes the actions.
 */
package com.torsalor.datastudio.mainframe;

import app.common.lib.util.support.ObjectHandler;

class UpdateActionsHandler implements ObjectHandler {
    final ObjectTreePanel outer;

    UpdateActionsHandler(ObjectTreePanel outer) {
        this.outer = outer;
    }

    @Override
    public void handle(Object obj) {
        outer.updateActions();
    }
}
