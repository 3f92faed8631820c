/*
 * Function1 that casts its argument to JourneyLandingModel and passes it with the captured
 * activity to JourneyLandingActivity.onJourneyLoaded, returning that result.
 */
package com.milerex.tracker.android.journey.ui;

import com.milerex.tracker.android.journey.data.JourneyLandingModel;

import kotlin.jvm.functions.Function1;

public final class JourneyLandingModelHandler
implements Function1 {
    public final JourneyLandingActivity activity;

    public JourneyLandingModelHandler(JourneyLandingActivity journeyLandingActivity) {
        this.activity = journeyLandingActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // An argument of another type throws ClassCastException here, while null passes the cast
        // unchanged.
        return JourneyLandingActivity.onJourneyLoaded(this.activity, (JourneyLandingModel)object);
    }
}
