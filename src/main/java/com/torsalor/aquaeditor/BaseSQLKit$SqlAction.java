/*
 * Editor action that passes its command string to an ActionListener stored under the target
 * document's "listener" property, with the text component as the event source.
 */
package com.torsalor.aquaeditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

import org.netbeans.editor.BaseAction;

public class BaseSQLKit$SqlAction extends BaseAction {

	private String command = null;
	final BaseSQLKit kit;

	public BaseSQLKit$SqlAction(BaseSQLKit kit, String name, String command) {
		super(name);
		this.kit = kit;
		this.command = command;
	}

	@Override
	public void actionPerformed(ActionEvent evt, JTextComponent target) {

		Object listener = target.getDocument().getProperty("listener");
		// If that property is missing or is not an ActionListener, the action does nothing.
		if (listener instanceof ActionListener) {
			((ActionListener) listener).actionPerformed(new ActionEvent(
					target, 0, command));
		}
	}
}
