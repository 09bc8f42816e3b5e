/*
 * Abstract base for message parts: subclasses supply the html and an element type name, while the
 * css class and inline style are plain mutable properties that stay null until set.
 */
package com.common.server.ui.message;

/**
 * One part of a {@link UserMessage}, rendered as html with an optional css class and inline style.
 */
public abstract class MessageElement {

	private String cssClass;

	private String inlineStyle;

	public abstract String getHtml();

	public abstract String getElementType();

	public String getCssClass() {
		return cssClass;
	}

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public String getInlineStyle() {
		return inlineStyle;
	}

	public void setInlineStyle(String inlineStyle) {
		this.inlineStyle = inlineStyle;
	}
}
