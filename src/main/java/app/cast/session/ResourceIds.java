/*
 * Exposes one integer resource id, assigned once in a static initializer.
 */
package app.cast.session;

public final class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2130968847;
    }
}
