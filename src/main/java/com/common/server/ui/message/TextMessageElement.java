package com.common.server.ui.message;

import com.common.server.ui.html.HtmlUtil;

import org.apache.commons.lang.StringUtils;

public class TextMessageElement extends MessageElement implements TextMessage {
	
	private String text;
	
	public TextMessageElement(String text) {
		setText(text);
	}
	
	@Override
	public String getText() {
		return text;
	}

	private void setText(String text) {
		if (text == null) {
			throw new NullPointerException("Argument text cannot be null");
		}
		this.text = text;
	}

	@Override
	public String getElementType() {
		return "TextMessageElement";
	}
	
	/** returns the text surrounded by {@code <span>} tags using the {@code MessageElements} inline style
	 * and css class (if values provided)
	 */
	@Override
	public String getHtml() {
		return formatData(text, getCssClass(), getInlineStyle());
	}
	
	/** text wrapped by {@code <span>} tags with the {@code data-in-message} css class
	 * @param data the text to wrap
	 * @return {@code String}
	 */
	public static String formatDataInMessage(String data) {
		return formatData(data == null ? null : HtmlUtil.escapeXml(data), "data-in-message", null);
	}

	/** text wrapped by {@code <span>} tags */
	public static String formatData(String data, String cssClass, String inlineStyle) {
		StringBuilder sb = new StringBuilder();
		sb.append("<span");
		if (StringUtils.isNotBlank(inlineStyle)) {
			sb.append(" style='").append(inlineStyle).append("'");
		}
		if (StringUtils.isNotBlank(cssClass)) {
			sb.append(" class='").append(cssClass).append("'");
		}
		sb.append(">");
		sb.append(data);
		sb.append("</span>");
		return sb.toString();
	}
}
