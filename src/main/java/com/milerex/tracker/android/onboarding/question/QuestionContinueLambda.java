/*
 * No-argument callback that binds an activity and a held state value. Each call hands both to
 * QuestionActivity$onCreate$1.advanceOnContinue and returns its result.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.H2_2;

import kotlin.jvm.functions.Function0;

public final class QuestionContinueLambda implements Function0 {
    public final QuestionActivity activity;
    public final H2_2 state;
    public QuestionContinueLambda(QuestionActivity activity, H2_2 state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return QuestionActivity$onCreate$1.advanceOnContinue(activity, state);
    }
}
