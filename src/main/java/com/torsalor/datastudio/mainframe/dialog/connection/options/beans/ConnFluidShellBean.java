/*
 * Holds four boolean shell options for a connection and supplies the category data that groups
 * them. It exposes one localized category name and a map from property keys to that category, both
 * static and shared by all instances. The keys and the lookup arguments are produced during class
 * loading by the private decode helper.
 */
package com.torsalor.datastudio.mainframe.dialog.connection.options.beans;

import com.common.i18n.LocalizedMessages;

import java.util.LinkedHashMap;

public class ConnFluidShellBean {

    public boolean fluidshellStopOnSQLError;
    public boolean fluidshellStopOnCommandError;
    public boolean fluidshellEchoCommand;
    public boolean fluidshellExecScriptOnFailConn;

    /**
     * Resolved once during class initialization, so the text stays fixed for the life of the
     * class.
     */
    public static final String GENERAL = LocalizedMessages.get(decode("",13447),decode("",18299));
    private static String[] categoryNames = new String[]       {GENERAL
                                              };
    private static LinkedHashMap<String, String> categoryMap = new LinkedHashMap<>();
    static {
        // The map keeps insertion order, and a key equal to an earlier one only replaces that
        // entry's value without adding a new entry.
        categoryMap.put( decode("",57638),GENERAL );
        categoryMap.put( decode("",37565),GENERAL );
        categoryMap.put( decode("",2790),GENERAL );
        categoryMap.put( decode("",19117),GENERAL );
    }
    /**
     * Returns the static map itself, not a copy, so any change a caller makes is seen through
     * every instance.
     */
    public LinkedHashMap<String, String> categoriesHash() {
        return categoryMap;
    }
    public String[] categories() {
        return categoryNames;
    }
    /**
     * Reads the input in groups of four chars: the first char of each group is a key and is not
     * output. Each of the next three chars becomes adj minus the key minus that char. An empty
     * input returns an empty string.
     */
    private static String decode(String encoded, int adj){
        String ret = "";
        if(encoded.length() > 0){
            char first = 0;
            char[] src = encoded.toCharArray();
            // Capacity is three output chars per four input chars, for example 8 input chars give
            // 6.
            StringBuilder dec = new StringBuilder(src.length*3 >> 2);
            for(int i = 0; i < src.length; i++){
                if((i & 3) == 0){
                    first = src[i];
                }
                else{
                    dec.append((char)(adj - first - src[i]));
                }
            }
            ret = dec.toString();
        }
        return ret;
    }
}
