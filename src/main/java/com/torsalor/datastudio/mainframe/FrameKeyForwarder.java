package com.torsalor.datastudio.mainframe;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Class used for keyboard event forwarding.
 */
public class FrameKeyForwarder implements KeyListener {
	private Frame frame;
	
	/**
	 * Constructs a key listener class forwarding events to the given frame.
	 * @param frame target frame
	 */
	FrameKeyForwarder(Frame frame) {
		this.frame = frame;
	}
	
	/**
	 * Handles the key pressed notification.
	 * @param e key event
	 */
	public void keyPressed(KeyEvent e) {
		// The event object itself is changed, so listeners after this one see the frame as source;
		// the frame then handles the event as its own.
		e.setSource(frame);
		frame.dispatchEvent(e);
	}
	
	/**
	 * Handles the key released notification.
	 * @param e key event
	 */
	public void keyReleased(KeyEvent e) {
		e.setSource(frame);
		frame.dispatchEvent(e);
	}
	
	/**
	 * Handles the key typed notification.
	 * @param e key event
	 */
	public void keyTyped(KeyEvent e) {
		e.setSource(frame);
		frame.dispatchEvent(e);
	}
	
	/**
	 * Assigns the given key listener to the specified component and all its
	 * subcomponents.
	 * @param comp target component
	 * @param listener key listener
	 */
	public static void addKeyListenerRecursively(Component comp, KeyListener listener) {
		// Walks the tree as it is now; children added later do not get the listener.
		comp.addKeyListener(listener);
		if (comp instanceof Container) {
			Component[] comps = ((Container) comp).getComponents();
			for (int i = 0; i < comps.length; i++) {
				addKeyListenerRecursively(comps[i], listener);
			}
		}
	}
}
