/*
 * A click listener that pairs an activity with one CircleResponse. On each click it calls the
 * static CircleListJoinActivity$onCreate$6$1$1.onResponseClick with both plus the clicked view.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.View;

import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleResponse;

public final class CircleListJoinResponseClickListener implements View.OnClickListener {

    public final CircleListJoinActivity activity;

    /**
     * Final, so every click on the view that carries this listener reports the same response.
     */
    public final CircleResponse response;

    public CircleListJoinResponseClickListener(CircleListJoinActivity circleListJoinActivity, CircleResponse circleResponse) {
        this.activity = circleListJoinActivity;
        this.response = circleResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleListJoinActivity$onCreate$6$1$1.onResponseClick(this.activity, this.response, view);
    }
}
