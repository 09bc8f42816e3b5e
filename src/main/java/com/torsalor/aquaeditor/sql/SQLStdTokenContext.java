/*
 * Defines the SQL token context: fourteen numeric IDs, a token object for each built from a
 * decoded name and its number, and one shared context whose path callers use. Static fields
 * initialize top to bottom, so every token object exists before the context constructor registers
 * them.
 */
package com.torsalor.aquaeditor.sql;

import org.netbeans.editor.BaseImageTokenID;
import org.netbeans.editor.BaseTokenID;
import org.netbeans.editor.TokenContext;
import org.netbeans.editor.TokenContextPath;

public class SQLStdTokenContext extends TokenContext {
   /**
    * Numbers run 1 to 14 without gaps, and each one is the second argument of the matching token
    * object below.
    */
   public static final int TEXT_ID = 1;
   public static final int EOL_ID = 2;
   public static final int BBCOMMENT_ID = 3;
   public static final int SSCOMMENT_ID = 4;
   public static final int DDCOMMENT_ID = 5;
   public static final int BATCH_TERM_ID = 6;
   public static final int KEYWORD_ID = 7;
   public static final int KEYWORD_VENDOR_ID = 8;
   public static final int KEYWORD_DATATYPE_ID = 9;
   public static final int KEYWORD_FUNCTION_ID = 10;
   public static final int KEYWORD_SYSTABLE_ID = 11;
   public static final int QUOTED_TEXT_ID = 12;
   public static final int NUMERIC_ID = 13;
   public static final int COMMAND_ID = 14;
   public static final BaseTokenID TEXT = new BaseTokenID(decodeString("", 55061), TEXT_ID);
   /**
    * Unlike the other tokens, EOL also takes a third decoded string as its fixed image.
    */
   public static final BaseImageTokenID EOL = new BaseImageTokenID(decodeString("", 18922), EOL_ID, decodeString("", 28358));
   public static final BaseTokenID BBCOMMENT = new BaseTokenID(decodeString("", 29129), BBCOMMENT_ID);
   public static final BaseTokenID SSCOMMENT = new BaseTokenID(decodeString("", 7286), SSCOMMENT_ID);
   public static final BaseTokenID DDCOMMENT = new BaseTokenID(decodeString("", 32319), DDCOMMENT_ID);
   public static final BaseTokenID BATCH_TERM = new BaseTokenID(decodeString("", 42314), BATCH_TERM_ID);
   public static final BaseTokenID KEYWORD = new BaseTokenID(decodeString("", 18621), KEYWORD_ID);
   public static final BaseTokenID KEYWORD_VENDOR = new BaseTokenID(decodeString("", 2892), KEYWORD_VENDOR_ID);
   public static final BaseTokenID KEYWORD_DATATYPE = new BaseTokenID(decodeString("", 27725), KEYWORD_DATATYPE_ID);
   public static final BaseTokenID KEYWORD_FUNCTION = new BaseTokenID(decodeString("", 35503), KEYWORD_FUNCTION_ID);
   public static final BaseTokenID KEYWORD_SYSTABLE = new BaseTokenID(decodeString("", 55), KEYWORD_SYSTABLE_ID);
   public static final BaseTokenID QUOTED_TEXT = new BaseTokenID(decodeString("", 32048), QUOTED_TEXT_ID);
   public static final BaseTokenID NUMERIC = new BaseTokenID(decodeString("", 47954), NUMERIC_ID);
   public static final BaseTokenID COMMAND = new BaseTokenID(decodeString("", 46656), COMMAND_ID);
   /**
    * Declared after the token fields so that they are already assigned when the constructor calls
    * addDeclaredTokenIDs; contextPath in turn needs this field set.
    */
   public static final SQLStdTokenContext context = new SQLStdTokenContext();
   public static final TokenContextPath contextPath = SQLStdTokenContext.context.getContextPath();

   private SQLStdTokenContext() {
      super(decodeString("", 40380));

      try {
         addDeclaredTokenIDs();
      } catch (Exception e) {
         // Registration errors are dropped, and the trace is printed only when the system property
         // named by the decoded string is "true".
         if (Boolean.getBoolean(decodeString("", 11090))) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Reads the input in groups of four. The first char of each group is a key, and each of the
    * next three becomes displacement - key - char, cast to char so the result wraps modulo 65536.
    * Example: displacement 100 with chars 10, 20, 30, 40 gives 70, 60, 50.
    */
   private static String decodeString(String s, int displacement) {
      String result = "";
      if (s.length() > 0) {
         char ch = 0;
         char[] chars = s.toCharArray();
         StringBuilder sb = new StringBuilder(chars.length * 3 >> 2);

         for(int i = 0; i < chars.length; ++i) {
            if ((i & 3) == 0) {
               ch = chars[i];
            } else {
               sb.append((char)(displacement - (int)ch - (int)chars[i]));
            }
         }

         result = sb.toString();
      }

      return result;
   }
}
