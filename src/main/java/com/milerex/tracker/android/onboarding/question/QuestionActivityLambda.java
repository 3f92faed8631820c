/*
 * Holds a QuestionActivity and a state object and, when invoked, passes both to
 * QuestionActivity.onNextRequested$lambda$2, returning its result.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;

public final class QuestionActivityLambda implements Function0 {
    public final QuestionActivity activity;
    public final e5_2 state;

    public QuestionActivityLambda(QuestionActivity questionActivity, h2_2 mutableState) {
        this.activity = questionActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        return QuestionActivity.onNextRequested$lambda$2(this.activity, this.state);
    }
}
