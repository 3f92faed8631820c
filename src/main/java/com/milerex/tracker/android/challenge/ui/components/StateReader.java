/*
 * Zero-argument action that hands its stored a1_2 value to ComponentsKt.showDialog and returns the
 * result.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0 {
    public final a1_2 state;

    public StateReader(a1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ComponentsKt.showDialog(this.state);
    }
}
