/*
 * Click listener holding one CircleListActivity; each tap calls CircleListActivity.onBackClick
 * with that activity and the tapped view, and keeps no state of its own.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleListSecondaryClickListener implements View.OnClickListener {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListSecondaryClickListener(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleListActivity.onBackClick(this.activity, view);
    }
}
