/*
 * Forwards each click to CircleNotificationsActivity.onBackClicked, passing the activity captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleNotificationsClickListener implements View.OnClickListener {
    public final CircleNotificationsActivity activity;

    public CircleNotificationsClickListener(CircleNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleNotificationsActivity.onBackClicked(activity, view);
    }
}
