package com.torsalor.aquaeditor.javascript;

import org.netbeans.modules.editor.NbEditorKit;

/** The JavaScript editor kit (only named: the JavaScript option settings apply to its MIME types). */
public class JavaScriptKit extends NbEditorKit {
}
