package app.common.lib.util.support;

import javax.servlet.http.HttpServletRequest;

/**
 * handle works from the servlet request, while resolve works from the two paths alone; both report
 * through RequestResult.
 */
public interface RequestHandler {

	/**
	 * Handles the given request for the given portal path and returns the result.
	 * @param req the HTTP request to handle
	 * @param portalPath the portal path
	 * @return the result of the request
	 */
	public RequestResult handle(HttpServletRequest req,
							 String portalPath);

	/**
	 * Resolves a link path against the given portal path.
	 * @param portalPath the portal path
	 * @param linkPath the link path
	 * @return the result of the resolution
	 */
	public RequestResult resolve(String portalPath,
								  String linkPath);
}
