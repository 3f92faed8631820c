/*
 * Turns a click on a view into a call to JourneyDetailsActivity.onDetailsClick, passing the stored
 * activity and the clicked view; the listener keeps no other state.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyDetailsClickListener2 implements View.OnClickListener {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsClickListener2(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyDetailsActivity.onDetailsClick(this.activity, view);
    }
}
