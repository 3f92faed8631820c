/*
 * Function1 that casts its argument to JourneyAddAnswerModel and passes it with the captured
 * activity to JourneyInterSectionActivity.onAnswerAdded, returning that result.
 */
package com.milerex.tracker.android.journey.ui;

import com.milerex.tracker.android.journey.data.JourneyAddAnswerModel;

import kotlin.jvm.functions.Function1;

public final class JourneyInterSectionAddAnswerHandler
implements Function1 {
    public final JourneyInterSectionActivity activity;

    public JourneyInterSectionAddAnswerHandler(JourneyInterSectionActivity journeyInterSectionActivity) {
        this.activity = journeyInterSectionActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // An argument of another type throws ClassCastException before the handler runs, while
        // null passes the cast unchanged.
        return JourneyInterSectionActivity.onAnswerAdded(this.activity, (JourneyAddAnswerModel)object);
    }
}
