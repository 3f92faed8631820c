/*
 * Binds one activity and forwards each click, with the clicked view, to the static
 * JourneyDetailsActivity.onOptionsButtonClicked, which does all the handling.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

public final class JourneyDetailsClickListener
implements View.OnClickListener {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsClickListener(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        JourneyDetailsActivity.onOptionsButtonClicked(this.activity, view);
    }
}
