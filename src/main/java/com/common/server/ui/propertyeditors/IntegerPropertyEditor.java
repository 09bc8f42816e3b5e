package com.common.server.ui.propertyeditors;

import java.beans.PropertyEditorSupport;

/**
 * An int property editor that allows to get null from the view - empty fields. If the field has value than it must be a
 * number
 */
public class IntegerPropertyEditor extends PropertyEditorSupport {

    public IntegerPropertyEditor() {
    }

    @Override
    public void setAsText(final String text) throws IllegalArgumentException {
        try {
            // Null, empty or non-numeric text (including text with surrounding spaces) all become
            // null, so a blank field clears the property.
            super.setValue(Integer.valueOf(text));
        }
        catch (final NumberFormatException nfe) {
            super.setValue(null); // If the string is not a valid number return a null
        }
    }
}
