// Stand-in for org.netbeans.editor.SettingsChangeEvent of the NetBeans editor library: which kit
// class and setting changed (null for all).
package org.netbeans.editor;

import java.util.EventObject;

public class SettingsChangeEvent extends EventObject {
    private final Class kitClass;
    private final String settingName;

    public SettingsChangeEvent(Object source, Class kitClass, String settingName) {
        super(source);
        this.kitClass = kitClass;
        this.settingName = settingName;
    }

    public Class getKitClass() {
        return kitClass;
    }

    public String getSettingName() {
        return settingName;
    }
}
