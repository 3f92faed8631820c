/*
 * Turns a click on a view into a call to CircleStreakSettingsActivity.onBackClick, passing along
 * the activity captured at construction and the clicked view unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleStreakSettingsViewClickListener implements View.OnClickListener {
    public final CircleStreakSettingsActivity activity;

    public CircleStreakSettingsViewClickListener(CircleStreakSettingsActivity circleStreakSettingsActivity) {
        this.activity = circleStreakSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleStreakSettingsActivity.onBackClick(this.activity, view);
    }
}
