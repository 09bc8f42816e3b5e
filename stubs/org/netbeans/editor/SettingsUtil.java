// Stand-in for org.netbeans.editor.SettingsUtil of the NetBeans editor library.
package org.netbeans.editor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SettingsUtil {
    /** Appends the items to the list held under the name, making the list when absent. */
    public static void updateListSetting(Map settingsMap, String settingName, Object[] addToList) {
        List old = (List) settingsMap.get(settingName);
        List l = (old != null) ? new ArrayList(old) : new ArrayList();
        l.addAll(Arrays.asList(addToList));
        settingsMap.put(settingName, l);
    }
}
