/*
 * Error-stripe mark for one result line. It spans just that line, has error status, takes its
 * tooltip from the ResultsMimeRegistration.tooltip.error message, and is drawn red.
 */
package com.torsalor.aquaeditor.mime;

import com.common.i18n.LocalizedMessages;

import java.awt.Color;

import org.netbeans.modules.editor.errorstripe.privatespi.Status;

class ResultsMimeRegistration$ErrorMark extends ResultsMimeRegistration$ResultMark {

    public ResultsMimeRegistration$ErrorMark(int lineNumber) {
        super(lineNumber, lineNumber, Status.STATUS_ERROR);
    }

    @Override
    public String getShortDescription() {
        return LocalizedMessages.get("ResultsMimeRegistration.tooltip.error", "Error");
    }

    @Override
    public Color getEnhancedColor() {
        return Color.RED;
    }

}
