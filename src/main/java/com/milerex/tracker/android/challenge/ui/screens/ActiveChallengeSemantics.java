/*
 * Stateless Function1 that casts its argument to l0_2 and passes it to
 * ActiveChallengeScreenKt.applySemantics, returning that result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.ui.semantics.l0_2;

import kotlin.jvm.functions.Function1;

public final class ActiveChallengeSemantics implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ActiveChallengeScreenKt.applySemantics((l0_2) obj);
    }
}
