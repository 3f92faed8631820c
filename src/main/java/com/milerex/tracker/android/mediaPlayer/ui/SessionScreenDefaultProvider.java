/*
 * Holds no state; each invoke returns a fresh call to SessionScreenKt.createDefaultValue(), so
 * nothing is cached between calls.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class SessionScreenDefaultProvider implements Function0 {
    public SessionScreenDefaultProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionScreenKt.createDefaultValue();
    }
}
