/*
 * Common base for the result marks. It stores a start line, an end line and a status, and reports
 * every mark as error-like with priority 999.
 */
package com.torsalor.aquaeditor.mime;

import org.netbeans.modules.editor.errorstripe.privatespi.Mark;
import org.netbeans.modules.editor.errorstripe.privatespi.Status;

abstract class ResultsMimeRegistration$ResultMark implements Mark {
    private int startLine, endLine;
    private Status status;

    public ResultsMimeRegistration$ResultMark(int startLine, int endLine, Status status) {
        this.startLine = startLine;
        this.endLine = endLine;
        this.status = status;
    }
    
    @Override
    public int getType() {
        return TYPE_ERROR_LIKE;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public int getPriority() {
        return 999;
    }

    /**
     * Always a two-element array. The single-line subclasses pass the same line for both start and
     * end.
     */
    @Override
    public int[] getAssignedLines() {
        return new int[]{startLine,endLine};
    }
    

}
