/*
 * Acts as a zero-argument Kotlin function whose result comes from one of two calls, chosen by an
 * int fixed at construction.
 */
package com.milerex.tracker.android.playlist.player;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;

import kotlin.jvm.functions.Function0;

// Shared supplier; type selects which target is invoked
public final class PlayListDispatchSupplier implements Function0 {
    public final int type;
    public final Object target;

    public PlayListDispatchSupplier(Object target, int type) {
        this.type=type; this.target=target;
    }

    @Override
    public final Object invoke() {
        // Type 0 needs a PlayListSessionActivity target, and any other type needs a Function0
        // target; a mismatch throws ClassCastException. The chosen call's result is returned
        // unchanged.
        switch (type) {
            case 0: return PlayListSessionActivity.createViewModelFactory((PlayListSessionActivity) target);
            default: return SignupNavGraphKt.dismissNotificationPermission((Function0) target);
        }
    }
}
