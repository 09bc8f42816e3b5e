/*
 * java.sql.Timestamp built from epoch milliseconds, adding no behavior of its own.
 */
package app.common.lib.util.support;

public class TimestampValue extends java.sql.Timestamp { 
	
    public TimestampValue(long time) {
    	super(time);
    }
}
