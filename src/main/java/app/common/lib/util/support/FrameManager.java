/*
 * Tracks application frames by id and name, reports each frame's maximized state, layout and state
 * string, finds frames by string, and manages a list of frame profiles that can be saved, with
 * preferences loaded as Properties.
 */
package app.common.lib.util.support;

import java.util.Properties;

import javax.swing.JFrame;

public interface FrameManager {
    void reloadAll();

    String getFrameId(final JFrame p0);

    void addProfile(final FrameProfile p0);

    String getFrameName(final JFrame p0);

    boolean isFrameMaximized(final JFrame p0);

    String getFrameLayout(final JFrame p0);

    FrameProfile[] getProfiles();

    void setFrameId(final JFrame p0, final String p1);

    void setFrameName(final JFrame p0, final String p1);

    JFrame[] getAllFrames();

    void removeProfile(final FrameProfile p0);

    String getFrameState(final JFrame p0);

    JFrame findFrame(final String p0);

    boolean hasSavedFrames();

    Properties loadPreferences();

    void saveProfiles();
}
