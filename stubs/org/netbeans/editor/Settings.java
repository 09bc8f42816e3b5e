// Stand-in for org.netbeans.editor.Settings of the NetBeans editor library (no registry serves it):
// a registry of per-kit-class settings filled by initializers; only the members this project calls.
package org.netbeans.editor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Settings {

    public interface Initializer {
        String getName();

        void updateSettingsMap(Class kitClass, Map settingsMap);
    }

    public static abstract class AbstractInitializer implements Initializer {
        private final String name;

        public AbstractInitializer(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface Evaluator {
        Object getValue(Class kitClass, String settingName);
    }

    private static final List<Initializer> initializers = new ArrayList<Initializer>();
    private static final Map<Class, Map> kitMaps = new HashMap<Class, Map>();

    public static synchronized void addInitializer(Initializer i) {
        initializers.add(i);
        kitMaps.clear();
    }

    /** The value for the kit class, else for its nearest superclass that has one. */
    public static synchronized Object getValue(Class kitClass, String settingName) {
        // A stored Evaluator is returned unevaluated in this stub, whereas NetBeans evaluates it
        // for the kit class.
        for (Class c = kitClass; c != null; c = c.getSuperclass()) {
            Map m = kitMap(c);
            if (m.containsKey(settingName)) {
                return m.get(settingName);
            }
        }
        return null;
    }

    public static synchronized void setValue(Class kitClass, String settingName, Object newValue) {
        // No settings change event is fired here, unlike NetBeans, which notifies its registered
        // listeners.
        kitMap(kitClass).put(settingName, newValue);
    }

    private static Map kitMap(Class kitClass) {
        Map m = kitMaps.get(kitClass);
        if (m == null) {
            m = new HashMap();
            if (kitClass == BaseKit.class) {
                m.put("line-number-visible", SettingsDefaults.defaultLineNumberVisible); // NOI18N
            }
            for (Initializer i : initializers) {
                i.updateSettingsMap(kitClass, m);
            }
            kitMaps.put(kitClass, m);
        }
        return m;
    }
}
