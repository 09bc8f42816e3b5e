// Stand-in for org.netbeans.editor.SettingsChangeListener of the NetBeans editor library.
package org.netbeans.editor;

import java.util.EventListener;

/**
 * Has no settingsChange method, unlike the NetBeans interface.
 */
public interface SettingsChangeListener extends EventListener {
}
