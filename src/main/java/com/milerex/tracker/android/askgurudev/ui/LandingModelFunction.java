/*
 * Kotlin one-argument callback that forwards its argument, cast to AskGurudevLandingModel, with
 * the captured activity to AskGurudevLandingActivity.onLandingLoaded.
 */
package com.milerex.tracker.android.askgurudev.ui;

import com.milerex.tracker.android.askgurudev.model.AskGurudevLandingModel;

import kotlin.jvm.functions.Function1;

public final class LandingModelFunction implements Function1 {
    public final AskGurudevLandingActivity activity;

    public LandingModelFunction(AskGurudevLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Null passes the cast; an argument of another type throws ClassCastException.
        return AskGurudevLandingActivity.onLandingLoaded(this.activity, (AskGurudevLandingModel) p1);
    }
}
