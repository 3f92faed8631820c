/*
 * Runnable that, when run, passes the screen name given at construction to
 * App.Companion.sendScreenViewEvent.
 */
package com.milerex.tracker.android;

public final class AppCompanionRunnable implements Runnable {
    public final String screenName;

    @Override
    public final void run() {
        App.Companion.sendScreenViewEvent(this.screenName);
    }

    public AppCompanionRunnable(String str) {
        this.screenName = str;
    }
}
