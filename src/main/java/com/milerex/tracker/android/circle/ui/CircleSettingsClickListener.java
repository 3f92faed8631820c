/*
 * Forwards each click to CircleSettingsActivity.handleBackClick, passing the activity captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleSettingsClickListener implements View.OnClickListener {
    public final CircleSettingsActivity activity;

    public CircleSettingsClickListener(CircleSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleSettingsActivity.handleBackClick(activity, view);
    }
}
