/*
 * Spring Java configuration for the web layer: it registers the exception resolver, the two
 * application interceptors and the multipart resolver, and builds the annotation handler mapping.
 * That mapping runs its interceptors in array order: the cache-header interceptor first, then the
 * password-expiration check, then the application interceptor.
 */
package com.torsalor.aquadataserver.ui.controllers;

import com.torsalor.aquadataserver.ApplicationServices;

import java.util.Properties;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.multipart.MultipartResolver;
import org.springframework.web.servlet.mvc.WebContentInterceptor;
import org.springframework.web.servlet.mvc.annotation.DefaultAnnotationHandlerMapping;

@Configuration
public class AppConfig {

	@Bean
	public LoggingMappingExceptionResolver exceptionResolver() {
		return new LoggingMappingExceptionResolver();
	}

	@Bean
	public AppInterceptor appInterceptor() {
		return new AppInterceptor();
	}

	@Bean
	public PasswordExpirationRuleInterceptor passwordExpirationRuleInterceptor() {
		return new PasswordExpirationRuleInterceptor();
	}

	@Bean
	public DefaultAnnotationHandlerMapping defaultAnnotationHandlerMapping(PasswordExpirationRuleInterceptor passwordExpirationInterceptor,
			AppInterceptor appInterceptor) {

		DefaultAnnotationHandlerMapping requestMaping = new DefaultAnnotationHandlerMapping();
		// Mappings are matched against the full path within the application, so handler patterns
		// such as "/app/welcome" match as written.
		requestMaping.setAlwaysUseFullPath(true);
		// With the default suffix pattern off, "/app/welcome" does not also match
		// "/app/welcome.html".
		requestMaping.setUseDefaultSuffixPattern(false);
		// The cache-header interceptor is built here directly, not as a Spring bean, unlike the
		// other two.
		requestMaping.setInterceptors(new Object[] { getWebContentInterceptor(), passwordExpirationInterceptor, appInterceptor });
		return requestMaping;
	}

	@Bean
	public MultipartResolver multipartResolver() {
		return ApplicationServices.getMultipartResolver();
	}

	private WebContentInterceptor getWebContentInterceptor() {
		WebContentInterceptor interceptor = new WebContentInterceptor();
		interceptor.setAlwaysUseFullPath(true);
		// Zero seconds makes every handled response carry headers that prevent caching.
		interceptor.setCacheSeconds(0);
		// These paths get no cache headers applied.
		Properties p = new Properties();
		// A mapping of -1 leaves the cache headers of the matching paths untouched, so log,
		// export, logo and user-file responses are exempt from the no-cache rule above.
		String noCache = String.valueOf(-1);
		p.setProperty("/app/tomcat/log/*", noCache);
		p.setProperty("/app/aqua/log/*", noCache);
		p.setProperty("/app/admin/project/export", noCache);
		p.setProperty("/app/user/export", noCache);
		p.setProperty("/app/home/project/*/user/export", noCache);
		p.setProperty("/app/user/*/logo", noCache);
		p.setProperty("/app/home/project/*/*/logo/*", noCache);
		p.setProperty("/app/home/project/*/userfile/**", noCache);
		interceptor.setCacheMappings(p);
		return interceptor;
	}

}
