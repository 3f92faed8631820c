/*
 * Click listener for a join button. It keeps the join activity and one CircleResponse, and on
 * click hands both, with the view, to onJoinButtonClick.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.View;

import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleResponse;

public final class CircleResponseClickListener implements View.OnClickListener {
    public final CircleListJoinActivity activity;
    public final CircleResponse response;

    public CircleResponseClickListener(CircleListJoinActivity circleListJoinActivity, CircleResponse circleResponse) {
        this.activity = circleListJoinActivity;
        this.response = circleResponse;
    }

    @Override
    public final void onClick(View view) {
        CircleResponse circleResponse = this.response;
        // The handler is a static method on a separate class, so the activity is passed in
        // explicitly.
        CircleListJoinActivity$onCreate$6$1$1.onJoinButtonClick(this.activity, circleResponse, view);
    }
}
