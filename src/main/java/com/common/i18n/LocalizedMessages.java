/*
 * Static front over one shared BundleLoader: loads, lookups and clear all act on that single
 * instance, so what one caller loads is what every other caller of get sees. parseLocale builds a
 * Locale from a string, of the kind the load methods take, and configureFromProperty reads a
 * system property to set the loader's test mode and key display.
 */
package com.common.i18n;

import java.io.File;
import java.util.Locale;

public class LocalizedMessages {
    private static boolean testMode = false;
    private static boolean showKeys = false;
    private static BundleLoader messageBundle = new BundleLoader();


    public static String get(String key, String defaultMessage) {
        return messageBundle.get(key, defaultMessage);
    }

    public static String get(String key, String defaultMessage, Object... params) {
        return messageBundle.get(key, defaultMessage, params);
    }

    public static void loadBundle(String bundlePath, Locale targetLocale) throws Exception {
        messageBundle.loadResource(bundlePath, targetLocale);
    }

    public static void loadBundleFile(File baseDir, Locale targetLocale) throws Exception {
        messageBundle.loadFromDirectory(baseDir, targetLocale);
    }

    public static void clear() {
        messageBundle.clear();
    }

    public static Locale parseLocale(String localeSpec) throws Exception {
        String[] tokens = localeSpec.split(decode("", 8108));
        // The token count picks the Locale constructor: one token is a language, two add a
        // country, three add a variant, and four or more throw IllegalArgumentException.
        switch (tokens.length) {
            case 1:
                return new Locale(tokens[0]);
            case 2:
                return new Locale(tokens[0], tokens[1]);
            case 3:
                return new Locale(tokens[0], tokens[1], tokens[2]);
            default:
                throw new IllegalArgumentException();
        }
    }

    public static void setTestMode(boolean flag) {
        // Keeps the static flag and the loader's flag equal, so set them only through this method.
        LocalizedMessages.testMode = flag;
        messageBundle.setTestMode(flag);
    }

    public static void configureFromProperty() {
        String propertyValue = System.getProperty(decode("", 30102));

        // A null or unrecognised value falls to the last branch, which turns test mode off but
        // never calls setShowKey, so the loader keeps whatever key display it had.
        if (decode("", 30940).equals(propertyValue)) {
            setTestMode(true);
            messageBundle.setShowKey(false);
            LocalizedMessages.showKeys = false;
        } else if (decode("", 45671).equals(propertyValue)) {
            setTestMode(true);
            messageBundle.setShowKey(true);
            LocalizedMessages.showKeys = true;
        } else {
            setTestMode(false);
        }
    }

    // Every fourth char of the encoded text is a salt for the three chars that follow it.
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char salt = '\0';
            char[] chars = encoded.toCharArray();
            // One char in four is a salt and yields no output, hence the three-quarter capacity.
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    salt = chars[index];
                } else {
                    builder.append((char) (key - salt - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
