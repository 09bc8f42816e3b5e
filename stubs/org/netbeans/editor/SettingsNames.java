// Stand-in for org.netbeans.editor.SettingsNames of the NetBeans editor library: setting keys used here.
package org.netbeans.editor;

public class SettingsNames {
    public static final String TOKEN_CONTEXT_LIST = "token-context-list"; // NOI18N
    public static final String IDENTIFIER_ACCEPTOR = "identifier-acceptor"; // NOI18N
}
