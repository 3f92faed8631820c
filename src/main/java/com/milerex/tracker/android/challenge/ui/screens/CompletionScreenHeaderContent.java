/*
 * Holds one ChallengeCompletionResponse and, when invoked with a LazyItemScope, a Composer and
 * Integer flags, forwards them to CompletionScreenKt.renderStatsRow.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse;

import kotlin.jvm.functions.Function3;

public final class CompletionScreenHeaderContent implements Function3 {
    public final ChallengeCompletionResponse response;

    public CompletionScreenHeaderContent(ChallengeCompletionResponse response) {
        this.response = response;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // The scope and composer casts throw ClassCastException on other types, and a null flags
        // argument throws NullPointerException on unboxing.
        return CompletionScreenKt.renderStatsRow(this.response, (LazyItemScope) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
