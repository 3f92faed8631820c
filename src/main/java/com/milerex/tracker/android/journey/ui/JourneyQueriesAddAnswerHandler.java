/*
 * Function1 that casts its argument to JourneyAddAnswerModel and passes it with the captured
 * activity to JourneyQueriesActivity.openDetailsAfterAnswer, returning that result.
 */
package com.milerex.tracker.android.journey.ui;

import com.milerex.tracker.android.journey.data.JourneyAddAnswerModel;

import kotlin.jvm.functions.Function1;

public final class JourneyQueriesAddAnswerHandler
implements Function1 {
    public final JourneyQueriesActivity activity;

    public JourneyQueriesAddAnswerHandler(JourneyQueriesActivity journeyQueriesActivity) {
        this.activity = journeyQueriesActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Any other argument type throws ClassCastException, while null passes the cast unchanged.
        return JourneyQueriesActivity.openDetailsAfterAnswer(this.activity, (JourneyAddAnswerModel)object);
    }
}
