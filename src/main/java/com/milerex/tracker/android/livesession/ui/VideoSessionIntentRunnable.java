/*
 * Holds a video session activity and an intent so their handling can be deferred; run hands both
 * to the activity's static intent handler on whichever thread runs it.
 */
package com.milerex.tracker.android.livesession.ui;

import android.content.Intent;

public final class VideoSessionIntentRunnable implements Runnable {
    public final VideoSessionActivity activity;
    public final Intent intent;

    public VideoSessionIntentRunnable(VideoSessionActivity videoSessionActivity, Intent intent) {
        this.activity = videoSessionActivity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        VideoSessionActivity.handleIntent(this.activity, this.intent);
    }
}
