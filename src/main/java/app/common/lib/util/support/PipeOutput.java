package app.common.lib.util.support;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * A pipe output
 *
 */
public class PipeOutput
  extends PipedOutputStream
{
  /**
   * Creates an unconnected PipedOutputStream.
   */
  public PipeOutput()
  {
    // Writes fail with IOException until connect() joins this stream to a PipedInputStream.
    super();
  }
  
  /**
   * Creates a PipedOutputStream to send data down the pipe given.
   */
  public PipeOutput(PipedInputStream pipedInputStream)
    throws IOException
  {
    super(pipedInputStream);
  }
}
