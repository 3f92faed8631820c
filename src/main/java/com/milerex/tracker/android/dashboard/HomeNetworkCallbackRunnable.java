/*
 * When run, calls Home$registerNetworkCallbackHome$1.handleNetworkChange for the captured Home, on
 * whichever thread executes this Runnable.
 */
package com.milerex.tracker.android.dashboard;

public final class HomeNetworkCallbackRunnable implements Runnable {
    public final Home home;

    public HomeNetworkCallbackRunnable(Home home) {
        this.home = home;
    }

    @Override
    public final void run() {
        Home$registerNetworkCallbackHome$1.handleNetworkChange(this.home);
    }
}
