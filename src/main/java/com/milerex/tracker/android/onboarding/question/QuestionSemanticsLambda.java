/*
 * Pairs the stored selected flag with its argument and calls
 * QuestionScreenKt.renderQuestionOptionCard$lambda$21$lambda$20, returning its result.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.ui.semantics.l0_2;

import kotlin.jvm.functions.Function1;

public final class QuestionSemanticsLambda implements Function1 {
    public final boolean selected;

    public QuestionSemanticsLambda(boolean z) {
        this.selected = z;
    }

    @Override
    public final Object invoke(Object obj) {
        return QuestionScreenKt.renderQuestionOptionCard$lambda$21$lambda$20(this.selected, (l0_2) obj);
    }
}
