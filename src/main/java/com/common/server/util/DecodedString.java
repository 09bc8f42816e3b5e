package com.common.server.util;

public class DecodedString {

  String value;

  /**
   *  "+" is used to denote space when both "+" and "%20" are equal to space.
   *  Without this, "+" is encoded as "%2B".
   */
  public DecodedString(String str) {
    // Every '+' becomes a space, so a literal plus cannot survive. A null str throws.
    this.value = str.replace('+', ' ');
  }


  public String getValue() {
    return value;
  }

  public String toString() {
    return value;
  }
}
