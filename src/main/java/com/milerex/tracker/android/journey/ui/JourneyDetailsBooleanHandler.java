/*
 * Function1 that casts its argument to Boolean and passes it with the captured activity to
 * JourneyDetailsActivity.onLoadingChanged, returning that result.
 */
package com.milerex.tracker.android.journey.ui;

import kotlin.jvm.functions.Function1;

public final class JourneyDetailsBooleanHandler
implements Function1 {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsBooleanHandler(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast
        // unchanged.
        return JourneyDetailsActivity.onLoadingChanged(this.activity, (Boolean)object);
    }
}
