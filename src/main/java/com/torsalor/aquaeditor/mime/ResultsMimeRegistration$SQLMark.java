/*
 * Error-stripe mark for one SQL statement line. It spans just that line, has OK status, takes its
 * tooltip from the ResultsMimeRegistration.tooltip.sql message, and is drawn blue.
 */
package com.torsalor.aquaeditor.mime;

import com.common.i18n.LocalizedMessages;

import java.awt.Color;

import org.netbeans.modules.editor.errorstripe.privatespi.Status;

class ResultsMimeRegistration$SQLMark extends ResultsMimeRegistration$ResultMark{

    public ResultsMimeRegistration$SQLMark(int lineNumber) {
        super(lineNumber, lineNumber, Status.STATUS_OK);
    }

    @Override
    public String getShortDescription() {
        return LocalizedMessages.get("ResultsMimeRegistration.tooltip.sql", "SQL Statement");
    }

    @Override
    public Color getEnhancedColor() {
        return Color.BLUE;
    }

}
