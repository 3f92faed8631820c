/*
 * Holds a state object and, on each invoke, passes it with the argument cast to z1.o_2 to
 * SessionScreenKt.updateSeekFromOffset. Every call on one instance uses the same state reference.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.f2_2;

import kotlin.jvm.functions.Function1;

public final class UpdateSeekFromOffsetFunction
        implements Function1 {
    public final f2_2 state;

    public UpdateSeekFromOffsetFunction(f2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        return SessionScreenKt.updateSeekFromOffset(state, (z1.o_2) object);
    }
}
