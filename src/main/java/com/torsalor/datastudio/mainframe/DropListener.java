/*
 * Drop target listener that ignores every drag phase and passes only the final drop event to the
 * controller's handleDrop.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

class DropListener implements DropTargetListener {
	final DockingController controller;

	DropListener(DockingController controller) {
		this.controller = controller;
	}

	/**
	 * Enter, over, exit and action-change events give no feedback here, so these bodies stay
	 * empty.
	 */
	public void dragEnter(DropTargetDragEvent dropTargetDragEvent) {
	}

	public void dragOver(DropTargetDragEvent dropTargetDragEvent) {
	}

	public void dragExit(DropTargetEvent dropTargetEvent) {
	}

	public void dropActionChanged(DropTargetDragEvent dropTargetDragEvent) {
	}

	public void drop(DropTargetDropEvent dropTargetDropEvent) {
		// Nothing here accepts or rejects the drop; the event goes to the controller unchanged.
		controller.handleDrop(dropTargetDropEvent);
	}
}
