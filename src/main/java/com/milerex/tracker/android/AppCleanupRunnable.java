/*
 * Stateless Runnable whose only work is one static App call when run.
 */
package com.milerex.tracker.android;

public final class AppCleanupRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        App.clearLastLoggedScreenName();
    }
}
