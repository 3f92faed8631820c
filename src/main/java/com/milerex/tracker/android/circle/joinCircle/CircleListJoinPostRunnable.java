/*
 * A Runnable that, each time it is run, calls the static CircleListJoinActivity.onPostRun with the
 * activity captured at construction and does nothing else.
 */
package com.milerex.tracker.android.circle.joinCircle;

public final class CircleListJoinPostRunnable implements Runnable {

    public final CircleListJoinActivity activity;

    public CircleListJoinPostRunnable(CircleListJoinActivity circleListJoinActivity) {
        this.activity = circleListJoinActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CircleListJoinActivity.onPostRun(this.activity);
    }
}
