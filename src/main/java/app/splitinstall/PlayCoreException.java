/*
 * Unchecked exception with a message and an optional cause.
 */
package app.splitinstall;

public final class PlayCoreException extends RuntimeException {

  public PlayCoreException(String message) {
    super(message);
  }

  public PlayCoreException(String message, Throwable cause) {
    super(message, cause);
  }

}
