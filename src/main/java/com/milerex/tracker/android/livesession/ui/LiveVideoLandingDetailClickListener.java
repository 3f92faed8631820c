/*
 * Binds one event detail and its landing activity to a view click, so each click hands the stored
 * detail, the activity and the clicked view to the activity's static detail-click handler.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

import com.milerex.tracker.android.livesession.data.GetEventDetailsModel;

public final class LiveVideoLandingDetailClickListener implements View.OnClickListener {
    public final GetEventDetailsModel.Response.Detail detail;
    public final LiveVideoLandingActivity activity;

    public LiveVideoLandingDetailClickListener(GetEventDetailsModel.Response.Detail detail, LiveVideoLandingActivity liveVideoLandingActivity) {
        this.detail = detail;
        this.activity = liveVideoLandingActivity;
    }

    @Override
    public final void onClick(View view) {
        LiveVideoLandingActivity.onDetailClick(this.detail, this.activity, view);
    }
}
