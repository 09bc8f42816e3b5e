/*
 * Builds error-stripe marks for a results document by walking its whole token chain. Each
 * ERROR_TEXT token yields an ErrorMark, and each SQL_TEXT token yields an SQLMark, placed on the
 * line where the token starts. The list is built lazily on the first getMarks call. It is rebuilt
 * on every insert, remove or attribute change in the document, and each rebuild fires a "marks"
 * property change carrying the old and new lists.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.results.SQLResultsTokenContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.TokenItem;
import org.netbeans.editor.Utilities;
import org.netbeans.editor.ext.ExtSyntaxSupport;
import org.netbeans.modules.editor.errorstripe.privatespi.Mark;
import org.netbeans.modules.editor.errorstripe.privatespi.MarkProvider;

class ResultsMimeRegistration$ResultMarkProvider extends MarkProvider {

    private JTextComponent component;
    private List<Mark> marks;
    
    ResultsMimeRegistration$ResultMarkProvider(JTextComponent component) {
        this.component = component;
        // The listener is attached to the document the component holds at construction. A document
        // set on the component later is not listened to.
        component.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void insertUpdate(DocumentEvent e) {
                refresh();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                refresh();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                refresh();
            }

        });
    }
    
    public void refresh() {
        List<Mark> old = marks;
        // old is null when refresh runs before any getMarks call.
        marks = getMarksInternal();
        firePropertyChange("marks", old, marks);
    }

    @Override
    public List<Mark> getMarks() {
        if (marks == null){
            marks = getMarksInternal();
        }
        return marks;
    }

    public List<Mark> getMarksInternal() {
        try {
            List<Mark> markList = new ArrayList<Mark>();
            // Both casts require a BaseDocument whose syntax support is an ExtSyntaxSupport;
            // anything else throws a ClassCastException out of this method.
            BaseDocument document = (BaseDocument) component.getDocument();
            
            ExtSyntaxSupport syntaxSupport = (ExtSyntaxSupport) document.getSyntaxSupport();
            
            // The chain covers offsets 0 to the document length, so every change rescans the whole
            // document.
            TokenItem chain = syntaxSupport.getTokenChain(0, document.getLength());
            
            while (chain!=null) {
                if (chain.getTokenID() == SQLResultsTokenContext.ERROR_TEXT) {
                    // Only the token's start offset is used, so a token spanning several lines
                    // marks just its first line.
                    markList.add(new ResultsMimeRegistration$ErrorMark(Utilities.getLineOffset(document, chain.getOffset())));
                } else if (chain.getTokenID() == SQLResultsTokenContext.SQL_TEXT) {
                    markList.add(new ResultsMimeRegistration$SQLMark(Utilities.getLineOffset(document, chain.getOffset())));
                }
                chain = chain.getNext();
            }
            
            return markList;
        } catch (BadLocationException ex) {
            Logger.getLogger(getClass().getName()).log(Level.WARNING, "Got exception while producing marks for results", ex);
            return Collections.emptyList();
        }
    }
    
}
