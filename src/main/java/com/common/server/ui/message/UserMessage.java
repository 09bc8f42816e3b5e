package com.common.server.ui.message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The UserMessage class, describes the message that appears higher in application window, indicating to the user operation status. 
 * The class also determines the style of the message and its text. See {@link Type}, {@link MessageElement} and
 * {@link TextMessage} for more details.
 * 
 */
public class UserMessage {
	/**
	 * Specifies the type of message. See {@link UserMessage} for more details.
	 * 
	 */
	public enum Type {
		INFO(1), WARNING(2), ERROR(3), SUCCESS(4);
		
		private int typeValue;
		
		Type(int val) {
			typeValue = val;
		}
	}

	private final Type type;
	private final Locale locale;
	private final List<MessageElement> messageList;
	
	public UserMessage(Locale locale) {
		this(Type.INFO, (MessageElement)null, locale);
	}
	
	public UserMessage(String message, Locale locale) {
		this(Type.INFO, message, locale);
	}
	
	public UserMessage(MessageElement message, Locale locale) {
		this(Type.INFO, message, locale);
	}
	
	public UserMessage(Type messageType, Locale locale) {
		this(messageType, (MessageElement)null, locale);
	}
	
	public UserMessage(Type messageType, String message, Locale locale) {
		this(messageType, new TextMessageElement(message), locale);
	}
		
	public UserMessage(Type messageType, MessageElement message, Locale locale) {
		if (locale == null) {
			throw new NullPointerException("Argument locale cannot be null");
		}
		this.type = messageType == null ? Type.INFO : messageType;
		this.messageList = new ArrayList<MessageElement>();
		if (message != null) {
			this.messageList.add(message);
		}
		this.locale = locale;
	}
	
	public void addMessage(String message) {
		if (message != null) {
			messageList.add(new TextMessageElement(message));
		}
	}
	
	public void addMessage(MessageElement message) {
		if (message != null) {
			messageList.add(message);
		}
	}
	
	public List<MessageElement> getMessageElements () { 
		return messageList;
	}
	
	public boolean isInfo() {
		return getMessageType().equals(Type.INFO);
	}
	
	public boolean isWarning() {
		return getMessageType().equals(Type.WARNING);
	}
	
	public boolean isError() {
		return getMessageType().equals(Type.ERROR);
	}
	
	public boolean isSuccess() {
		return getMessageType().equals(Type.SUCCESS);
	}
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (MessageElement me : messageList) {
			if (me != null && me instanceof TextMessage) {
				TextMessage tm = (TextMessage)me;
				sb.append(tm.getText()).append(" ");
			}
		}
		int i = sb.lastIndexOf(" ");
		// remove unwanted space at the end
		return i > -1 ? sb.substring(0, i) : sb.toString();
	}

	/**
	 * @return html representation of this message
	 */
	public String getHtml() {
		StringBuilder sb = new StringBuilder();
		for (MessageElement me : messageList) {
			if (me != null) {
				sb.append(me.getHtml());
			}
		}
		return sb.toString();
	}
	
	public Type getMessageType() {
		return type;
	}
	
	
	
}
