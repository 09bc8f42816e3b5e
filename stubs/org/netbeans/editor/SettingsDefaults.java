// Stand-in for org.netbeans.editor.SettingsDefaults of the NetBeans editor library: the defaults used here.
package org.netbeans.editor;

import java.awt.Font;

public class SettingsDefaults {
    public static final Boolean defaultLineNumberVisible = Boolean.FALSE;
    public static final Font defaultFont = new Font("Monospaced", Font.PLAIN, 12); // NOI18N
}
