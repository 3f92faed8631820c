/*
 * Holds the UI state, card metrics, enabled flag and selection callback for the options grid. It
 * forwards them, with its single V_2 argument, to QuestionScreenKt.optionsGridContent.
 */
package com.milerex.tracker.android.onboarding.question;

import N.V_2;

import kotlin.jvm.functions.Function1;

public final class QuestionOptionsLambda implements Function1 {
    public final QuestionUiState uiState;
    public final OptionCardMetrics metrics;
    /**
     * The flag is passed through unchanged; this class applies no enabling logic of its own.
     */
    public final boolean enabled;
    public final Function1 onSelect;
    public QuestionOptionsLambda(QuestionUiState uiState, OptionCardMetrics metrics, boolean enabled, Function1 onSelect) {
        this.uiState = uiState;
        this.metrics = metrics;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        return QuestionScreenKt.optionsGridContent(uiState, metrics, enabled, onSelect, (V_2) obj);
    }
}
