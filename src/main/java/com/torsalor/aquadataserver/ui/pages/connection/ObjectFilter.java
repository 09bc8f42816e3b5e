/*
 * Holds three mutable string criteria: a folder id, a primary value and a secondary value. They
 * are set together through the constructor or one at a time through setters. The no-argument
 * constructor leaves all three null.
 */
package com.torsalor.aquadataserver.ui.pages.connection;

public class ObjectFilter {
    private String _folderId;
    private String _primary;
    private String _secondary;

    public ObjectFilter() {
    }

    /**
     * Stores the arguments as given, with no null or empty checks.
     */
    public ObjectFilter(String folderId, String primary, String secondary) {
        _folderId = folderId;
        _primary = primary;
        _secondary = secondary;
    }

    public String getFolderId() {
        return _folderId;
    }

    public void setFolderId(String folderId) {
        _folderId = folderId;
    }

    public String getPrimary() {
        return _primary;
    }

    public void setPrimary(String primary) {
        _primary = primary;
    }

    public String getSecondary() {
        return _secondary;
    }

    public void setSecondary(String secondary) {
        _secondary = secondary;
    }
}
