/*
 * URIParameter subclass carrying a URI, the kind of parameter Policy and Configuration getInstance
 * accept.
 */
package app.common.lib.util.support;

import java.net.URI;
import java.security.URIParameter;

public class UriBasedParameter extends URIParameter {

	public UriBasedParameter(URI uri) {
		super(uri);
	}

}
