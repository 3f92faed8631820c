/*
 * Forwards a click on its view, together with the captured CircleListActivity, to the static
 * onBackClick. The view keeps the activity reachable for as long as it holds this listener.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleListBackClickListener implements View.OnClickListener {
    public final CircleListActivity activity;

    public CircleListBackClickListener(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleListActivity.onBackClick(activity, view);
    }
}
