/*
 * Sends a click to one of four handlers across the dashboard, journey, surprise and cluster map
 * screens, picked by a type code set when the listener is built.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyConfirmationActivity;
import com.milerex.tracker.android.newsurprize.ui.ScheduleSurpriseActivity;
import com.milerex.tracker.android.statics.MapsActivityCluster;

public final class DashboardTrackerClickListener implements View.OnClickListener {
    /**
     * 0 sets the timer, 1 marks the journey done, 2 handles back on the surprise schedule, and any
     * other value switches the map tab.
     */
    public final int type;
    /**
     * Its class must match type (DashboardFragment, JourneyConfirmationActivity,
     * ScheduleSurpriseActivity or MapsActivityCluster), or the cast throws.
     */
    public final Object target;

    public DashboardTrackerClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DashboardFragment.TrackerAdapter.onSetTimerClick((DashboardFragment) this.target, view);
                return;
            case 1:
                JourneyConfirmationActivity.onDoneClicked((JourneyConfirmationActivity) this.target, view);
                return;
            case 2:
                ScheduleSurpriseActivity.onBackPressedClick((ScheduleSurpriseActivity) this.target, view);
                return;
            default:
                MapsActivityCluster.onMapTabClick((MapsActivityCluster) this.target, view);
                return;
        }
    }
}
