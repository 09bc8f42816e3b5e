/*
 * Contract for deciding whether a request, a byte array or a string is allowed.
 */
package app.common.lib.util.support;

public interface AccessPolicy {

	boolean isAllowedFor(Request request);

	boolean isAllowedBytes(byte[] bytes);

	boolean isAllowed(String string);

}
