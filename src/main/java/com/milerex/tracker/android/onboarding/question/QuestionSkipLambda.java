/*
 * No-argument callback that pairs the activity with a held state value. Each invocation calls
 * QuestionActivity$onCreate$1.skipAndAdvance with both and returns whatever it yields.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.H2_2;

import kotlin.jvm.functions.Function0;

public final class QuestionSkipLambda implements Function0 {
    public final QuestionActivity activity;
    public final H2_2 state;
    public QuestionSkipLambda(QuestionActivity activity, H2_2 state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return QuestionActivity$onCreate$1.skipAndAdvance(activity, state);
    }
}
