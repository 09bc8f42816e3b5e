/*
 * Action driven by the controller's toggle: when it is selected, any current frame is closed and
 * one frame is shown with true; otherwise another frame is shown with false.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class ToggleFrameAction extends AbstractAction {
	final DockingController controller;

	ToggleFrameAction(DockingController controller,
			String s,
			Icon icon) {
		super(s, icon);
		this.controller = controller;
	}

	public void actionPerformed(ActionEvent e) {
		if (controller.toggle.isSelected()) {
			// A null current frame means nothing is open, so the close step is skipped.
			if (controller.currentFrame != null) {
				controller.closeFrame(controller.currentFrame);
			}
			controller.showFrame(decode("k\u8ffb\u8fda\u8fcb\u00af\u8f9a\u8f92\u8f8f", 37034), true);
		} else {
			controller.showFrame(decode("/\u9250\u922f\u9220\u0081\u91e1\u91d9\u91d6", 37571), false);
		}
	}

	// Decodes an encoded literal: every fourth char is a key for the three chars after it
	private static String decode(String encoded, int seed) {
		// Empty input returns an empty string.
		String result = "";
		if (encoded.length() > 0) {
			char key = '\0';
			char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int i = 0; i < chars.length; i++) {
				if ((i & 3) == 0) {
					key = chars[i];
				} else {
					// Each non-key char becomes seed minus key minus char, cast back to char, so
					// the output is about three quarters of the input's length.
					builder.append((char) (seed - key - chars[i]));
				}
			}
			result = builder.toString();
		}
		return result;
	}
}
