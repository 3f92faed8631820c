/*
 * Ties one CircleResponse to a click: each click passes the stored activity, that response and the
 * clicked view to the join handler in SpecialCircleJoinActivity$observeUiState$1$1.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleResponse;

public final class SpecialCircleJoinClickListener implements View.OnClickListener {
    public final SpecialCircleJoinActivity activity;

    /**
     * Fixed at construction, so a click always joins the response the listener was built with.
     */
    public final CircleResponse response;

    public SpecialCircleJoinClickListener(SpecialCircleJoinActivity activity, CircleResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        SpecialCircleJoinActivity$observeUiState$1$1.onJoinClick(activity, response, view);
    }
}
