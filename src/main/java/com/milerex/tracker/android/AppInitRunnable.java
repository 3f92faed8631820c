/*
 * Stateless Runnable handing its run straight to one static App method.
 */
package com.milerex.tracker.android;

public final class AppInitRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        App.runMainThreadCrashGuardLooper();
    }
}
