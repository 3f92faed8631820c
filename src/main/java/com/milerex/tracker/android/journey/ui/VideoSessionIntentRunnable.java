/*
 * Defers a call to JourneyVideoSessionActivity.startForegroundIntent until run() is invoked,
 * pairing the activity and Intent captured at construction; the call happens on whichever thread
 * runs it.
 */
package com.milerex.tracker.android.journey.ui;

import android.content.Intent;

public final class VideoSessionIntentRunnable implements Runnable {
    public final JourneyVideoSessionActivity activity;
    public final Intent intent;

    public VideoSessionIntentRunnable(JourneyVideoSessionActivity journeyVideoSessionActivity, Intent intent) {
        this.activity = journeyVideoSessionActivity;
        this.intent = intent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JourneyVideoSessionActivity.startForegroundIntent(this.activity, this.intent);
    }
}
