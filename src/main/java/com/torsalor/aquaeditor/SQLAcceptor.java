/*
 * Supplies an Acceptor for SQL word characters: letters and digits as LETTER_DIGIT defines them,
 * plus '#', '@' and '_'.
 */
package com.torsalor.aquaeditor;

import org.netbeans.api.editor.mimelookup.MimePath;
import org.netbeans.editor.Acceptor;
import org.netbeans.editor.AcceptorFactory;

public class SQLAcceptor {

  public static Acceptor sqlAcceptor(MimePath mimePath, String mimeType) {
    return new Acceptor() {
      @Override
      public boolean accept(char ch) {
        return AcceptorFactory.LETTER_DIGIT.accept(ch)
                || ch == '#' || ch == '@' || ch == '_';
      }
    };
  }
}
