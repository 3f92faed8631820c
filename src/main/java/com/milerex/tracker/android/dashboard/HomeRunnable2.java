/*
 * Runnable that keeps a Home activity and, each time it runs, calls
 * Home.onWindowFocusChangedHandler with it.
 */
package com.milerex.tracker.android.dashboard;

public final class HomeRunnable2 implements Runnable {
    public final Home home;

    public HomeRunnable2(Home home) {
        this.home = home;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Home.onWindowFocusChangedHandler(this.home);
    }
}
