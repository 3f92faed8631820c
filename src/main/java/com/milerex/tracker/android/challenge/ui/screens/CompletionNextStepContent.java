/*
 * Pairs one CompletionNextStep with a ChallengeCompletionResponse and, as a three-argument
 * callback over a LazyItemScope, a Composer and Integer flags, passes all five values to
 * CompletionScreenKt.renderNextStepItem.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse;
import com.milerex.tracker.android.challenge.data.api.CompletionNextStep;

import kotlin.jvm.functions.Function3;

public final class CompletionNextStepContent implements Function3 {
    public final ChallengeCompletionResponse response;
    public final CompletionNextStep nextStep;

    public CompletionNextStepContent(CompletionNextStep nextStep, ChallengeCompletionResponse response) {
        this.nextStep = nextStep;
        this.response = response;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // The step goes before the response, matching the constructor order; each cast throws
        // ClassCastException on an argument of the wrong type.
        return CompletionScreenKt.renderNextStepItem(this.nextStep, this.response, (LazyItemScope) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
