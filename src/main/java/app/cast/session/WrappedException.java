package app.cast.session;

/**
 * A wrapped (checked) exception.
 */
public final class WrappedException extends    Exception {
  /**
   * Keeps the given exception as its cause so the original stack trace is preserved.
   */
  public WrappedException(Exception cause) {
    super(cause);
  }
}
