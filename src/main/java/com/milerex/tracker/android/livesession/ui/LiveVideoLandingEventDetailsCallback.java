/*
 * Adapts the landing activity's static event-details handler to a one-argument Kotlin function:
 * invoke casts its argument to GetEventDetailsModel, passes it with the stored activity, and
 * returns the handler's result.
 */
package com.milerex.tracker.android.livesession.ui;

import com.milerex.tracker.android.livesession.data.GetEventDetailsModel;

import kotlin.jvm.functions.Function1;

public final class LiveVideoLandingEventDetailsCallback implements Function1 {
    public final LiveVideoLandingActivity activity;

    public LiveVideoLandingEventDetailsCallback(LiveVideoLandingActivity liveVideoLandingActivity) {
        this.activity = liveVideoLandingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiveVideoLandingActivity.onEventDetailsLoaded(this.activity, (GetEventDetailsModel) obj);
    }
}
