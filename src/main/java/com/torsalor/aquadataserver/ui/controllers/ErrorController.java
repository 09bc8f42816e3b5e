package com.torsalor.aquadataserver.ui.controllers;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * The error page that forwardErrorDisplay forwards to, and the licence error page of the gate.
 */
@Controller
public class ErrorController {

	@RequestMapping(BaseController.URL_ERROR)
	public ModelAndView error(HttpServletRequest request) {
		return new ModelAndView("error", "exception", request.getAttribute("exception"));
	}

	@RequestMapping(BaseController.URL_LICENSE_ERROR)
	public ModelAndView licenseError() {
		return new ModelAndView("license-error");
	}
}
