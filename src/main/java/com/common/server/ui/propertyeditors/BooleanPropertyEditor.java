/*
 * Binds text to a Boolean via BooleanUtils.toBoolean: "true", "yes" or "on" give true, and any
 * other text, null included, gives false.
 */
package com.common.server.ui.propertyeditors;

import java.beans.PropertyEditorSupport;

import org.apache.commons.lang.BooleanUtils;

public class BooleanPropertyEditor extends PropertyEditorSupport {

    public BooleanPropertyEditor() {
    }

    @Override
    public void setAsText(final String text) throws IllegalArgumentException {
        super.setValue(BooleanUtils.toBoolean(text));
    }

}
