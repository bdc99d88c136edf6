package app.auth;

/**
 * Exception carrying a numeric code and a detail string alongside the message.
 */
public final class ApiException extends Exception {

  public final int code;
  /**
   * code and detail are set once here; the message is passed to Exception for getMessage().
   */
  public final String detail;

  public ApiException(int code, String detail, String message) {
    super(message);
    this.code = code;
    this.detail = detail;
  }

}
