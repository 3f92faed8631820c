/*
 * Turns a click on a view into a call to JourneyConfirmationActivity.onConfirmClick, passing the
 * stored activity and the clicked view; the listener keeps no other state.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class ConfirmationClickListener implements View.OnClickListener {
    public final JourneyConfirmationActivity activity;

    public ConfirmationClickListener(JourneyConfirmationActivity journeyConfirmationActivity) {
        this.activity = journeyConfirmationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyConfirmationActivity.onConfirmClick(this.activity, view);
    }
}
