/*
 * Routes a view click to CircleStreakSettingsActivity.onResetClick, passing the activity stored at
 * construction and the view that was clicked, without any handling of its own.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleStreakSettingsActionClickListener implements View.OnClickListener {
    public final CircleStreakSettingsActivity activity;

    public CircleStreakSettingsActionClickListener(CircleStreakSettingsActivity circleStreakSettingsActivity) {
        this.activity = circleStreakSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleStreakSettingsActivity.onResetClick(this.activity, view);
    }
}
