/*
 * Builds, once per MIME path, a lookup holding that path's preferences node and a side-bar factory
 * provider, plus the kit, the registration and the font colours when a registration has that MIME
 * type. Built lookups are cached in a static map under the class lock, so later calls return the
 * same lookup, and refreshFontColors swaps the colour object inside it. Registrations are read
 * once from the default Lookup.
 */
package com.torsalor.editor.standalone.spi;

import com.torsalor.editor.standalone.api.settings.EditorPreferences;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.text.AttributeSet;
import javax.swing.text.EditorKit;
import javax.swing.text.SimpleAttributeSet;

import org.netbeans.api.editor.mimelookup.MimePath;
import org.netbeans.modules.editor.impl.SideBarFactoriesProvider;
import org.netbeans.spi.editor.mimelookup.MimeDataProvider;
import org.openide.util.Lookup;
import org.openide.util.lookup.AbstractLookup;
import org.openide.util.lookup.InstanceContent;

/**
 * Serves the MIME lookup of the editors outside the NetBeans platform (registered in
 * META-INF/services): for each registered MIME type its kit, its preferences, its font colours
 * (with the colours set through {@link EditorPreferences} laid over those of a
 * {@link DecorateFontColorSettingsMarker}) and the registration.
 */
public class StandaloneMimeDataProvider implements MimeDataProvider {
    private static final MemoryPreferences root = new MemoryPreferences(null, "");
    private static final Map<String, Entry> entries = new HashMap<String, Entry>();
    private static List<MimeRegistration> registrations;

    /**
     * Adding to or removing from content changes what lookup returns; fontColors tracks the colour
     * object now in content, so a refresh can remove exactly it.
     */
    static class Entry {
        final InstanceContent content = new InstanceContent();
        final Lookup lookup = new AbstractLookup(content);
        RefresheableFontColorSettings fontColors;
    }

    /**
     * Overrides from EditorPreferences win attribute by attribute; token colours pass through
     * unchanged.
     */
    static class Decorated extends RefresheableFontColorSettings {
        final String mime;
        final RefresheableFontColorSettings inner;

        Decorated(String mime, RefresheableFontColorSettings inner) {
            this.mime = mime;
            this.inner = inner;
        }

        public AttributeSet getFontColors(String name) {
            AttributeSet base = inner.getFontColors(name);
            AttributeSet over = EditorPreferences.getFontColors(mime, name);
            // Without overrides the base object itself is returned, possibly null.
            if (over == null) {
                return base;
            }
            // Merged anew on each call: a copy of the base, or an empty set when there is none,
            // with every override attribute added over it. For example, base foreground black and
            // background white with an override background grey gives foreground black and
            // background grey.
            SimpleAttributeSet s = (base == null) ? new SimpleAttributeSet() : new SimpleAttributeSet(base);
            for (Enumeration e = over.getAttributeNames(); e.hasMoreElements();) {
                Object k = e.nextElement();
                s.addAttribute(k, over.getAttribute(k));
            }
            return s;
        }

        public AttributeSet getTokenFontColors(String name) {
            return inner.getTokenFontColors(name);
        }

        /**
         * Only the inner settings are cloned; overrides are read live, so nothing else needs
         * copying.
         */
        public Object clone() {
            return new Decorated(mime, (RefresheableFontColorSettings) inner.clone());
        }
    }

    /** The registrations, in the order of the services files. */
    public static synchronized List<MimeRegistration> getRegistrations() {
        // Loaded on the first call and kept; callers share the cached list.
        if (registrations == null) {
            registrations = new ArrayList<MimeRegistration>(Lookup.getDefault().lookupAll(MimeRegistration.class));
        }
        return registrations;
    }

    /**
     * Exact string match; the first registration with that MIME type wins, and the result is null
     * when none has it.
     */
    public static MimeRegistration getRegistration(String mime) {
        for (MimeRegistration r : getRegistrations()) {
            if (r.getMimeType().equals(mime)) {
                return r;
            }
        }
        return null;
    }

    public static synchronized Preferences preferences(String mime) {
        // A slash would nest nodes, so "text/html" becomes the single node "text_html", and the
        // empty path becomes "default".
        return root.node(mime.length() == 0 ? "default" : mime.replace('/', '_')); // NOI18N
    }

    /** Swaps the MIME type's font colours for a fresh clone, so that its editors repaint. */
    public static void refreshFontColors(String mime) {
        Entry e;
        synchronized (StandaloneMimeDataProvider.class) {
            e = entries.get(mime);
        }
        // The entry is read under the lock and the swap done outside it; nothing happens before
        // getLookup has built the entry, or when it has no font colours.
        if (e != null && e.fontColors != null) {
            RefresheableFontColorSettings old = e.fontColors;
            e.fontColors = (RefresheableFontColorSettings) old.clone();
            e.content.remove(old);
            e.content.add(e.fontColors);
        }
    }

    /**
     * makeKit and makeFontColorSettings run only here, once per path, while the class lock is
     * held.
     */
    public Lookup getLookup(MimePath mimePath) {
        String mime = mimePath.getPath();
        synchronized (StandaloneMimeDataProvider.class) {
            Entry e = entries.get(mime);
            if (e == null) {
                e = new Entry();
                // Every path gets its node, registered or not, so EditorPreferences values reach
                // any MIME type's lookup.
                e.content.add(preferences(mime));
                e.content.add(new SideBarFactoriesProvider()); // none: no layers give side bars here
                MimeRegistration r = getRegistration(mime);
                if (r != null) {
                    EditorKit kit = r.makeKit();
                    e.content.add(kit);
                    e.content.add(r);
                    RefresheableFontColorSettings fcs = r.makeFontColorSettings();
                    // Unmarked settings go in as they are; a null result is not an instance, so
                    // the lookup then has no font colours.
                    if (fcs instanceof DecorateFontColorSettingsMarker) {
                        fcs = new Decorated(mime, fcs);
                    }
                    if (fcs != null) {
                        e.fontColors = fcs;
                        e.content.add(fcs);
                    }
                }
                entries.put(mime, e);
            }
            return e.lookup;
        }
    }
}
