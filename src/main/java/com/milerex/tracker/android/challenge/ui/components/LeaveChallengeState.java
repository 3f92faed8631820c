/*
 * Zero-argument action that passes its stored a1_2 value to
 * ComponentsKt$LeaveChallengeButton$5.dismissDialog and returns the result.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function0;

public final class LeaveChallengeState implements Function0 {
    /**
     * Fixed at construction, so every invoke uses the same reference.
     */
    public final a1_2 state;

    public LeaveChallengeState(a1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ComponentsKt$LeaveChallengeButton$5.dismissDialog(this.state);
    }
}
