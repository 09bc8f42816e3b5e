/*
 * Stores the editor settings of each MIME type in three places. Booleans, ints, sizes, caret types
 * and strings are written into the MIME type's node of the provider's in-memory preferences tree.
 * Colours and font attributes go into a static map of attribute sets, which the provider's
 * Decorated settings merge over the registered colours. Abbreviations and key bindings are kept as
 * copied lists. Colour setters change only the map; reloadFontColorSettings then swaps the
 * settings object in the MIME type's lookup. All three static maps are read and written under the
 * class lock.
 */
package com.torsalor.editor.standalone.api.settings;

import com.torsalor.editor.standalone.spi.StandaloneMimeDataProvider;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.netbeans.api.editor.settings.FontColorNames;
import org.netbeans.api.editor.settings.SimpleValueNames;
import org.netbeans.editor.MultiKeyBinding;

/**
 * The editor settings of a MIME type, outside the NetBeans platform: simple values go to the MIME
 * type's preferences (which the editors listen to), colours to its font-colour overlay (read again
 * on {@link #reloadFontColorSettings}), abbreviations and key bindings to lists kept per MIME type.
 */
public class EditorPreferences {
    /**
     * Keys of this class's own: the first seven name preference values, and the two BRACES_ keys
     * name font-colour entries written by the brace colour setters.
     */
    public static final String ANNOTATION_BAR_VISIBLE = "glyph-gutter-visible"; // NOI18N
    public static final String COMPLETION_ENABLED = "completion-enabled"; // NOI18N
    public static final String COMPLETION_REFRESH_DELAY = "completion-refresh-delay"; // NOI18N
    public static final String DIFF_SIDEBAR = "diff-sidebar-visible"; // NOI18N
    public static final String WRITE_LINE_SEPARATOR = "write-line-separator"; // NOI18N
    public static final String HTML_NAVIGATION_BAR = "html-navigation-bar"; // NOI18N
    public static final String ABBREVIATION_EXPAND_KEY = "abbreviation-expand-key"; // NOI18N
    public static final String BRACES_MATCH = "nbeditor-bracesMatching-match"; // NOI18N
    public static final String BRACES_MISMATCH = "nbeditor-bracesMatching-mismatch"; // NOI18N

    /**
     * MIME type to font-colour name to the attributes set so far; the inner maps and sets are made
     * on first put and kept for the run.
     */
    private static final Map<String, Map<String, SimpleAttributeSet>> fontColors = new HashMap<String, Map<String, SimpleAttributeSet>>();
    /**
     * Per MIME type, a copy of the list last given to setAbbreviations; getAbbreviations hands out
     * another copy, so no caller ever holds the stored list.
     */
    private static final Map<String, List<Abbreviation>> abbreviations = new HashMap<String, List<Abbreviation>>();
    /**
     * Per MIME type, a copy of the list last given to setKeyBindings.
     */
    private static final Map<String, List<MultiKeyBinding>> keyBindings = new HashMap<String, List<MultiKeyBinding>>();

    /**
     * The same node the provider puts in the MIME type's lookup, so a value written here is what
     * that lookup's preferences hold; it lives in memory only.
     */
    public static Preferences prefs(String mime) {
        return StandaloneMimeDataProvider.preferences(mime);
    }

    /** The colours set for a MIME type under a font-colour name, or null. */
    public static synchronized AttributeSet getFontColors(String mime, String name) {
        // Null when nothing was set for the MIME type or the name; otherwise the stored set
        // itself, not a copy, which later setters go on changing.
        Map<String, SimpleAttributeSet> m = fontColors.get(mime);
        return (m == null) ? null : m.get(name);
    }

    public static synchronized List<Abbreviation> getAbbreviations(String mime) {
        List<Abbreviation> l = abbreviations.get(mime);
        // Never null: an empty list when the MIME type has none.
        return (l == null) ? new ArrayList<Abbreviation>() : new ArrayList<Abbreviation>(l);
    }

    /**
     * Sets or clears one attribute under one font-colour name, making the per-MIME map and the set
     * on first use. A null value removes the key, so passing null to a colour setter drops that
     * override and the registered colour shows again; the emptied set stays in the map.
     */
    private static synchronized void putColor(String mime, String name, Object key, Object value) {
        Map<String, SimpleAttributeSet> m = fontColors.get(mime);
        if (m == null) {
            m = new HashMap<String, SimpleAttributeSet>();
            fontColors.put(mime, m);
        }
        SimpleAttributeSet s = m.get(name);
        if (s == null) {
            s = new SimpleAttributeSet();
            m.put(name, s);
        }
        if (value == null) {
            s.removeAttribute(key);
        } else {
            s.addAttribute(key, value);
        }
    }

