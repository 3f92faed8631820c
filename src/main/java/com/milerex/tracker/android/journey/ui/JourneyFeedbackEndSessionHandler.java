/*
 * Function1 that casts its argument to JourneyEndSessionModel and passes it with the captured
 * activity to JourneyFeedbackActivity.onSessionEnded, returning that result.
 */
package com.milerex.tracker.android.journey.ui;

import com.milerex.tracker.android.journey.data.JourneyEndSessionModel;

import kotlin.jvm.functions.Function1;

public final class JourneyFeedbackEndSessionHandler
implements Function1 {
    public final JourneyFeedbackActivity activity;

    public JourneyFeedbackEndSessionHandler(JourneyFeedbackActivity journeyFeedbackActivity) {
        this.activity = journeyFeedbackActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Any other argument type throws ClassCastException, while null passes the cast unchanged.
        return JourneyFeedbackActivity.onSessionEnded(this.activity, (JourneyEndSessionModel)object);
    }
}
