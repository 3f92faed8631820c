/*
 * Binds one Y0_2 value to updateStateFromResult. Each invoke casts its argument to J1.n_2, passes
 * it with that value and returns the call's result.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Y0_2;

import kotlin.jvm.functions.Function1;

public final class SessionStateMapper implements Function1 {
    public final Y0_2 state;

    public SessionStateMapper(Y0_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object object0) {
        return SessionScreenKt.updateStateFromResult(this.state, ((J1.n_2) object0));
    }
}
