/*
 * Function1 that casts its argument to JoinJourneyModel and passes it with the captured activity
 * to JourneyLandingActivity.onJoinResponse, returning that result; any other non-null type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.journey.ui;

import com.milerex.tracker.android.journey.data.JoinJourneyModel;

import kotlin.jvm.functions.Function1;

public final class JourneyLandingJoinHandler
implements Function1 {
    public final JourneyLandingActivity activity;

    public JourneyLandingJoinHandler(JourneyLandingActivity journeyLandingActivity) {
        this.activity = journeyLandingActivity;
    }

    @Override
    public final Object invoke(Object object) {
        return JourneyLandingActivity.onJoinResponse(this.activity, (JoinJourneyModel)object);
    }
}
