/*
 * Runnable that calls showKeyboardOnCodeField on the held circle-list join activity each time it
 * runs.
 */
package com.milerex.tracker.android.circle.joinCircle;

public final class CircleListJoinRunnable implements Runnable {
    public final CircleListJoinActivity activity;

    public CircleListJoinRunnable(CircleListJoinActivity circleListJoinActivity) {
        this.activity = circleListJoinActivity;
    }

    @Override
    public final void run() {
        CircleListJoinActivity.showKeyboardOnCodeField(this.activity);
    }
}
