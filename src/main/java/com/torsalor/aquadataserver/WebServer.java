package com.torsalor.aquadataserver;

import com.torsalor.aquadataserver.ui.controllers.AppConfig;
import com.common.server.filters.CharacterEncodingFilter;
import com.common.server.filters.ResourceFilter;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.context.annotation.AnnotationScopeMetadataResolver;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;

import server.core.security.login.SignIn;

/**
 * The web server's start: the database, then embedded Jetty on localhost with the encoding filter,
 * JSP views and the Spring dispatcher on /app/*. Run from the project's root (the pages are read
 * from src/main/webapp).
 */
public class WebServer {

	/**
	 * A relative path, so it is resolved against the process's working directory.
	 */
	public static final String WEB_ROOT = "src/main/webapp";

	public static void main(String[] args) throws Exception {
		// Must run before getSettings, because the port is read from the settings it loads; start
		// calls init again itself.
		ApplicationServices.init();
		// A missing or non-numeric server.port makes parseInt throw NumberFormatException before
		// anything starts; a value of 0 asks for a free port.
		Server server = start(Integer.parseInt(ApplicationServices.getSettings().getProperty("server.port")));
		// port returns the bound port, so the printed address is correct even when the configured
		// value is 0.
		System.out.println("Web server: http://localhost:" + port(server) + "/app/welcome");
		// Blocks the main thread until the server stops.
		server.join();
	}

	/**
	 * Starts the server on the port (0: a free one) and returns it started.
	 */
	public static Server start(int port) throws Exception {
		ApplicationServices.init();
		SignIn.createUserWhenAbsent();

		// Binding to the localhost address keeps the server off every other network interface.
		Server server = new Server(new InetSocketAddress("localhost", port));
		// the container's defaults (webdefault.xml): static files and the JSP servlet on *.jsp
		WebAppContext context = new WebAppContext();
		context.setContextPath("/");
		context.setResourceBase(WEB_ROOT);
		// Parent-first class loading makes the web app use the classes already loaded by the
		// launching class loader instead of loading its own copies.
		context.setParentLoaderPriority(true);
		// the tag libraries (JSTL) of the class path's jars
		context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/[^/]*(jstl|taglibs)[^/]*\\.jar$");
		// Jasper reads an InstanceManager from the context attributes when it creates tag handler
		// instances.
		context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		// Registers Jasper's initializer; the starter bean added next runs it when the context
		// starts, which sets up JSP compilation.
		context.setAttribute("org.eclipse.jetty.containerInitializers",
				Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		context.addBean(new ServletContainerInitializersStarter(context), true);

		// Limited to REQUEST, so forwards and includes to JSPs do not run the filter a second
		// time.
		FilterHolder encoding = context.addFilter(CharacterEncodingFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
		encoding.setInitParameter("encoding", "UTF-8");
		// static files linked with the build's fingerprint in their path
		context.addFilter(new FilterHolder(new ResourceFilter(ApplicationServices.getBuildFingerprint())), "/images/*",
				EnumSet.of(DispatcherType.REQUEST));

		AnnotationConfigWebApplicationContext spring = new AnnotationConfigWebApplicationContext();
		// the session-scoped UserSession is injected into singletons through a proxy
		spring.setScopeMetadataResolver(new AnnotationScopeMetadataResolver(ScopedProxyMode.TARGET_CLASS));
		spring.register(AppConfig.class, WebConfig.class);
		// Scanning adds the annotated beans and controllers of these two packages to the two
		// registered configuration classes.
		spring.scan("com.torsalor.aquadataserver.ui.beans", "com.torsalor.aquadataserver.ui.controllers");
		// The Spring context is handed in directly instead of being read from a
		// contextConfigLocation, and the dispatcher refreshes it when the servlet is initialized.
		ServletHolder dispatcher = new ServletHolder("app", new DispatcherServlet(spring));
		// With an init order, the servlet and its Spring context start together with the server
		// rather than on the first request, so a startup failure surfaces inside start.
		dispatcher.setInitOrder(1);
		context.addServlet(dispatcher, "/app/*");

		server.setHandler(context);
		server.start();
		return server;
	}

	public static int port(Server server) {
		// Reads the first connector, which is the one the InetSocketAddress constructor created;
		// getLocalPort gives the bound port, including the port picked when 0 was given.
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}
}
