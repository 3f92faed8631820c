/*
 * Shares one click listener among screens: a constructor-fixed selector sends the target and the
 * clicked view to one of three screen handlers.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.statics.MapsActivityCluster;

public final class AskGurudevClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AskGurudevClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 goes to AskGurudevLandingActivity.onBackClicked, and 1 goes to
        // DashboardFragment.TrackerAdapter.onGuidedClick. Any other value, negatives included,
        // goes to MapsActivityCluster.onListTabClick. The target must have the matching class.
        int i = this.type;
        if (i == 0) {
            AskGurudevLandingActivity.onBackClicked((AskGurudevLandingActivity) this.target, view);
        } else if (i == 1) {
            DashboardFragment.TrackerAdapter.onGuidedClick((DashboardFragment) this.target, view);
        } else {
            MapsActivityCluster.onListTabClick((MapsActivityCluster) this.target, view);
        }
    }
}
