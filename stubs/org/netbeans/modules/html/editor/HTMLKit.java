// Stand-in for org.netbeans.modules.html.editor.HTMLKit of the NetBeans HTML editor (not served
// under this name): an editor kit for "text/html".
package org.netbeans.modules.html.editor;

import org.netbeans.modules.editor.NbEditorKit;

public class HTMLKit extends NbEditorKit {
    public static final String HTML_MIME_TYPE = "text/html"; // NOI18N

    @Override
    public String getContentType() {
        return HTML_MIME_TYPE;
    }
}
