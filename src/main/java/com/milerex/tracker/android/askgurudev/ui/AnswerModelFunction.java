/*
 * Kotlin one-argument callback that forwards its argument, cast to AskGurudevAnswerModel, with the
 * captured activity to AskQuestionAnswerActivity.onAnswerLoaded.
 */
package com.milerex.tracker.android.askgurudev.ui;

import com.milerex.tracker.android.askgurudev.model.AskGurudevAnswerModel;

import kotlin.jvm.functions.Function1;

public final class AnswerModelFunction implements Function1 {
    public final AskQuestionAnswerActivity activity;

    public AnswerModelFunction(AskQuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Null passes the cast; an argument of another type throws ClassCastException.
        return AskQuestionAnswerActivity.onAnswerLoaded(this.activity, (AskGurudevAnswerModel) p1);
    }
}
