/*
 * Supplies editor settings and token colourings for SQL. updateSettingsMap is called per kit
 * class. For BaseKit it installs the token colourings and the caret-row and folding settings. For
 * the kit class given to the constructor it registers the SQL token context and the identifier
 * acceptor. The public static Coloring fields hold the current style for each token kind: the
 * static block sets defaults, and each setter rebuilds one field from a colour plus the current
 * boldFont or italicFont, so fonts must be set before colours.
 */
package com.torsalor.aquaeditor.sql;

import java.awt.Color;
import java.awt.Font;
import java.util.Map;

import org.netbeans.editor.AcceptorFactory;
import org.netbeans.editor.BaseKit;
import org.netbeans.editor.Coloring;
import org.netbeans.editor.Settings;
import org.netbeans.editor.SettingsDefaults;
import org.netbeans.editor.SettingsUtil;
import org.netbeans.editor.TokenContext;

public class SQLStdSettingsInitializer extends Settings.AbstractInitializer {
    /**
     * Kit class that receives the SQL token context; updateSettingsMap matches it by identity
     * (==), not by subclass.
     */
    private final Class targetKitClass;
    public static final String NAME = "sqlstd-settings-initializer";
    /**
     * Public switch changed through setSyntaxColor.
     */
    public static boolean _isSyntaxColorEnabled = true;
    /**
     * setSyntaxColorBold(false) sets this to null, so colourings built afterwards carry a null
     * font.
     */
    public static Font boldFont;
    public static Font italicFont;
    /**
     * Final, so unlike the other colourings it cannot be replaced and keeps the bold green set at
     * class load.
     */
    public static final Coloring batchColoring;
    public static Coloring textColoring;
    public static Coloring keyWordColoring;
    public static Coloring keyWordVendorColoring;
    public static Coloring dataTypeColoring;
    public static Coloring functionColoring;
    public static Coloring sysTableColoring;
    public static Coloring commentColoring;
    public static Coloring quotedTextColoring;
    public static Coloring numericColoring;
    public static Coloring emptyColoring;
    public static Coloring blackColoring;

    public static Coloring commandColoring;

    public SQLStdSettingsInitializer(Class targetKitClass) {
        super("sqlstd-settings-initializer");
        this.targetKitClass = targetKitClass;
    }

    public final void updateSettingsMap(Class kitClass, Map settingsMap) {
        if (kitClass == BaseKit.class) {
            (new SQLStdSettingsInitializer$SQLStdTokenColoringInitializer()).updateSettingsMap(kitClass, settingsMap);
            settingsMap.put("highlight-caret-row", Boolean.TRUE);
            settingsMap.put("highlight-caret-row", Color.CYAN);
            settingsMap.put("code-folding-enable", Boolean.TRUE);
        }

        if (kitClass == this.targetKitClass) {
            // Only the target kit gets SQLStdTokenContext.context in its token-context-list
            // setting.
            SettingsUtil.updateListSetting(settingsMap, "token-context-list", new TokenContext[]{SQLStdTokenContext.context});
            // Java identifier rules decide which characters count as part of a word for this kit.
            settingsMap.put("identifier-acceptor", AcceptorFactory.JAVA_IDENTIFIER);
        }

    }

    public static void setSyntaxColor(boolean enabled) {
        _isSyntaxColorEnabled = enabled;
    }

    /**
     * Affects only colourings created later; call it before the colour setters, because Coloring
     * objects already built keep the font they were given.
     */
    public static void setSyntaxColorBold(boolean bold) {
        if (bold) {
            boldFont = SettingsDefaults.defaultFont.deriveFont(Font.BOLD);
        } else {
            boldFont = null;
        }

    }

    /**
     * Each call replaces the field with a new Coloring; code still holding the old object keeps
     * the old style.
     */
    public static void setKeywordColoring(Color color) {
        keyWordColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    public static void setKeywordVendorColoring(Color color) {
        keyWordVendorColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    public static void setDataTypeColoring(Color color) {
        dataTypeColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    public static void setFunctionColoring(Color color) {
        functionColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    public static void setSysTableColoring(Color color) {
        sysTableColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    /**
     * Uses italicFont, which no setter here changes.
     */
    public static void setCommentColoring(Color color) {
        commentColoring = new Coloring(italicFont, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    /**
     * Quoted text, numbers and commands set here carry colour only, with no font; the default
     * commandColoring from the static block is bold, so the first setCommandColoring call drops
     * the bold.
     */
    public static void setQuotedStringColoring(Color color) {
        quotedTextColoring = new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    public static void setNumericColoring(Color color) {
        numericColoring = new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    public static void setCommandColoring(Color color) {
        commandColoring = new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE, color, null);
    }

    static {
        // The fonts are derived first because every bold or italic Coloring below takes them as a
        // constructor argument.
        boldFont = SettingsDefaults.defaultFont.deriveFont(Font.BOLD);
        italicFont = SettingsDefaults.defaultFont.deriveFont(Font.ITALIC);
        batchColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, new Color(70, 177, 59), null);
        // The three-argument Coloring with all nulls changes neither font nor colours, so plain
        // text and empty tokens keep the editor defaults.
        textColoring = new Coloring(null, null, null);
        keyWordColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, Color.blue, null);
        keyWordVendorColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, Color.blue, null);
        dataTypeColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, new Color(128, 0, 255), null);
        functionColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, new Color(0, 155, 55), null);
        sysTableColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, new Color(0, 155, 55), null);
        commentColoring = new Coloring(italicFont, Coloring.FONT_MODE_APPLY_STYLE, Color.gray, null);
        quotedTextColoring = new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE, Color.red, null);
        numericColoring = new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE, Color.magenta, null);
        emptyColoring = new Coloring(null, null, null);
        blackColoring = new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE, Color.black, null);
        commandColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE, new Color(0, 102, 204), null);
    }
}
