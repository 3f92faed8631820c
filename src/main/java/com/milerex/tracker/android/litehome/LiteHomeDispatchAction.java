/*
 * No-argument supplier whose stored source is a Lottie animation state for kind 0 or an Android
 * Context for any other kind. Invoke casts the source to match and returns the chosen call's
 * result.
 */
package com.milerex.tracker.android.litehome;

import android.content.Context;

import com.airbnb.lottie.compose.LottieAnimationState;

import io.customer.sdk.data.store.GlobalPreferenceStoreImpl;

import kotlin.jvm.functions.Function0;

public final class LiteHomeDispatchAction implements Function0 {
    public final int kind;
    /**
     * Typed as Object because the two kinds store unrelated types.
     */
    public final Object source;

    public LiteHomeDispatchAction(Object obj, int n) {
        this.kind = n;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return LiteHomeScreenKt.heroArtworkProgress((LottieAnimationState)this.source);
            }
        }
        return GlobalPreferenceStoreImpl.a((Context)this.source);
    }
}
