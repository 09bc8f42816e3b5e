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

    private static final WeakEventListenerList listenerList = new WeakEventListenerList();
    private static final List<Initializer> initializers = new ArrayList<Initializer>();
    private static final Map<Class, Map> kitMaps = new HashMap<Class, Map>();

    public static synchronized void addInitializer(Initializer i) {
        initializers.add(i);
        kitMaps.clear();
        fire(null, null);
    }

    public static void addSettingsChangeListener(SettingsChangeListener l) {
        listenerList.add(SettingsChangeListener.class, l);
    }

    public static void removeSettingsChangeListener(SettingsChangeListener l) {
        listenerList.remove(SettingsChangeListener.class, l);
    }

    /** The value for the kit class, else for its nearest superclass that has one. */
    public static synchronized Object getValue(Class kitClass, String settingName) {
        for (Class c = kitClass; c != null; c = c.getSuperclass()) {
            Map m = kitMap(c);
            if (m.containsKey(settingName)) {
                return m.get(settingName);
            }
        }
        return null;
    }

    public static void setValue(Class kitClass, String settingName, Object newValue) {
        synchronized (Settings.class) {
            kitMap(kitClass).put(settingName, newValue);
        }
        fire(kitClass, settingName);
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

    private static void fire(Class kitClass, String settingName) {
        SettingsChangeEvent evt = new SettingsChangeEvent(Settings.class, kitClass, settingName);
        for (Object l : listenerList.getListeners(SettingsChangeListener.class)) {
            ((SettingsChangeListener) l).settingsChange(evt);
        }
    }
}
