/*
 * Declares a terminal display that loads settings or applies them from a Preferences node. It
 * prints, appends and writes text, reports throwables, renders strings and returns lines by index.
 * It manages selection, clipboard, undo and redo state, scrolling, editability, wrapping and
 * cursor visibility, and registers terminal and key listeners.
 */
package app.common.lib.util.support;

import java.awt.event.KeyAdapter;
import java.util.prefs.Preferences;

public abstract interface TerminalView
{
  public abstract void loadSettings();
  
  public abstract boolean isSupported(String paramString);
  
  public abstract void refresh();
  
  /**
   * Takes a boxed Integer rather than an int, so callers can pass null.
   */
  public abstract TerminalLine getLine(Integer paramInteger);
  
  public abstract String render(String paramString, boolean paramBoolean);
  
  public abstract void append(String str);
  
  /**
   * Each terminal listener is registered together with a string argument, unlike addKeyListener,
   * which takes only the adapter.
   */
  public abstract void addListener(TerminalListener paramTerminalListener, String paramString);
  
  public abstract void report(Throwable throwable);
  
  public abstract void print(String str);
  
  public abstract void printLine(String str);
  
  public abstract boolean hasSelection();
  
  public abstract void scroll(int paramInt);
  
  public abstract void clearSelection();
  
  public abstract boolean canUndo();
  
  public abstract void clear();
  
  public abstract boolean canRedo();
  
  /**
   * Receives an explicit Preferences node, whereas loadSettings takes no argument.
   */
  public abstract void applyPreferences(Preferences preferences);
  
  public abstract void setEditable(boolean editable);
  
  public abstract void addKeyListener(KeyAdapter keyAdapter);
  
  public abstract void setAutoWrap(boolean autoWrap);
  
  /**
   * Returns the character at an int offset within the given string.
   */
  public abstract char charAtOffset(String paramString, int paramInt);
  
  public abstract void setCursorVisible(boolean visible);
  
  public abstract void paste();
  
  public abstract void cut();
  
  public abstract void writeLine(String str);
}