    /**
     * Null leaves the stored value as it is rather than clearing it; setters taking a primitive
     * boolean are boxed here, so they always write.
     */
    private static void putBoolean(String mime, String key, Boolean v) {
        if (v != null) {
            prefs(mime).putBoolean(key, v.booleanValue());
        }
    }

    /**
     * Same null rule as putBoolean: null keeps what is stored.
     */
    private static void putInt(String mime, String key, Integer v) {
        if (v != null) {
            prefs(mime).putInt(key, v.intValue());
        }
    }

    private static void putDimension(String mime, String key, Dimension v) {
        if (v != null) {
            // Stored as text, so a 400 by 300 size becomes "400,300".
            prefs(mime).put(key, v.width + "," + v.height);
        }
    }

    /**
     * Call after a batch of colour or font setters; it does nothing when that MIME type's lookup
     * was never built or its registration gave no font colours.
     */
    public static void reloadFontColorSettings(String mime) {
        StandaloneMimeDataProvider.refreshFontColors(mime);
    }

    public static void setAnnotationBarVisible(String mime, boolean v) {
        putBoolean(mime, ANNOTATION_BAR_VISIBLE, v);
    }

    public static void setBracesMatching(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.HIGHLIGHT_MATCH_BRACE, v);
    }

    /**
     * Only the background of the brace entries is set; their foreground stays with the registered
     * colours.
     */
    public static void setBracesMatchColor(String mime, Color v) {
        putColor(mime, BRACES_MATCH, StyleConstants.Background, v);
    }

    public static void setBracesMismatchColor(String mime, Color v) {
        putColor(mime, BRACES_MISMATCH, StyleConstants.Background, v);
    }

    public static void setSelectionBackground(String mime, Color c) {
        putColor(mime, FontColorNames.SELECTION_COLORING, StyleConstants.Background, c);
    }

    public static void setSelectionForeground(String mime, Color c) {
        putColor(mime, FontColorNames.SELECTION_COLORING, StyleConstants.Foreground, c);
    }

    public static void setEditorBackground(String mime, Color c) {
        putColor(mime, FontColorNames.DEFAULT_COLORING, StyleConstants.Background, c);
    }

    public static void setEditorForeground(String mime, Color c) {
        putColor(mime, FontColorNames.DEFAULT_COLORING, StyleConstants.Foreground, c);
    }

    /**
     * Writes family, size, bold and italic as four separate attributes of the default colouring; a
     * null font changes nothing, whereas a null colour in the colour setters clears.
     */
    public static void setEditorFont(String mime, Font f) {
        if (f != null) {
            putColor(mime, FontColorNames.DEFAULT_COLORING, StyleConstants.FontFamily, f.getFamily());
            putColor(mime, FontColorNames.DEFAULT_COLORING, StyleConstants.FontSize, f.getSize());
            putColor(mime, FontColorNames.DEFAULT_COLORING, StyleConstants.Bold, f.isBold());
            putColor(mime, FontColorNames.DEFAULT_COLORING, StyleConstants.Italic, f.isItalic());
        }
    }

    public static void setCaretRowForeground(String mime, Color c) {
        putColor(mime, FontColorNames.CARET_ROW_COLORING, StyleConstants.Foreground, c);
    }

    public static void setCaretRowBackground(String mime, Color c) {
        putColor(mime, FontColorNames.CARET_ROW_COLORING, StyleConstants.Background, c);
    }

    public static void setCaretRowHighLighting(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.HIGHLIGHT_CARET_ROW, v);
    }

    /**
     * Either colour may be null, which clears just that side of the search highlight.
     */
    public static void setHighlightSearchColor(String mime, Color bg, Color fg) {
        putColor(mime, FontColorNames.HIGHLIGHT_SEARCH_COLORING, StyleConstants.Background, bg);
        putColor(mime, FontColorNames.HIGHLIGHT_SEARCH_COLORING, StyleConstants.Foreground, fg);
    }

    /**
     * The caret colours are kept as the foreground of the insert-mode and overwrite-mode caret
     * entries respectively.
     */
    public static void setCursorColor(String mime, Color c) {
        putColor(mime, FontColorNames.CARET_COLOR_INSERT_MODE, StyleConstants.Foreground, c);
    }

    public static void setCursorOverwriteColor(String mime, Color c) {
        putColor(mime, FontColorNames.CARET_COLOR_OVERWRITE_MODE, StyleConstants.Foreground, c);
    }

    /**
     * Stores the caret-type string, so BLOCK is written as "block-caret"; a null style throws
     * NullPointerException.
     */
    public static void setCursorStyle(String mime, CursorStyle s) {
        prefs(mime).put(SimpleValueNames.CARET_TYPE_INSERT_MODE, s.getCaretType());
    }

    public static void setCursorOverwriteStyle(String mime, CursorStyle s) {
        prefs(mime).put(SimpleValueNames.CARET_TYPE_OVERWRITE_MODE, s.getCaretType());
    }

    public static void setCursorBlink(String mime, Integer v) {
        putInt(mime, SimpleValueNames.CARET_BLINK_RATE, v);
    }

    public static void setCompletionEnabled(String mime, Boolean v) {
        putBoolean(mime, COMPLETION_ENABLED, v);
    }

    public static void setCompletionAutoPopup(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.COMPLETION_AUTO_POPUP, v);
    }

    public static void setCompletionAutoPopupDelay(String mime, Integer v) {
        putInt(mime, SimpleValueNames.COMPLETION_AUTO_POPUP_DELAY, v);
    }

    public static void setCompletionCaseSensitive(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.COMPLETION_CASE_SENSITIVE, v);
    }

    public static void setCompletionInstantSubstitution(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.COMPLETION_INSTANT_SUBSTITUTION, v);
    }

    public static void setCompletionNaturalSort(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.COMPLETION_NATURAL_SORT, v);
    }

    public static void setCompletionPaneMaxSize(String mime, Dimension v) {
        putDimension(mime, SimpleValueNames.COMPLETION_PANE_MAX_SIZE, v);
    }

    public static void setCompletionPaneMinSize(String mime, Dimension v) {
        putDimension(mime, SimpleValueNames.COMPLETION_PANE_MIN_SIZE, v);
    }

    public static void setCompletionRefreshDelay(String mime, Integer v) {
        putInt(mime, COMPLETION_REFRESH_DELAY, v);
    }

    /**
     * No null guard here: a null separator makes Preferences.put throw NullPointerException, and
     * clearDocumentWriteLineSeparator is the way to remove the value.
     */
    public static void setDocumentWriteLineSeparator(String mime, String v) {
        prefs(mime).put(WRITE_LINE_SEPARATOR, v);
    }

    public static void clearDocumentWriteLineSeparator(String mime) {
        prefs(mime).remove(WRITE_LINE_SEPARATOR);
    }

    public static void setExpandTabs(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.EXPAND_TABS, v);
    }

    public static void setFoldingEnabled(String mime, boolean v) {
        putBoolean(mime, SimpleValueNames.CODE_FOLDING_ENABLE, v);
    }

    public static void setLineNumber(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.LINE_NUMBER_VISIBLE, v);
    }

    public static void setSpacesPerTab(String mime, Integer v) {
        putInt(mime, SimpleValueNames.SPACES_PER_TAB, v);
    }

    public static void setStatusBar(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.STATUS_BAR_VISIBLE, v);
    }

    public static void setTabSize(String mime, Integer v) {
        putInt(mime, SimpleValueNames.TAB_SIZE, v);
    }

    public static void setTextLimitLine(String mime, Boolean v) {
        putBoolean(mime, SimpleValueNames.TEXT_LIMIT_LINE_VISIBLE, v);
    }

    public static void setTextLimitLineWidth(String mime, Integer v) {
        putInt(mime, SimpleValueNames.TEXT_LIMIT_WIDTH, v);
    }

    public static void setDiffSidebar(String mime, Boolean v) {
        putBoolean(mime, DIFF_SIDEBAR, v);
    }

    /**
     * Always the text/html node, whichever MIME types are registered.
     */
    public static void setHtmlNavigationBar(boolean b) {
        putBoolean("text/html", HTML_NAVIGATION_BAR, b); // NOI18N
    }

    /**
     * Replaces the whole list with a copy; a null list throws NullPointerException from the copy.
     */
    public static synchronized void setKeyBindings(String mime, List<MultiKeyBinding> v) {
        keyBindings.put(mime, new ArrayList<MultiKeyBinding>(v));
    }

    /** The abbreviations of a MIME type and the key that expands them. */
    public static void setAbbreviations(String mime, List<Abbreviation> l, KeyStroke expandKey) {
        synchronized (EditorPreferences.class) {
            abbreviations.put(mime, new ArrayList<Abbreviation>(l));
        }
        if (expandKey != null) {
            prefs(mime).put(ABBREVIATION_EXPAND_KEY, expandKey.toString());
        }
    }
}
