// Stand-in for org.netbeans.editor.SettingsDefaults of the NetBeans editor library: the default font.
package org.netbeans.editor;

import java.awt.Font;

public class SettingsDefaults {
    public static final Font defaultFont = new Font("Monospaced", Font.PLAIN, 12); // NOI18N
}
