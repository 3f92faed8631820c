/*
 * Kotlin one-argument callback that forwards its argument, cast to AskGurudevAnswerModel, with the
 * captured activity to AskGurudevLandingActivity.onAnswerReceived.
 */
package com.milerex.tracker.android.askgurudev.ui;

import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel;

import kotlin.jvm.functions.Function1;

public final class LandingAnswerFunction implements Function1 {
    public final AskGurudevLandingActivity activity;

    public LandingAnswerFunction(AskGurudevLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Null passes the cast; an argument of another type throws ClassCastException.
        return AskGurudevLandingActivity.onAnswerReceived(this.activity, (AskGurudevAnswerModel) p1);
    }
}
