/*
 * Fills a kit's settings map with one coloring entry per SQL token kind, all read from the static
 * colorings of SQLStdSettingsInitializer. The three comment kinds share commentColoring. The
 * syntax-colour flag is read on each put, so a map built while it is off holds emptyColoring for
 * every token until it is filled again.
 */
package com.torsalor.aquaeditor.sql;

import java.util.Map;

import org.netbeans.editor.Coloring;
import org.netbeans.editor.TokenID;

/** Puts the colourings of the SQL tokens (or none, with syntax colouring off) in a settings map. */
class SQLStdSettingsInitializer$SQLStdTokenColoringInitializer {

    public void updateSettingsMap(Class kitClass, Map settingsMap) {
        put(settingsMap, SQLStdTokenContext.TEXT, SQLStdSettingsInitializer.textColoring);
        put(settingsMap, SQLStdTokenContext.BBCOMMENT, SQLStdSettingsInitializer.commentColoring);
        put(settingsMap, SQLStdTokenContext.SSCOMMENT, SQLStdSettingsInitializer.commentColoring);
        put(settingsMap, SQLStdTokenContext.DDCOMMENT, SQLStdSettingsInitializer.commentColoring);
        put(settingsMap, SQLStdTokenContext.BATCH_TERM, SQLStdSettingsInitializer.batchColoring);
        put(settingsMap, SQLStdTokenContext.KEYWORD, SQLStdSettingsInitializer.keyWordColoring);
        put(settingsMap, SQLStdTokenContext.KEYWORD_VENDOR, SQLStdSettingsInitializer.keyWordVendorColoring);
        put(settingsMap, SQLStdTokenContext.KEYWORD_DATATYPE, SQLStdSettingsInitializer.dataTypeColoring);
        put(settingsMap, SQLStdTokenContext.KEYWORD_FUNCTION, SQLStdSettingsInitializer.functionColoring);
        put(settingsMap, SQLStdTokenContext.KEYWORD_SYSTABLE, SQLStdSettingsInitializer.sysTableColoring);
        put(settingsMap, SQLStdTokenContext.QUOTED_TEXT, SQLStdSettingsInitializer.quotedTextColoring);
        put(settingsMap, SQLStdTokenContext.NUMERIC, SQLStdSettingsInitializer.numericColoring);
        put(settingsMap, SQLStdTokenContext.COMMAND, SQLStdSettingsInitializer.commandColoring);
    }

    private void put(Map settingsMap, TokenID id, Coloring c) {
        // The key is the token's full name under SQLStdTokenContext's context path plus
        // "-coloring", so each token gets its own entry and a second call overwrites the first.
        settingsMap.put(SQLStdTokenContext.contextPath.getFullTokenName(id) + "-coloring", // NOI18N
                SQLStdSettingsInitializer._isSyntaxColorEnabled ? c : SQLStdSettingsInitializer.emptyColoring);
    }
}
