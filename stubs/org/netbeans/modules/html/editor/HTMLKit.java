// Stand-in for org.netbeans.modules.html.editor.HTMLKit of the NetBeans HTML editor (not served
// under this name): an editor kit, only named by the HTML option settings.
package org.netbeans.modules.html.editor;

import org.netbeans.modules.editor.NbEditorKit;

public class HTMLKit extends NbEditorKit {
}
