/*
 * Binds one activity and forwards each click, with the clicked view, to the static
 * JourneyDetailsActivity.onQuitClicked, which does all the handling.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyDetailsTapListener
implements View.OnClickListener {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsTapListener(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyDetailsActivity.onQuitClicked(this.activity, view);
    }
}
