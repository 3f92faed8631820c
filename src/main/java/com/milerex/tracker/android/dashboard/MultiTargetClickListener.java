/*
 * Click listener used by three separate screens: the dashboard tracker adapter, routine details
 * and the places pickup dialog. which chooses the handler, and target supplies the object that
 * handler receives.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.utils.DialogInterstitials;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public MultiTargetClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 1 must match exactly. Any other which, including a negative one, reaches the
        // dialog branch, so target must then be a DialogInterstitials.
        switch (this.which) {
            case 0:
                DashboardFragment.TrackerAdapter.lambda$onBindViewHolder$0((DashboardFragment) this.target, view);
                return;
            case 1:
                RoutineDetailsActivity.lambda$setupClickListeners$5((RoutineDetailsActivity) this.target, view);
                return;
            default:
                DialogInterstitials.lambda$showPlacesPickupPlacesDialoge$5((DialogInterstitials) this.target, view);
                return;
        }
    }
}
