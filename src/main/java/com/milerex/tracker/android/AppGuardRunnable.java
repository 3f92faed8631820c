/*
 * Stateless Runnable that makes one static App call each time it runs.
 */
package com.milerex.tracker.android;

public final class AppGuardRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        App.warmUpStickerContentProvider();
    }
}
