/*
 * Binds text to an Integer via NumberUtils.toInt, so null, empty or unparsable text such as "12a"
 * becomes 0 instead of failing.
 */
package com.common.server.ui.propertyeditors;

import java.beans.PropertyEditorSupport;

import org.apache.commons.lang.math.NumberUtils;

public class IntPropertyEditor extends PropertyEditorSupport {

    public IntPropertyEditor() {
    }

    @Override
    public void setAsText(final String text) throws IllegalArgumentException {
        super.setValue(NumberUtils.toInt(text, 0));
    }
}
