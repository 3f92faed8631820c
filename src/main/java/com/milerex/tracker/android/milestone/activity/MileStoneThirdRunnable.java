/*
 * Runnable whose run calls MileStoneViewActivity.shareInstagramLayout with the activity captured
 * at construction, each time it is executed.
 */
package com.milerex.tracker.android.milestone.activity;

public final class MileStoneThirdRunnable implements Runnable {

    public final MileStoneViewActivity activity;

    public MileStoneThirdRunnable(MileStoneViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MileStoneViewActivity.shareInstagramLayout(activity);
    }
}
