/*
 * java.sql.Time built from milliseconds since the epoch, adding no behavior.
 */
package app.common.lib.util.support;

public class SqlTime extends java.sql.Time { 

    public SqlTime(long date) {
    	super(date);
    }
}
