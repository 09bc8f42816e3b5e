/*
 * Declares a serializable contract for a named value that reports its type both as an int code and
 * as text.
 */
package app.common.lib.util.support;

import java.io.Serializable;

public abstract interface Attribute extends Serializable {
	public static final int DEFAULT_KIND = 34;

	public abstract int getType();

	public abstract String getTypeAsString();

	public abstract Object getValue();

	public abstract String getName();
}
