/*
 * Supplies two Spring beans to the dispatcher's context: the adapter that invokes annotated
 * handler methods, and a resolver that turns a view name into a JSP path.
 */
package com.torsalor.aquadataserver;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.mvc.annotation.AnnotationMethodHandlerAdapter;
import org.springframework.web.servlet.view.InternalResourceViewResolver;

/**
 * What the web server adds to AppConfig: handler methods matched on the full path (as AppConfig's
 * mapping does) and JSP views under /WEB-INF/jsp/.
 */
@Configuration
public class WebConfig {

	@Bean
	public AnnotationMethodHandlerAdapter annotationMethodHandlerAdapter() {
		AnnotationMethodHandlerAdapter adapter = new AnnotationMethodHandlerAdapter();
		// With full-path matching, request mappings are compared against the whole path inside the
		// context, not only the part after the servlet's /app mapping.
		adapter.setAlwaysUseFullPath(true);
		return adapter;
	}

	@Bean
	public InternalResourceViewResolver viewResolver() {
		InternalResourceViewResolver resolver = new InternalResourceViewResolver();
		// A view named welcome resolves to /WEB-INF/jsp/welcome.jsp; pages under WEB-INF can only
		// be forwarded to, never requested directly.
		resolver.setPrefix("/WEB-INF/jsp/");
		resolver.setSuffix(".jsp");
		return resolver;
	}
}
