/*
 * Runnable whose run calls MileStoneViewActivity.shareNewLayout with the activity captured at
 * construction, once for each time it runs.
 */
package com.milerex.tracker.android.milestone.activity;

public final class MileStoneRefreshRunnable implements Runnable {
    public final MileStoneViewActivity activity;

    public MileStoneRefreshRunnable(MileStoneViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MileStoneViewActivity.shareNewLayout(activity);
    }
}
