package com.common.server.ui.message;

/**
 * Interface designating message elements returning plain text representation.
 * 
 */
public interface TextMessage {

	/** returns plain text representation */
	public String getText();
}
