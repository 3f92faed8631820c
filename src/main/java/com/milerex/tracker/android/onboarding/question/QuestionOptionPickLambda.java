/*
 * Stateless function that casts its argument to QuestionOptionUiModel and returns the result of
 * QuestionScreenKt.pickOption.
 */
package com.milerex.tracker.android.onboarding.question;

import kotlin.jvm.functions.Function1;

public final class QuestionOptionPickLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return QuestionScreenKt.pickOption((QuestionOptionUiModel) obj);
    }
}
