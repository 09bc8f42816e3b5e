/*
 * Unchecked exception that can carry a title alongside its message. Only the two-string
 * constructor and setTitle assign the title, so it is null after the other constructors.
 */
package com.common.server.ui.validation;

public class ApplicationException extends RuntimeException {

  public ApplicationException() {

  }

  public ApplicationException(String message, Throwable cause) {
    super(message, cause);
  }

  public ApplicationException(Throwable cause) {
    super(cause);
  }

  public ApplicationException(String message) {
    super(message);
  }

  public ApplicationException(String title, String message){
    super(message);
    this.title = title;

  }



  private String title;

  public String getTitle() {
    return title;
  }
  public void setTitle(String title) {
    this.title = title;
  }

}
