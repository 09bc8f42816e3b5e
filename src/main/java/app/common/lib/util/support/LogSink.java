/*
 * Abstract sink receiving each log record as level, a long value, message and throwable.
 */
package app.common.lib.util.support;

public abstract class LogSink
{
  public abstract void write(LogLevel paramLogLevel, long paramLong, String paramString, Throwable paramThrowable);
}
