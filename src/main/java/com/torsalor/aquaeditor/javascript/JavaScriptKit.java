package com.torsalor.aquaeditor.javascript;

import org.netbeans.modules.editor.NbEditorKit;

/** The JavaScript editor kit, for "text/javascript". */
public class JavaScriptKit extends NbEditorKit {
    public static final String MIME_TYPE = "text/javascript"; // NOI18N

    @Override
    public String getContentType() {
        return MIME_TYPE;
    }
}
