/*
 * Runnable that pairs an activity with an Intent so that
 * JourneyVideoSessionActivity.startForegroundServiceIntent runs with those captured values
 * whenever run is called.
 */
package com.milerex.tracker.android.journey.ui;

import android.content.Intent;

public final class VideoSessionLaunchRunnable implements Runnable {
    public final JourneyVideoSessionActivity activity;
    public final Intent intent;

    public VideoSessionLaunchRunnable(JourneyVideoSessionActivity journeyVideoSessionActivity, Intent intent) {
        this.activity = journeyVideoSessionActivity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        JourneyVideoSessionActivity.startForegroundServiceIntent(this.activity, this.intent);
    }
}
