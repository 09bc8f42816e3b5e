/*
 * Pushes editor option changes to each registered MIME type whose editor kit the given Filter
 * accepts. Every setter captures its arguments in an anonymous Func and hands it to applyToMimes,
 * which takes the mime list from PaneFactoryBase.getMimes(), keeps those Filter.accept(String)
 * approves, and calls the Func once per kept mime, usually forwarding to one or two static
 * EditorPreferences setters. Nothing is cached between calls: the mime list and each kit lookup
 * are fetched again on every setter call, so only mimes registered at that moment receive the
 * value. Abbreviation settings also convert the option-side Abbreviation2 items and map a short
 * key name to a KeyStroke.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.bridge.PaneFactoryBase;
import com.torsalor.editor.standalone.api.settings.Abbreviation;
import com.torsalor.editor.standalone.api.settings.CursorStyle;
import com.torsalor.editor.standalone.api.settings.EditorPreferences;
import com.torsalor.editor.standalone.lisp.Lisp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.KeyStroke;
import javax.swing.text.EditorKit;

import org.netbeans.api.editor.mimelookup.MimeLookup;
import org.netbeans.api.editor.mimelookup.MimePath;
import org.netbeans.editor.MultiKeyBinding;
import org.netbeans.editor.Settings;
import org.netbeans.spi.editor.mimelookup.MimeDataProvider;
import org.openide.util.Lookup;

public class Util {
  /** Picks the MIME types whose kit, or a superclass of it, the filter accepts. */
  public static abstract class Filter {
    /**
     * Decides on a single class from a kit's hierarchy; the String overload below always passes
     * null for the evaluator, so implementations used through it must not depend on ev.
     */
    public abstract boolean accept(Class kitClass, Settings.Evaluator ev);

    /**
     * Finds the mime's EditorKit through MimeLookup and accepts the mime if its class or any
     * superclass passes; for a kit of class B extending A the checks run B, then A, then Object,
     * stopping at the first match.
     */
    public boolean accept(String mime) {
      EditorKit kit = MimeLookup.getLookup(mime).lookup(EditorKit.class);
      // With no kit registered, c starts as null, the loop body never runs and the mime is
      // rejected.
      for (Class c = (kit == null) ? null : kit.getClass(); c != null; c = c.getSuperclass()) {
        if (accept(c, null)) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Callback applied to each element in turn; the setters here use it with mime strings.
   */
  public interface Func<T> {
    void call(T t);
  }

  /**
   * Unchecked, so a Func implementation can throw it without declaring it in call.
   */
  public static class FuncError extends RuntimeException {
    public FuncError(String message) {
      super(message);
    }
  }

  /**
   * Representative of the setters below: v is final so the anonymous Func can capture it, and the
   * same value is applied to every accepted mime.
   */
  public static void setAnnotationBarVisible(Filter filter, final boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setAnnotationBarVisible(mime, v);
      }
    });
  }

  public static void reloadFontColorSettings(Filter filter) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.reloadFontColorSettings(mime);
      }
    });
  }

  /**
   * Unlike its neighbours this writes the raw "identifier-acceptor" key into the Preferences
   * object found in the mime's own lookup, instead of going through EditorPreferences.
   */
  public static void setIdentifierAcceptor(Filter filter, final String v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        Lookup lkp = MimeLookup.getLookup(mime);
        Preferences prefs = lkp.lookup(Preferences.class);
        prefs.put("identifier-acceptor", v);
      }
    });
  }

  public static void setHighlightMatchBrace(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setBracesMatching(mime, v);
      }
    });
  }

  public static void setSelectionFontColorSettings(Filter filter, final Color fg,
      final Color bg) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setSelectionBackground(mime, bg);
        EditorPreferences.setSelectionForeground(mime, fg);
      }
    });
  }

  /**
   * Sets background, foreground and font together; setBGColor and setFGColor further down set
   * single parts of this trio.
   */
  public static void setDefaultFontColorSettings(Filter filter, final Font fnt,
      final Color fg, final Color bg) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setEditorBackground(mime, bg);
        EditorPreferences.setEditorForeground(mime, fg);
        EditorPreferences.setEditorFont(mime, fnt);
      }
    });
  }

  public static void setLineNumberVisible(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setLineNumber(mime, v);
      }
    });
  }

  public static void setTabSize(Filter filter, final Integer v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setTabSize(mime, v);
      }
    });
  }

  public static void setTextLimitLine(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setTextLimitLine(mime, v);
      }
    });
  }

  static void setBracesMatchColor(Filter filter, final Color v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setBracesMatchColor(mime, v);
      }
    });
  }

  static void setBracesMismatchColor(Filter filter, final Color v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setBracesMismatchColor(mime, v);
      }
    });
  }

  static void setCompletionEnabled(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionEnabled(mime, v);
      }
    });
  }

  static void setCompletionAutoPopup(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionAutoPopup(mime, v);
      }
    });
  }

  static void setCompletionAutoPopupDelay(Filter filter, final Integer v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionAutoPopupDelay(mime, v);
      }
    });
  }

  static void setCompletionCaseSensitive(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionCaseSensitive(mime, v);
      }
    });
  }

  static void setCompletionInstantSubstitution(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionInstantSubstitution(mime, v);
      }
    });
  }

  static void setCompletionNaturalSort(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionNaturalSort(mime, v);
      }
    });
  }

  static void setCompletionPaneMaxSize(Filter filter, final Dimension v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionPaneMaxSize(mime, v);
      }
    });
  }

  static void setCompletionPaneMinSize(Filter filter, final Dimension v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionPaneMinSize(mime, v);
      }
    });
  }

  static void setCompletionRefreshDelay(Filter filter, final Integer v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCompletionRefreshDelay(mime, v);
      }
    });
  }

  public static void setEndOfLine(Filter filter, final String v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setDocumentWriteLineSeparator(mime, v);
      }
    });
  }

  /**
   * Counterpart of setEndOfLine that removes the per-mime line separator instead of assigning one.
   */
  public static void clearEndOfLine(Filter filter) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.clearDocumentWriteLineSeparator(mime);
      }
    });
  }

  static void setExpandTabs(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setExpandTabs(mime, v);
      }
    });
  }

  static void setFoldingEnabled(Filter filter, final boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setFoldingEnabled(mime, v);
      }
    });
  }

  static void setHighlightSearchColor(Filter filter, final Color bg, final Color fg) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setHighlightSearchColor(mime, (bg), fg);
      }
    });
  }

  /**
   * The style name is converted by CursorStyle.styleOf inside the callback, so the conversion runs
   * again for every accepted mime.
   */
  static void setCursorStyle(Filter filter, final String s) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCursorStyle(mime, (CursorStyle.styleOf(s)));
      }
    });
  }

  /**
   * The same list object is handed to every mime's setKeyBindings call; changing it after this
   * call is visible to whatever the callee kept.
   */
  static void setKeyBindings(Filter filter, final ArrayList<MultiKeyBinding> v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setKeyBindings(mime, v);
      }
    });
  }

  static void setCursorOverwriteStyle(Filter filter, final String s) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCursorOverwriteStyle(mime, (CursorStyle.styleOf(s)));
      }
    });
  }

  static void setSpacesPerTab(Filter filter, final Integer v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setSpacesPerTab(mime, v);
      }
    });
  }

  static void setTextLimitLineWidth(Filter filter, final Integer v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setTextLimitLineWidth(mime, v);
      }
    });
  }

  /**
   * Mimes are visited in the order getMimes() returns after filtering; an exception thrown by func
   * is not caught, so it ends the loop and the remaining mimes keep their old values.
   */
  static void applyToMimes(Filter filter, Func<String> func) {
    List<String> fmimes = getFilteredMimes(filter);
    for (String m : fmimes)
      func.call(m);
  }

  /**
   * Builds a fresh list on each call by asking filter.accept(String) for every registered mime;
   * filter must not be null because it is called without a check.
   */
  static List<String> getFilteredMimes(Filter filter) {
    List<String> fmimes = new ArrayList<String>();
    for (String m : PaneFactoryBase.getMimes()) {
      if (filter.accept(m)) {
        fmimes.add(m);
      }
    }
    return fmimes;
  }

  /**
   * The key name picks the expand keystroke: "sspace" means shift+space, "space" plain space,
   * "tab" and "enter" their keys, and any other text, e.g. "ctrl pressed J", is parsed by
   * KeyStroke.getKeyStroke(String), which yields null for text it cannot parse.
   */
  static void setAbbreviations(Filter filter, final ArrayList<Abbreviation2> abbrs, final String key) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        // toAbbreviations runs inside the callback, so each mime receives its own freshly
        // converted list rather than one shared instance.
        EditorPreferences.setAbbreviations(mime, toAbbreviations(abbrs), (("sspace".equals(key))
            ? KeyStroke.getKeyStroke("shift pressed SPACE")
            : ("space".equals(key))
                ? KeyStroke.getKeyStroke("pressed SPACE")
                : ("tab".equals(key))
                    ? KeyStroke.getKeyStroke("TAB")
                    : ("enter".equals(key))
                        ? KeyStroke.getKeyStroke("ENTER")
                        : KeyStroke.getKeyStroke(key)));
      }
    });
  }

  public static void setDiffSidebar(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setDiffSidebar(mime, v);
      }
    });
  }

  static void setCursorColors(Filter filter, final Color edit, final Color overwrite) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCursorColor(mime, (edit));
        EditorPreferences.setCursorOverwriteColor(mime, (overwrite));
      }
    });
  }

  /**
   * Maps each Abbreviation2 to an Abbreviation carrying its abbreviation, expanded text and
   * description, then copies the mapped result into a new ArrayList so the caller always gets a
   * mutable ArrayList.
   */
  static List<Abbreviation> toAbbreviations(ArrayList<Abbreviation2> abbrs) {
    List<Abbreviation> l = Lisp.map(abbrs,
        new com.torsalor.editor.standalone.lisp.Func<Abbreviation2, Abbreviation>() {
      @Override
      public Abbreviation fcall(Abbreviation2 a) {
        return new Abbreviation(a.getAbbreviation(), a.getExpandedText(), a.getDescription());
      }
    });
    return new ArrayList<Abbreviation>(l);
  }

  private static void forEachMimeLookup(Filter filter, Func<Lookup> func) {
    MimeDataProvider provider = Lookup.getDefault().lookup(MimeDataProvider.class);

    for (String mime : PaneFactoryBase.getMimes()) {
      if (filter != null && !filter.accept(mime)) {
        continue;
      }

      try {
        Lookup lkp = provider.getLookup(MimePath.get(mime));

        try {
          func.call(lkp);
        } catch (FuncError ee) {
          System.out.println(decode("", 17871) + mime + decode("", 28426) + ee);
        }
      } catch (Exception e) {
        System.out.println(decode("", 18798) + mime + decode("", 61907) + e);
        e.printStackTrace();
      }
    }
  }

  /**
   * Changes only the editor background; setDefaultFontColorSettings also sets foreground and font.
   */
  public static void setBGColor(Filter filter, final Color color) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setEditorBackground(mime, color);
      }
    });
  }

  public static void setFGColor(Filter filter, final Color color) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setEditorForeground(mime, color);
      }
    });
  }

  public static void setStatusBarVisible(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setStatusBar(mime, v);
      }
    });
  }

  /**
   * The value given as the insertion point blink rate is forwarded to
   * EditorPreferences.setCursorBlink.
   */
  public static void setInsertionPointBlinkRate(Filter filter, final Integer c) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCursorBlink(mime, c);
      }
    });
  }

  public static void setHighlightCaretRowColor(Filter filter, Font fnt, final Color fg,
      final Color bg) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCaretRowForeground(mime, fg);
        EditorPreferences.setCaretRowBackground(mime, bg);
      }
    });
  }

  public static void setHighlightCaretRow(Filter filter, final Boolean v) {
    applyToMimes(filter, new Func<String>() {
      @Override
      public void call(String mime) {
        EditorPreferences.setCaretRowHighLighting(mime, v);
      }
    });
  }

  // Decodes an encoded string: every fourth char is a seed, the others are derived from the key
  private static String decode(String s, int k) {
    String r = "";
    if (s.length() > 0) {
      {
        char c0 = '\0', c1;
        char[] chars = s.toCharArray();
        // Capacity is three quarters of the input length because one character in each group of
        // four is a seed and is not written to the output.
        StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
        for (int i = 0; i < chars.length; i++) {
          // Indices 0, 4, 8 and so on hold seeds; the seed read there is used for the next three
          // characters.
          if ((i & 3) == 0)
            c0 = chars[i];
          else {
            // The subtraction is done in int and cast back to char, so results wrap modulo 65536
            // instead of going negative.
            c1 = (char) (k - c0 - chars[i]);
            sb.append(c1);
          }
        }
        r = sb.toString();
      }
    }
    return r;
  }
}
