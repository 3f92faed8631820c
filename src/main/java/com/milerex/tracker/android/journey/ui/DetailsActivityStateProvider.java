/*
 * Function0 whose invoke returns the result of JourneyDetailsActivity.onQuitOption for the
 * captured activity, so each call runs that handler again.
 */
package com.milerex.tracker.android.journey.ui;

import kotlin.jvm.functions.Function0;

public final class DetailsActivityStateProvider implements Function0 {
    public final JourneyDetailsActivity activity;

    public DetailsActivityStateProvider(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final Object invoke() {
        return JourneyDetailsActivity.onQuitOption(this.activity);
    }
}
