/*
 * Click listener holding one CircleListActivity; each tap calls CircleListActivity.onCreateClick
 * with that activity and the tapped view, and keeps no state of its own.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleListViewClickListener implements View.OnClickListener {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListViewClickListener(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleListActivity.onCreateClick(this.activity, view);
    }
}
