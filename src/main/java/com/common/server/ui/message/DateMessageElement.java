/*
 * A message element that holds a required date and formatter, renders the date as plain text
 * through the formatter, and wraps that text in a span carrying the element's inline style and CSS
 * class.
 */
package com.common.server.ui.message;

import java.text.DateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Message element containing date to be shown to the user.
 * 
 */
public class DateMessageElement extends MessageElement implements TextMessage {

	private Date date;
	
	private DateFormat dateFormat;
	
	/**
	 * Goes through the setters so both null checks run on construction; a null for either argument
	 * throws NullPointerException.
	 */
	public DateMessageElement(Date date, DateFormat dateFormat) {
		setDate(date);
		setDateFormat(dateFormat);
	}
	
	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		if (date == null) {
			throw new NullPointerException("Argument date cannot be null");
		}
		this.date = date;
	}

	public DateFormat getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(DateFormat dateFormat) {
		if (dateFormat == null) {
			throw new NullPointerException("Argument dateFormat cannot be null");
		}
		this.dateFormat = dateFormat;
	}

	@Override
	public String getText() {
		// The date is formatted on every call, so a later change to the date or the format changes
		// the text.
		return dateFormat.format(date);
	}
	
	/**
	 * Style comes before class, each added only when non-blank and quoted with single quotes;
	 * getText supplies the body.
	 */
	@Override
	public String getHtml() {
		StringBuilder sb = new StringBuilder();
		sb.append("<span");
		if (StringUtils.isNotBlank(getInlineStyle())) {
			sb.append(" style='").append(getInlineStyle()).append("'");
		}
		if (StringUtils.isNotBlank(getCssClass())) {
			sb.append(" class='").append(getCssClass()).append("'");
		}
		sb.append(">");
		sb.append(getText());
		sb.append("</span>");
		return sb.toString();
	}

	@Override
	public String getElementType() {
		return "DateMessageElement";
	}

}
