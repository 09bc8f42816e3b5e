/*
 * Declares a closeable data endpoint offering byte, string and line reads and writes, either
 * directly or through stream, writer and reader views. Data methods signal failure with
 * DataAccessException, while close and flush use IOException. State listeners can be added,
 * removed and queried, with a separate default listener. Callers can also check direction,
 * blocking mode, openness and readiness, and reach the underlying channel as a Closeable.
 */
package app.common.lib.util.support;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

public abstract interface Element
  extends Closeable
{
  /**
   * The input and output modes are separate bits, so MODE_BOTH (3) equals MODE_INPUT | MODE_OUTPUT
   * (1 | 2), and a bitwise AND with either flag tests for it; MODE_NONE (0) has neither bit set.
   */
  public static final int MODE_NONE = 0;
  public static final int MODE_INPUT = 1;
  public static final int MODE_OUTPUT = 2;
  public static final int MODE_BOTH = 3;
  
  public abstract OutputStream getOutputStream()
    throws DataAccessException;
  
  public abstract PrintStream getPrintStream()
    throws DataAccessException;
  
  public abstract PrintStream getPrintStream(boolean paramBoolean)
    throws DataAccessException;
  
  public abstract Writer getWriter()
    throws DataAccessException;
  
  public abstract PrintWriter getPrintWriter()
    throws DataAccessException;
  
  public abstract PrintWriter getPrintWriter(boolean paramBoolean)
    throws DataAccessException;
  
  public abstract InputStream getInputStream()
    throws DataAccessException;
  
  public abstract Reader getReader()
    throws DataAccessException;
  
  public abstract int getDirection();
  
  public abstract boolean isBlocking();
  
  public abstract Closeable getChannel();
  
  /**
   * close and flush throw IOException, whereas the read, write and view methods throw
   * DataAccessException, so callers need separate handling for each.
   */
  @Override
  public abstract void close()
    throws IOException;
  
  public abstract void flush()
    throws IOException;
  
  public abstract int read()
    throws DataAccessException;
  
  public abstract int read(byte[] b)
    throws DataAccessException;
  
  public abstract int read(byte[] b, int off, int len)
    throws DataAccessException;
  
  public abstract void write(int b)
    throws DataAccessException;
  
  public abstract void write(byte[] b)
    throws DataAccessException;
  
  public abstract void write(byte[] b, int off, int len)
    throws DataAccessException;
  
  public abstract void writeLine(String str)
    throws DataAccessException;
  
  public abstract void write(String str)
    throws DataAccessException;
  
  /**
   * Unlike the other read methods, readLine declares no checked exception, so any failure cannot
   * surface as DataAccessException through this call.
   */
  public abstract String readLine();
  
  public abstract boolean isOpen();
  
  public abstract boolean isReady();
  
  /**
   * Listener registration is paired with removal; getListener and getDefaultListener each return a
   * single listener rather than the registered set.
   */
  public abstract void addListener(StateListener listener);
  
  public abstract void removeListener(StateListener listener);
  
  public abstract StateListener getListener();
  
  public abstract StateListener getDefaultListener();
}
