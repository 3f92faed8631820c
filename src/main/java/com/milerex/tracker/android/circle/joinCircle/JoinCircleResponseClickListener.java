/*
 * Click listener for the join action on the join-circle screen. It captures the activity and a
 * CircleJoinResponse and passes both, with the clicked view, to JoinCircleActivity.onJoinClick.
 */
package com.milerex.tracker.android.circle.joinCircle;

import android.view.View;

import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse;

public final class JoinCircleResponseClickListener implements View.OnClickListener {
    public final JoinCircleActivity activity;
    public final CircleJoinResponse response;

    public JoinCircleResponseClickListener(JoinCircleActivity joinCircleActivity, CircleJoinResponse circleJoinResponse) {
        this.activity = joinCircleActivity;
        this.response = circleJoinResponse;
    }

    @Override
    public final void onClick(View view) {
        // The response is the one captured at construction, so newer data needs a new listener.
        JoinCircleActivity.onJoinClick(this.activity, this.response, view);
    }
}
