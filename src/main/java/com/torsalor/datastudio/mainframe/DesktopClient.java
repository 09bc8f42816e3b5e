/*
 * Reads desktop.properties from the classpath root into ConnectionProperties, builds and shows a
 * DockingController on the event thread, and only then opens each command-line argument through
 * its FileOpenHandler. The controller is kept statically for getController.
 */
package com.torsalor.datastudio.mainframe;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import shared.core.data.model.connection.ConnectionProperties;

/**
 * Start of the desktop client: reads the connection settings (desktop.properties), opens the main
 * window and opens the files named on the command line.
 */
public class DesktopClient {
    static DockingController controller;

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        InputStream in = DesktopClient.class.getResourceAsStream("/desktop.properties");
        // A missing resource stops the start with an IOException before any window exists.
        if (in == null) {
            throw new IOException("desktop.properties not found");
        }
        settings.load(in);
        in.close();
        // A missing key gives null for that field.
        final ConnectionProperties properties = new ConnectionProperties(settings.getProperty("jdbc.url"),
                settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"));
        // invokeAndWait returns only after the window is built, so controller is set when the loop
        // below runs.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // plain fonts in the default theme, so a bold one (the active key profile) stands out
                UIManager.put("swing.boldMetal", Boolean.FALSE);
                controller = new DockingController(properties);
                controller.show();
            }
        });
        for (String arg : args) {
            controller.getFileOpenHandler().openFile(new File(arg));
        }
    }

    public static DockingController getController() {
        return controller;
    }
}
