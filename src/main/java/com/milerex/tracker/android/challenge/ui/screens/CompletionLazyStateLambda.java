/*
 * Two-argument function that captures a completion response, three callbacks, a z0_2 list state
 * and two integers. On each call it forwards them, with the Composer and Integer it receives, to
 * CompletionScreenKt.recomposeCompletionContent.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompletionLazyStateLambda implements Function2 {

    public final ChallengeCompletionResponse response;
    public final Function1 onEvent;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final androidx.compose.foundation.lazy.z0_2 listState;
    /**
     * This value and defaults are stored separately from the Integer that arrives in invoke, and
     * both are passed on unchanged.
     */
    public final int changed;
    public final int defaults;

    public CompletionLazyStateLambda(ChallengeCompletionResponse challengeCompletionResponse, Function1 function1, Function0 function0, Function0 function02, androidx.compose.foundation.lazy.z0_2 listState, int i, int i2) {
        this.response = challengeCompletionResponse;
        this.onEvent = function1;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.listState = listState;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The callback order onEvent, onPrimary, onSecondary must match the target's parameters;
        // the two Function0 fields share a type, so a swap would not be caught by the compiler.
        return CompletionScreenKt.recomposeCompletionContent(response, onEvent, onPrimary, onSecondary, listState, changed, defaults, (Composer) obj, (Integer) obj2);
    }
}
