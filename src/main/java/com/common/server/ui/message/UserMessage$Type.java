package com.common.server.ui.message;

/**
 * Specifies the type of message. See {@link UserMessage} for more details.
 * 
 */
public enum UserMessage$Type {
	INFO(1), WARNING(2), ERROR(3), SUCCESS(4);
	
	private int typeValue;
	
	UserMessage$Type(int val) {
		typeValue = val;
	}
}
