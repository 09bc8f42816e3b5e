/*
 * DecimalFormat subclass offering the parent's three constructors: default pattern, a given
 * pattern, or a pattern with explicit symbols.
 */
package app.common.lib.util.support;

public class DecimalFormatExt extends java.text.DecimalFormat { 

    public DecimalFormatExt() {
    	super();
    }

    public DecimalFormatExt(String pattern) {
    	super(pattern);
    }

    public DecimalFormatExt(String pattern, java.text.DecimalFormatSymbols symbols) {
    	super(pattern, symbols);
    }
}
