/*
 * Sends a click to the dashboard quick-start handler or to the cluster map's back handler,
 * depending on a type code.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.statics.MapsActivityCluster;

public final class DashboardMapClickListener implements View.OnClickListener {
    /**
     * 0 selects quick start, and every other value goes to the map back handler.
     */
    public final int type;
    /**
     * This is a DashboardFragment for type 0 and a MapsActivityCluster otherwise.
     */
    public final Object target;

    public DashboardMapClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DashboardFragment.TrackerAdapter.onQuickStartClick((DashboardFragment) this.target, view);
                return;
            default:
                MapsActivityCluster.handleBackClick((MapsActivityCluster) this.target, view);
                return;
        }
    }
}
