/*
 * Starts the whole web application once for the class through WebServer.start, then checks it both
 * over real HTTP and through MockMvc bound to the same Spring context. The HTTP tests read status
 * codes, headers and page text. The MockMvc tests share one mock session across requests so they
 * can change session attributes between calls. Requests run as the signed-in admin unless a test
 * swaps the session's user.
 */
package com.torsalor.aquadataserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.hamcrest.CoreMatchers.instanceOf;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.common.server.permission.PermissionException;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ui.beans.UserSession;
import com.torsalor.aquadataserver.ui.controllers.BaseController;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.FrameworkServlet;

/** The web server as its main starts it, on a free localhost port. */
public class WebServerTest {

	/**
	 * Shared by all tests; started before the first and stopped after the last.
	 */
	private static Server server;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 takes a free port, and WebServer.port reads back the one chosen.
		server = WebServer.start(0);
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	/**
	 * The dispatcher servlet named app publishes its context under this attribute, and MockMvc
	 * needs that context to run against the live beans.
	 */
	private static WebApplicationContext context() {
		return (WebApplicationContext) ((WebAppContext) server.getHandler()).getServletContext()
				.getAttribute(FrameworkServlet.SERVLET_CONTEXT_PREFIX + "app");
	}

	/**
	 * Writing a form body turns the request into a POST; without one the connection is returned
	 * unsent, so callers can still set headers before the first response call sends it.
	 */
	private static HttpURLConnection request(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + WebServer.port(server) + path).openConnection();
		// Redirects are not followed, so tests can see the 302 and its Location.
		c.setInstanceFollowRedirects(false);
		if (form != null) {
			c.setDoOutput(true);
			OutputStream out = c.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		return c;
	}

	/**
	 * Reads the whole body and decodes it as UTF-8; an error status makes getInputStream throw
	 * instead.
	 */
	private static String body(HttpURLConnection c) throws Exception {
		InputStream in = c.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int b = in.read(); b >= 0; b = in.read()) {
			out.write(b);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void welcomePageRendersForTheSignedInUser() throws Exception {
		HttpURLConnection c = request("/app/welcome", null);
		assertEquals(200, c.getResponseCode());
		String page = body(c);
		assertTrue(page, page.contains("<h1>Welcome</h1>"));
		assertTrue(page, page.contains("Signed in as admin"));
		assertEquals("no-cache", c.getHeaderField("Pragma"));
	}

	@Test
	public void sessionTakesLocaleFromTheRequestAndTimeZoneFromTheOffsetCookie() throws Exception {
		HttpURLConnection c = request("/app/welcome", null);
		// The headers are set before body() sends the request.
		c.setRequestProperty("Accept-Language", "de-DE");
		c.setRequestProperty("Cookie", "timeoffset=-120");
		Matcher m = Pattern.compile("locale (\\S+), time zone (\\S+)\\)").matcher(body(c));
		assertTrue(m.find());
		assertEquals("de_DE", m.group(1));
		// timeoffset=-120 gives a zone two hours behind UTC, a raw offset of -2 × 3600 × 1000 ms.
		assertEquals(-2 * 3600 * 1000, TimeZone.getTimeZone(m.group(2)).getRawOffset());
	}

	@Test
	public void gatedAdminPageRedirectsToTheLicenceError() throws Exception {
		HttpURLConnection c = request("/app/admin/status", null);
		assertEquals(302, c.getResponseCode());
		// The gate answers with a redirect to the licence error page instead of the admin page.
		assertTrue(c.getHeaderField("Location"), c.getHeaderField("Location").contains("/app/error/license"));
		String page = body(request("/app/error/license", null));
		assertTrue(page, page.contains("No active license"));
	}

	@Test
	public void licenceActivationIsRefused() throws Exception {
		// The form is posted, and the refusal page echoes the key back.
		String page = body(request("/app/admin/license/activate", "companyName=ACME&licenseKey=KEY-1"));
		assertTrue(page, page.contains("Refused: "));
		assertTrue(page, page.contains("key=[KEY-1]"));
	}

	@Test
	public void anExceptionOtherThanAnApplicationExceptionIsShownOnTheErrorPage() throws Exception {
		// No request parameter is sent, so the parameter exception reaches the error page, which
		// names it.
		String page = body(request("/app/user/edit", null));
		assertTrue(page, page.contains("MissingServletRequestParameterException"));
	}

	@Test
	public void captchaIsAPng() throws Exception {
		HttpURLConnection c = request("/app/captcha", null);
		assertEquals("image/png", c.getContentType());
		// Characters 1 to 3 of the body are checked, skipping the first byte.
		assertEquals("PNG", body(c).substring(1, 4));
	}

	@Test
	public void expiredPasswordIsSentToChangePassword() throws Exception {
		MockMvc mvc = MockMvcBuilders.webAppContextSetup(context()).build();
		MockHttpSession session = new MockHttpSession();
		// The first request creates the session beans; once password.expired is set, pages
		// redirect to the password change page, but the licence error page can still be reached.
		mvc.perform(get("/app/welcome").session(session)).andExpect(status().isOk());
		session.setAttribute("password.expired", Boolean.TRUE);
		mvc.perform(get("/app/welcome").session(session)).andExpect(redirectedUrl("/app/user/settings/change-password"));
		mvc.perform(get("/app/error/license").session(session)).andExpect(status().isOk());
	}

	@Test
	public void aUserWithoutTheLicencePermissionIsShownTheErrorDisplay() throws Exception {
		MockMvc mvc = MockMvcBuilders.webAppContextSetup(context()).build();
		MockHttpSession session = new MockHttpSession();
		// This request creates the session's user session bean, so its user can be swapped below.
		mvc.perform(get("/app/welcome").session(session));
		AFUser user = new AFUser();
		user.setUserId(UUID.randomUUID().toString());
		user.setUserName("user-" + user.getUserId());
		ApplicationServices.getDao().save(user);
		((UserSession) session.getAttribute("scopedTarget.userSession")).setUser(user);
		// A freshly saved user with no permissions is forwarded to the error view, with a
		// PermissionException in the model.
		mvc.perform(get("/app/admin/license").session(session)).andExpect(forwardedUrl(BaseController.URL_ERROR))
				.andExpect(model().attribute("exception", instanceOf(PermissionException.class)));
	}
}
