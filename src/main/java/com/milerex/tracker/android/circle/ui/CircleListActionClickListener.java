/*
 * Click listener holding one CircleListActivity; each tap calls
 * CircleListActivity.onJoinCircleClick with that activity and the tapped view, and keeps no state
 * of its own.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleListActionClickListener implements View.OnClickListener {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListActionClickListener(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleListActivity.onJoinCircleClick(this.activity, view);
    }
}
