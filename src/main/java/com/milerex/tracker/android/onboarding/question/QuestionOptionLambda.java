/*
 * Given a grid object, calls QuestionScreenKt.buildOptionGrid$lambda$30 with the stored UI state,
 * card metrics, enabled flag and option-selected callback.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.foundation.lazy.grid.n0_2;

import kotlin.jvm.functions.Function1;

public final class QuestionOptionLambda implements Function1 {
    public final OptionCardMetrics metrics;
    public final boolean enabled;
    public final Function1 onOptionSelected;
    public final QuestionUiState uiState;

    public QuestionOptionLambda(QuestionUiState questionUiState, OptionCardMetrics optionCardMetrics, boolean z, Function1 function1) {
        this.uiState = questionUiState;
        this.metrics = optionCardMetrics;
        this.enabled = z;
        this.onOptionSelected = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.onOptionSelected;
        n0_2 lazyGrid = (n0_2) obj;
        // The call order is state, metrics, enabled, callback, and the grid argument is appended
        // last.
        return QuestionScreenKt.buildOptionGrid$lambda$30(this.uiState, this.metrics, this.enabled, function1, lazyGrid);
    }
}
