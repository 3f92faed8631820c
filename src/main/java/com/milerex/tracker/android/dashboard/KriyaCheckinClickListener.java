/*
 * A click listener that ties one check-in model to the dashboard fragment; a tap passes both, plus
 * the view, to the check-in success handler.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.circle.model.KriyaCheckinModel;

public final class KriyaCheckinClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Each listener holds its own model, so separate items keep their own data.
     */
    public final KriyaCheckinModel model;

    public KriyaCheckinClickListener(DashboardFragment fragment, KriyaCheckinModel kriyaCheckinModel) {
        this.fragment = fragment;
        this.model = kriyaCheckinModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment.bindCheckInSuccessTap(this.fragment, this.model, view);
    }
}
