/*
 * Stores the arguments for one question card and redraws it later as a two-argument function by
 * passing them to QuestionScreenKt.invokeQuestionCard.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionCardLambda implements Function2 {
    public final boolean selected;
    public final String label;
    public final Function0 onClick;
    public final int changed;
    public QuestionCardLambda(boolean selected, String label, Function0 onClick, int changed) {
        this.selected = selected;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The first argument is cast to Composer and the second must be a boxed Integer; a mismatched
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return QuestionScreenKt.invokeQuestionCard(selected, label, onClick, changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
