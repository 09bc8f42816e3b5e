/*
 * Servlet filter that applies one configured character encoding to requests and responses before
 * passing them down the chain. init reads the encoding and an ignore flag from filter init
 * parameters, and doFilter consults both on every request. selectEncoding is the hook a subclass
 * can override to choose an encoding per request, and destroy drops the configuration.
 */
package com.common.server.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class CharacterEncodingFilter implements Filter {

    protected String encoding = null;

    protected FilterConfig filterConfig = null;

    /**
     * When true, any encoding the client declared is overridden; when false, it is kept and the
     * configured encoding is applied only to requests that declare none.
     */
    protected boolean ignore = true;

    public void destroy() {
        this.encoding = null;
        this.filterConfig = null;
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        if (ignore || (request.getCharacterEncoding() == null)) {
            String encoding = selectEncoding(request);
            // A null choice, such as when the encoding init parameter is absent, leaves both
            // request and response untouched.
            if (encoding != null) {
                // Must run before the chain, because a request encoding only takes effect if it is
                // set before parameters or the body are read.
                request.setCharacterEncoding(encoding);
                response.setCharacterEncoding(encoding);
            }
        }
        chain.doFilter(request, response);
    }

    public void init(FilterConfig filterConfig) throws ServletException {
        this.filterConfig = filterConfig;
        this.encoding = filterConfig.getInitParameter(decodeString(
                "", 3259));
        String value = filterConfig.getInitParameter(decodeString(
                "", 21358));
        // The flag stays true unless the parameter is present and matches neither of the two
        // decoded values.
        if (value == null) {
            this.ignore = true;
        } else if (value.equalsIgnoreCase(decodeString(
                "", 28123))) {
            this.ignore = true;
        } else if (value.equalsIgnoreCase(decodeString(
                "", 22085))) {
            this.ignore = true;
        } else {
            this.ignore = false;
        }
    }

    protected String selectEncoding(ServletRequest request) {
        return (this.encoding);
    }

    // Every fourth char is a key that decodes the three chars after it.
    private static String decodeString(String sourceString, int xorKey) {
        String str = "";
        if (sourceString.length() > 0) {
            char cryptKey = '\0';
            char[] c = sourceString.toCharArray();
            StringBuilder sb = new StringBuilder(c.length * 3 >> 2);
            for (int i = 0; i < c.length; i++) {
                // Chars at index 0, 4, 8 and so on are keys and are never emitted.
                if ((i & 3) == 0) {
                    cryptKey = c[i];
                } else {
                    sb.append((char) (xorKey - cryptKey - c[i]));
                }
            }
            str = sb.toString();
        }
        return str;
    }
}
