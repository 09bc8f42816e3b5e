/*
 * Serves the welcome page at /app/welcome under the "home" application tab, building its model
 * through the base controller's createModel with a new WelcomePage.
 */
package com.torsalor.aquadataserver.ui.controllers;

import com.torsalor.aquadataserver.ui.pages.WelcomePage;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Controller for the Welcome Page
 */
@Controller
public class WelcomeController extends BaseController {
	/**
	 * Public so the route can be referenced elsewhere; the private mapping below reuses it, so
	 * link and handler cannot drift apart.
	 */
	public static final String URL_APP_WELCOME = "/app/welcome";

	/**
	 * Relative path to the controller.
	 */
	private static final String MAPPING_WELCOME = URL_APP_WELCOME;

	@Override
	public String getApplicationTab() {
		return "home";
	}

	/**
	 * Spring handler method for the welcome page.
	 */
	@RequestMapping(MAPPING_WELCOME)
	protected ModelAndView welcome(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// A fresh page object is built for each request, so no page state carries over between
		// requests.
		ModelAndView mav = createModel(request, new WelcomePage(), null, 0,
				0);
		return mav;
	}
}
