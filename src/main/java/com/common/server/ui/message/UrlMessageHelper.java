package com.common.server.ui.message;

import com.common.server.ui.html.Encoder;
import com.common.server.util.Util;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

/**
 * Provides functionality to pass message to the application.
 * Message can be later obtain in the different components involved, providing information about current application state.
 * Message is posted using unique id which is then passed around application.
 * Message id can be obtained from the request.
 *
 */
public abstract class UrlMessageHelper {
	
	/**
	 * Parameter to pass message id in url or request.
	 */
	public static final String MESSAGE_ID_PARAM = "mid";
	
	/**
	 * Generates the message id for the given object id.
	 * 
	 * @param objectId Integer id associated with object instance message is related to
	 * @return Long message id
	 */
	public static long generateMessageId(int objectId) {
		return objectId;
	}

	/**
	 * Obtains message id from the current request.
	 * @param request HttpServletRequest current request
	 * @return Long message id stored in current request or -1 if none found.
	 */
	public static long getMessageId(HttpServletRequest request) {
		long messageId = -1;
		if (request == null) {
			return messageId;
		}
		String messageIdStr = Encoder.decode(request.getParameter(MESSAGE_ID_PARAM));
		if (StringUtils.isBlank(messageIdStr)) {
			return messageId;
		}
		try {
			messageId = Long.valueOf(messageIdStr);
		} catch (NumberFormatException e) {
			return messageId;
		}
		return messageId;
	}
	
	/**
	 * Constructs url by attaching unique id of the posted message to the internal baseUrl.
	 * 
	 * @param messageId long The unique posted message id
	 * @return String url of baseUrl with additional parameters combining {@code messageId} and the other provided parameters.
	 */
	public String getUrl(long messageId, Map<String, String> simpleParameters) {
		if (StringUtils.isBlank(getBaseUrl())) {
			throw new IllegalStateException("Invalid base url.");
		}
		if (!isValidMessageId(messageId)) {
			return getBaseUrl();
		}
		if (simpleParameters == null) {
			simpleParameters = new HashMap<String, String>();
		}
		simpleParameters.put(MESSAGE_ID_PARAM, String.valueOf(messageId));
		return Util.appendParam(getBaseUrl(), simpleParameters);
	}
	
	/**
	 * Compute the base url of the current message.
	 * @return String base url of posted message
	 */
	public abstract String getBaseUrl();
	
	/**
	 * Check whether the message id is valid.
	 * @param messageId long a message id to check
	 * @return {@code true} iff messageId denotes a valid message id
	 */
	public abstract boolean isValidMessageId(long messageId);
	
}
