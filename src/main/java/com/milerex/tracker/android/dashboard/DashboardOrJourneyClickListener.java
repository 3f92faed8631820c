/*
 * Click listener shared by two screens, with the kind code fixed at construction choosing the
 * handler. Kind 0 calls DashboardFragment.openSettings, and any other kind calls
 * JourneyAudioPlayerActivity.forwardLoopSwitchClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;

public final class DashboardOrJourneyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DashboardOrJourneyClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The cast depends on kind alone: kind 0 with an activity target throws ClassCastException
        // on click.
        switch (this.kind) {
            case 0:
                DashboardFragment.openSettings((DashboardFragment) this.target, view);
                return;
            default:
                JourneyAudioPlayerActivity.forwardLoopSwitchClick((JourneyAudioPlayerActivity) this.target, view);
                return;
        }
    }
}
