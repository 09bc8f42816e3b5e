/*
 * Shows a visual diff of two stream sources in its own new window and returns that frame to the
 * caller.
 */
package com.torsalor.aquaeditor.bridge;

import com.torsalor.aquaeditor.diff.AquaDiffVisualizer;

import java.io.IOException;

import javax.swing.JFrame;

import org.netbeans.api.diff.StreamSource;

/** Opens a window with the difference of two sources. */
public class DiffTmpBridge {
    public static JFrame showWindow(StreamSource left, StreamSource right) throws IOException {
        JFrame frame = new JFrame(left.getTitle() + " - " + right.getTitle()); // NOI18N
        // The first createDiff argument is null. The returned view's component fills the frame.
        frame.getContentPane().add(new AquaDiffVisualizer().createDiff(null, left, right).getComponent());
        // Closing disposes only this frame and leaves the application running.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setSize(800, 600);
        frame.setVisible(true);
        return frame;
    }
}
