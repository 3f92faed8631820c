/*
 * Three-argument adapter whose invoke casts its arguments to an f_2 scope, a Composer and an int,
 * then calls CompletionScreenKt.renderFooter with the captured completion response and the two
 * callbacks placed before them.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.foundation.lazy.f_2;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeCompletionResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Lambda-wrapper composable invoking [renderFooter]. */
public final class CompletionContentLambda implements Function3 {
    public final ChallengeCompletionResponse response;
    /**
     * onPrimary and onSecondary are passed through as they are; this class never invokes them
     * itself.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public CompletionContentLambda(ChallengeCompletionResponse response, Function0 onPrimary, Function0 onSecondary) {
        this.response = response;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object p12, Object p2, Object p3) {
        f_2 scope = (f_2) p12;
        Composer composer = (Composer) p2;
        return CompletionScreenKt.renderFooter(this.response, this.onPrimary, this.onSecondary, scope, composer, ((Integer) p3).intValue());
    }
}
