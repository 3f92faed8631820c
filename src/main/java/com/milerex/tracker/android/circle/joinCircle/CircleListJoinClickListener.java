/*
 * A click listener bound to one CircleListJoinActivity. Each click calls the static
 * CircleListJoinActivity.onButtonClick with that activity and the clicked view.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.View;

public final class CircleListJoinClickListener implements View.OnClickListener {

    /**
     * A strong reference, kept for as long as the view holds this listener.
     */
    public final CircleListJoinActivity activity;

    public CircleListJoinClickListener(CircleListJoinActivity circleListJoinActivity) {
        this.activity = circleListJoinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleListJoinActivity.onButtonClick(this.activity, view);
    }
}
