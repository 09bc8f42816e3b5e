/*
 * Wraps another StreamSource so that a diff view reads its text from a Swing editor document
 * instead of from the source itself. The constructor looks up the EditorKit registered for the
 * delegate's MIME type, creates that kit's default document, and reads the delegate's content into
 * it once. After that, createReader serves the document's current text, and getLookup exposes the
 * document only when the source is editable. Writers, name, title and MIME type still come from
 * the delegate.
 */
package com.torsalor.aquaeditor.diff;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;

import org.netbeans.api.diff.Difference;
import org.netbeans.api.diff.StreamSource;
import org.netbeans.api.editor.mimelookup.MimePath;
import org.netbeans.spi.editor.mimelookup.MimeDataProvider;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/**
 * Forwards name, title, MIME type and writer to the delegate, and also preloads the
 * delegate's content into an editor document, which then backs the reader.
 */
public class FunkyStreamSource extends StreamSource {
    private final StreamSource delegate;
    private boolean editable;

    /**
     * Filled once, in the constructor. Every later createReader call reads from this document, so
     * edits made to it appear in readers created after those edits.
     */
    Document document;
    
    public FunkyStreamSource(StreamSource delegate, boolean editable) {
        this.delegate = delegate;
        // Editable only when the torsalor.editablediff system property is "true" and the caller
        // also asks for it. The property is read once, here.
        this.editable = Boolean.getBoolean("torsalor.editablediff") && editable;

        MimePath path = MimePath.get(delegate.getMIMEType());

        Lookup lookups = Lookup.getDefault();
        MimeDataProvider provider = lookups.lookup(MimeDataProvider.class);
        
        
        // A MimeDataProvider must be in the default lookup, and it must offer an EditorKit for
        // this MIME type. If either is missing, a NullPointerException is thrown here or at
        // createDefaultDocument.
        Lookup mimeLookup = provider.getLookup(path);
        
        EditorKit kit = mimeLookup.lookup(EditorKit.class);
        
        document = kit.createDefaultDocument();
        
        try {
            // A null reader leaves the document empty. Offset 0 inserts all the content at the
            // start, and the finally block closes the reader whether or not the read succeeds.
            Reader r = delegate.createReader();
            if (r != null) {
                try {
                    kit.read(r, document, 0);
                } catch (BadLocationException exception) {
                    throw new IOException ("Can not locate the beginning of the document.");
                } finally {
                    r.close();
                }
            }
        } catch (IOException ioe) {
            // Read failures, including the BadLocationException rewrapped above, are only printed.
            // The source is still built with whatever the document holds at that point.
            ioe.printStackTrace();
        }
    }
    
    /**
     * Read-only sources keep the inherited lookup. Editable ones return a fixed lookup that holds
     * just the preloaded document.
     */
    public Lookup getLookup() {
        if (!editable) {
            return super.getLookup();
        }
        
        return Lookups.fixed ( document );
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Takes a fresh snapshot of the whole text, from 0 to getLength, on each call.
     */
    public Reader createReader() throws IOException {
        try {
            return new StringReader(document.getText(0, document.getLength()));
        } catch (BadLocationException exception) {
            throw new IOException ("Can not read the document.");
        }
    }

    /**
     * Writes go straight to the delegate, not to the document.
     */
    public Writer createWriter(Difference[] arr) throws IOException {
        return delegate.createWriter(arr);
    }

    public String getMIMEType() {
        return delegate.getMIMEType();
    }

    public String getName() {
        return delegate.getName();
    }

    public String getTitle() {
        return delegate.getTitle();
    }
}
