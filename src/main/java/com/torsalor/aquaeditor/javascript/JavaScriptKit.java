package com.torsalor.aquaeditor.javascript;

import org.netbeans.modules.csl.core.CslEditorKit;

/** The JavaScript editor kit: the language kit of the CSL editor for "text/javascript". */
public class JavaScriptKit extends CslEditorKit {
    public static final String MIME_TYPE = "text/javascript"; // NOI18N

    public JavaScriptKit() {
        super(MIME_TYPE);
    }
}
