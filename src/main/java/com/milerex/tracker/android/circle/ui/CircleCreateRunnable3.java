/*
 * Defers a call: each run hands the activity captured at construction to the static
 * autoFocusCurrentPage helper, so the work happens at run time, not construction.
 */
package com.milerex.tracker.android.circle.ui;

public final class CircleCreateRunnable3 implements Runnable {
    public final CircleCreateActivity activity;

    public CircleCreateRunnable3(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CircleCreateActivity$onCreate$6.autoFocusCurrentPage(this.activity);
    }
}
