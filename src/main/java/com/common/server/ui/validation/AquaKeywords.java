/*
 * Static helpers that check names against reserved words and against disallowed characters. The
 * two word arrays become sets when the class loads, and the static block then adds the URL words
 * to the general set, so isKeyword also matches "." and "..". Word lookups trim and lower-case
 * their input. Character checks use commons-lang containsAny.
 */
package com.common.server.ui.validation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public abstract class AquaKeywords {

  final private static String [] urlKeywordArray = {
    ".", "..",
  };

  final private static String [] keywordArray = {
     // action names
      "new", "edit", "move", "delete", "deploy",
      "new-folder", "edit-folder", "move-folder", "delete-folder",
      "edit-task", "move-task", "delete-task", "overwrite-task", "change-database",
      "attach", "import", "search","export",
      "execute",
      "change-aquascript", "upload-image","delete-image","add","copy","query",
      "change-locale", "logout", "change-password",
      "deactivate", "deactivate-manual", "activate", "activate-manual",
      "new-multiple", "reset-password", "delete-multiple","reset-password",
      "change-owner","pause","resume",
      "start","stop","restart","unassigned"
  };
  final private static Set<String> urlKeywordSet = new HashSet<String>(Arrays.asList(urlKeywordArray));
  final private static Set<String> keywordSet = new HashSet<String>(Arrays.asList(keywordArray));

  final private static String restrictedCharacters = "\\/;";

  // RFC 3986 restricted characters.
  final private static String rfcRestrictedCharacters = "\\:/?#[]@!$&'()*+,;=<>";


  static {
    // Static initializers run in textual order, so both sets already exist here; a duplicate word
    // in either array is stored once.
    keywordSet.addAll(urlKeywordSet);
  }


  /**
   * name must not be null, because trim is called on it. For example "  NEW " becomes "new" and
   * matches through isKeyword.
   */
  public static Boolean isUrlKeyword(String name) {
    return urlKeywordSet.contains(name.trim().toLowerCase());
  }

  public static Boolean isKeyword(String name) {
    return keywordSet.contains(name.trim().toLowerCase());
  }

  /**
   * Returns the internal set itself, so any change a caller makes affects every later isKeyword
   * check.
   */
  public static Set<String> getKeywords() {
    return keywordSet;
  }

  public static String getRestrictedSubstringsString() {
     return "\\ / ;";
  }

  public static String getRestrictedCharacters() {
    return restrictedCharacters;
  }

  public static String getRFCRestrictedCharacters() {
    return rfcRestrictedCharacters;
  }


  /**
   * Tests whether the two strings share any character, which gives the same answer whichever
   * string comes first; null or empty input gives false.
   */
  public static boolean containsRestrictedCharacters(String str) {
    return  StringUtils.containsAny( restrictedCharacters, str);
  }


  public static boolean containsRFCRestrictedCharacters(String str){
    if (str == null) {
      return false;
    }
    return StringUtils.containsAny(str, rfcRestrictedCharacters);
  }

  /**
   * Accepts letters and digits in any script, plus space, dot and underscore. The empty string
   * passes and null fails; for example "a_b.1" passes and "a-b" fails.
   */
  public static boolean isAlphanumericSpaceDot(String name) {
    if (name == null) {
      return false;
    }

    int count = name.length();
    for (int i = 0; i < count; i++) {
      if ( !(  Character.isLetterOrDigit( name.charAt(i) )  ||  name.charAt(i) == ' '  ||  name.charAt(i) == '.' ||  name.charAt(i) == '_' ) ) {
        return false;
      }
    }
    return true;
  }



  @Deprecated
  public static boolean isValidLiteral(String literal) {
    if(literal == null){
      return false;
    }
    String l = literal.trim().toLowerCase();
    return ! StringUtils.containsAny(l, restrictedCharacters);
  }
}
