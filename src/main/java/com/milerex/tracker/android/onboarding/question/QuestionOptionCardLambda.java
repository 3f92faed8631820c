/*
 * Holds every argument of QuestionScreenKt.renderQuestionOptionCard except the Composer and the
 * last int. invoke supplies those two from its own arguments and returns the method's result.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionOptionCardLambda implements Function2 {
    public final QuestionOptionUiModel option;
    public final boolean selected;
    public final OptionCardMetrics metrics;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public QuestionOptionCardLambda(QuestionOptionUiModel questionOptionUiModel, boolean z, OptionCardMetrics optionCardMetrics, boolean z2, Function0 function0, int i, int i2) {
        this.option = questionOptionUiModel;
        this.selected = z;
        this.metrics = optionCardMetrics;
        this.enabled = z2;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The stored values go in constructor order, so changed and defaults come before the
        // Composer and the unboxed invoke int comes last.
        return QuestionScreenKt.renderQuestionOptionCard(this.option, this.selected, this.metrics, this.enabled, this.onClick, this.changed, this.defaults, composer, intValue);
    }
}
