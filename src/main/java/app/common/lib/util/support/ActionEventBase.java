/*
 * Abstract ActionEvent subtype whose constructor passes source, id and command unchanged to
 * ActionEvent.
 */
package app.common.lib.util.support;

import java.awt.event.ActionEvent;

public abstract class ActionEventBase extends ActionEvent {
    public ActionEventBase(final Object source, final int id, final String command) {
        super(source, id, command);
    }
}
