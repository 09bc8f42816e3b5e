package com.torsalor.aquadataserver.ui.controllers;

import com.common.server.util.captcha.CaptchaService;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The captcha image of the session, as a PNG.
 */
@Controller
public class CaptchaController {

	public static final String MAPPING_CAPTCHA = "/app/captcha";

	private static final CaptchaService CAPTCHA_SERVICE = new CaptchaService();

	@RequestMapping(MAPPING_CAPTCHA)
	public void captcha(HttpServletRequest request, HttpServletResponse response) throws Exception {
		BufferedImage image = CAPTCHA_SERVICE.getImageChallengeForID(request.getSession().getId(), request.getLocale());
		response.setContentType("image/png");
		ImageIO.write(image, "png", response.getOutputStream());
	}
}
