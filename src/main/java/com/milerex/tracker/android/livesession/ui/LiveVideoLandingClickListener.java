/*
 * Routes a click to LiveVideoLandingActivity.onJoinClick along with the event detail and activity
 * captured when the listener was built. Because both fields are final, one listener instance stays
 * tied to one detail.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

import com.milerex.tracker.android.livesession.data.GetEventDetailsModel;

public final class LiveVideoLandingClickListener implements View.OnClickListener {
    public final GetEventDetailsModel.Response.Detail detail;
    public final LiveVideoLandingActivity activity;

    public LiveVideoLandingClickListener(GetEventDetailsModel.Response.Detail detail, LiveVideoLandingActivity activity) {
        this.detail = detail;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveVideoLandingActivity.onJoinClick(this.detail, this.activity, view);
    }
}
