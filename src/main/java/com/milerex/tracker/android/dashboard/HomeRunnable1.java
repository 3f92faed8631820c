/*
 * When run, calls Home.onWindowFocusRefresh for the Home captured at construction.
 */
package com.milerex.tracker.android.dashboard;

public final class HomeRunnable1 implements Runnable {
    public final Home home;

    public HomeRunnable1(Home home) {
        this.home = home;
    }

    @Override
    public final void run() {
        Home.onWindowFocusRefresh(this.home);
    }
}
