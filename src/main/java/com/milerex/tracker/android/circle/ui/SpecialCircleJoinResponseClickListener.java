/*
 * Click listener bound to one SpecialCircleJoinActivity and one CircleResponse; a tap calls the
 * static onJoinButtonClick on SpecialCircleJoinActivity$observeUiState$1$1 with the activity, the
 * response and the tapped view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleResponse;

public final class SpecialCircleJoinResponseClickListener implements View.OnClickListener {
    public final /* synthetic */ SpecialCircleJoinActivity activity;
    /**
     * Fixed per listener, so a click always reports the response captured when the listener was
     * made.
     */
    public final /* synthetic */ CircleResponse response;

    public /* synthetic */ SpecialCircleJoinResponseClickListener(SpecialCircleJoinActivity specialCircleJoinActivity, CircleResponse circleResponse) {
        this.activity = specialCircleJoinActivity;
        this.response = circleResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpecialCircleJoinActivity$observeUiState$1$1.onJoinButtonClick(this.activity, this.response, view);
    }
}
