/*
 * One-argument Kotlin function that casts its argument to JourneyDetailsModel and passes it, with
 * the stored activity, to JourneyDetailsActivity.onJourneyDetailsLoaded, returning that result;
 * any other argument type throws ClassCastException.
 */
package com.milerex.tracker.android.journey.ui;

import com.milerex.tracker.android.journey.data.JourneyDetailsModel;

import kotlin.jvm.functions.Function1;

public final class JourneyDetailsModelCallback implements Function1 {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsModelCallback(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return JourneyDetailsActivity.onJourneyDetailsLoaded(this.activity, (JourneyDetailsModel) obj);
    }
}
