/*
 * Fills a settings map with colourings for the three results tokens. Each is stored under the
 * token's full name plus "-coloring", the same key form SQLCustomFontColorSettings reads back.
 */
package com.torsalor.aquaeditor.results;

import java.util.Map;

import org.netbeans.editor.Coloring;
import org.netbeans.editor.TokenID;

/** Puts the colourings of the results tokens (statements blue, errors red) in a settings map. */
class SQLResultsTokenColoringInitializer {

    public void updateSettingsMap(Class kitClass, Map settingsMap) {
        put(settingsMap, SQLResultsTokenContext.TEXT, SQLResultsSettingsInitializer.textColoring);
        put(settingsMap, SQLResultsTokenContext.SQL_TEXT, SQLResultsSettingsInitializer.sqlColoring);
        put(settingsMap, SQLResultsTokenContext.ERROR_TEXT, SQLResultsSettingsInitializer.errorColoring);
    }

    private void put(Map settingsMap, TokenID id, Coloring c) {
        // When syntax colouring is off, every token gets blackColoring, so all three line kinds
        // look the same.
        settingsMap.put(SQLResultsTokenContext.contextPath.getFullTokenName(id) + "-coloring", // NOI18N
                SQLResultsSettingsInitializer._isSyntaxColorEnabled ? c : SQLResultsSettingsInitializer.blackColoring);
    }
}
