/*
 * Runnable whose run calls Home.onCreateStartupHandler with the Home captured at construction.
 */
package com.milerex.tracker.android.dashboard;

public final class HomeRunnable implements Runnable {
    public final Home home;

    public HomeRunnable(Home home) {
        this.home = home;
    }

    @Override
    public final void run() {
        Home.onCreateStartupHandler(home);
    }
}
