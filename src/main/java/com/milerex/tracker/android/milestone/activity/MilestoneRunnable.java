/*
 * Defers sharing of the milestone layout: when run, it calls the activity's static share routine
 * with the activity captured at construction.
 */
package com.milerex.tracker.android.milestone.activity;

public final class MilestoneRunnable implements Runnable {
    public final MileStoneViewActivity activity;

    public MilestoneRunnable(MileStoneViewActivity mileStoneViewActivity) {
        this.activity = mileStoneViewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MileStoneViewActivity.shareGenericLayout(this.activity);
    }
}
