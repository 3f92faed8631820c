/*
 * One shared monitor object for any code that synchronizes on LockHolder.LOCK.
 */
package app.serialization;

public final class LockHolder {
    public static final Object LOCK = new Object();
}
