/*
 * Runnable that calls TreePlantingStreakShareActivity.enableEdgeToEdge$lambda$1 with the activity
 * captured at construction, on whichever thread runs it.
 */
package com.milerex.tracker.android.treeplanting.ui;

public final class TreePlantingStreakShareRunnable implements Runnable {
    public final /* synthetic */ TreePlantingStreakShareActivity activity;

    public /* synthetic */ TreePlantingStreakShareRunnable(TreePlantingStreakShareActivity treePlantingStreakShareActivity) {
        this.activity = treePlantingStreakShareActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TreePlantingStreakShareActivity.enableEdgeToEdge$lambda$1(this.activity);
    }
}
