/*
 * Holds a connection's permission switches as public booleans, grouped by name prefix: query
 * analyzer statement kinds, visual editing operations, table data editor operations and an SQL
 * debugger switch. Like the shell options bean, it exposes one localized category. It also exposes
 * a static map that places each property key in that category, built during class loading with the
 * private decode helper.
 */
package com.torsalor.datastudio.mainframe.dialog.connection.options.beans;

import com.common.i18n.LocalizedMessages;

import java.util.LinkedHashMap;

public class ConnPermissionBean {

    /**
     * Public mutable fields with no accessors; each starts as false until set.
     */
    public boolean queryAnalyzerAllowSELECT;
    public boolean queryAnalyzerAllowINSERT;
    public boolean queryAnalyzerAllowUPDATE;
    public boolean queryAnalyzerAllowDELETE;
    public boolean queryAnalyzerAllowTRUNCATE;
    public boolean queryAnalyzerAllowDDL;
    public boolean queryAnalyzerAllowAllOtherSQL;

    public boolean visualEditingAllowCREATE;
    public boolean visualEditingAllowALTER;
    public boolean visualEditingAllowDROP;
    public boolean visualEditingAllowPROPS;

    public boolean tableDataEditorAllowOPENWINDOW;
    public boolean tableDataEditorAllowINSERT;
    public boolean tableDataEditorAllowUPDATE;
    public boolean tableDataEditorAllowDELETE;
    public boolean tableDataEditorAllowPKDefinitionChanges;

    public boolean sqlDebuggerEnabled;

    /**
     * Computed once during class initialization and shared by all instances.
     */
    public static final String PERMISSIONS = LocalizedMessages.get(decode("",31221),decode("",57825));
    /**
     * categories() returns this one-element array directly, so a caller writing into it changes it
     * for every instance.
     */
    private static String[] categoryNames = new String[]       {PERMISSIONS
                                              };
    private static LinkedHashMap<String, String> categoryMap = new LinkedHashMap<>();
    static {
        // Seventeen puts follow, all with the same category. The map keeps insertion order, and a
        // key equal to an earlier one only replaces that entry's value.
        categoryMap.put( decode("",53215),PERMISSIONS );
        categoryMap.put( decode("",52200),PERMISSIONS );
        categoryMap.put( decode("",24366),PERMISSIONS );
        categoryMap.put( decode("",57583),PERMISSIONS );
        categoryMap.put( decode("",6528),PERMISSIONS );
        categoryMap.put( decode("",808),PERMISSIONS );
        categoryMap.put( decode("",41497),PERMISSIONS );
        categoryMap.put( decode("",4839),PERMISSIONS );
        categoryMap.put( decode("",3950),PERMISSIONS );
        categoryMap.put( decode("",56423),PERMISSIONS );
        categoryMap.put( decode("",49021),PERMISSIONS );
        categoryMap.put( decode("",1773),PERMISSIONS );
        categoryMap.put( decode("",43075),PERMISSIONS );
        categoryMap.put( decode("",21156),PERMISSIONS );
        categoryMap.put( decode("",42184),PERMISSIONS );
        categoryMap.put( decode("",22921),PERMISSIONS );
        categoryMap.put( decode("",52157),PERMISSIONS );
    }
    /**
     * Returns the shared static map, not a copy.
     */
    public LinkedHashMap<String, String> categoriesHash() {
        return categoryMap;
    }
    public String[] categories() {
        return categoryNames;
    }
    /**
     * Same scheme as in the shell options bean: each group of four chars starts with a key char
     * that is skipped, and the other three chars are decoded against adj and that key.
     */
    private static String decode(String encoded, int adj){
        String ret = "";
        if(encoded.length() > 0){
            char first = 0;
            char[] src = encoded.toCharArray();
            // Sized for three output chars per four input chars, for example 12 in gives 9 out.
            StringBuilder dec = new StringBuilder(src.length*3 >> 2);
            for(int i = 0; i < src.length; i++){
                if((i & 3) == 0){
                    first = src[i];
                }
                else{
                    // The int result is cut to 16 bits by the cast, so a negative difference wraps
                    // around, for example -1 becomes 65535.
                    dec.append((char)(adj - first - src[i]));
                }
            }
            ret = dec.toString();
        }
        return ret;
    }
}
