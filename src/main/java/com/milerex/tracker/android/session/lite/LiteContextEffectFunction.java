/*
 * One-argument function that casts its argument to Context and passes it, after the captured state
 * holder, to LiteSessionConfirmationScreenKt.createFlameAnimationView.
 */
package com.milerex.tracker.android.session.lite;

import android.content.Context;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function1;

public final class LiteContextEffectFunction implements Function1 {
    public final a1_2 state;

    public LiteContextEffectFunction(a1_2 stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiteSessionConfirmationScreenKt.createFlameAnimationView(this.state, (Context) obj);
    }
}
