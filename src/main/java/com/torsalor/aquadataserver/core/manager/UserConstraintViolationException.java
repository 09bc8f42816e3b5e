/*
 * Unchecked exception that wraps a Hibernate constraint violation and keeps only a user name cut
 * out of the cause's message. The name is the text between two decoded markers. Neither a message
 * nor the original exception is passed to RuntimeException, so getMessage and getCause return
 * null.
 */
package com.torsalor.aquadataserver.core.manager;

import org.hibernate.exception.ConstraintViolationException;

public class UserConstraintViolationException extends RuntimeException {

    private static final long serialVersionUID = 1860574285601422468L;

    private String userName;

    public UserConstraintViolationException(ConstraintViolationException e) {
        String message = e.getCause().getMessage();
        // The start skips one character past the first occurrence of the first marker and ends
        // just before the last occurrence of the second. If the first marker is missing, indexOf
        // returns -1 and the name starts at index 0. If the second marker is missing, substring
        // throws. A null cause fails here with a NullPointerException.
        userName = message.substring(message.indexOf(decode("", 26716)) + 1, message.lastIndexOf(decode("", 46421)));
    }

    public String getUserName() {
        return userName;
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char[] chars = encoded.toCharArray();
            StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
            char salt = 0;
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    salt = chars[index];
                } else {
                    sb.append((char) ((key - salt) - chars[index]));
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
