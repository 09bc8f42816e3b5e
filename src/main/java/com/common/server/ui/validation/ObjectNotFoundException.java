/*
 * ApplicationException subtype whose two-string constructor passes its first argument as the
 * title.
 */
package com.common.server.ui.validation;

@SuppressWarnings("UnusedDeclaration")
public class ObjectNotFoundException extends ApplicationException {

  private static final long serialVersionUID = 1L;

  public ObjectNotFoundException() {
    super();
  }

  public ObjectNotFoundException(String message) {
    super(message);
  }

  public ObjectNotFoundException(String type, String message) {
    super( type, message);
  }
}
