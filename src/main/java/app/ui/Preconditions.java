/*
 * Throws a NullPointerException whose message is the String.valueOf form of errorMessage when the
 * reference is null, and otherwise returns the reference unchanged.
 */
package app.ui;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
