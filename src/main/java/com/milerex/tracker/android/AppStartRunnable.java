/*
 * Stateless Runnable that calls the static App.runStartTask every time run executes.
 */
package com.milerex.tracker.android;

public final class AppStartRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        App.runStartTask();
    }
}
