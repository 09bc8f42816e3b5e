/*
 * Fixed set of browser families plus an UNKNOWN value.
 */
package com.common.server.util;

public enum UserAgent {
  UNKNOWN,
  IE,
  FIREFOX,
  CHROME,
  OPERA,
  SAFARI,
}
