/*
 * Lottie listener that casts each delivered result to Throwable and passes it, with the captured
 * state holder, to LiteSessionConfirmationScreenKt.onFlameAnimationFailed.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.a1_2;

import com.airbnb.lottie.LottieListener;

public final class LiteLottieResultListener implements LottieListener {
    public final a1_2 state;

    public LiteLottieResultListener(a1_2 stateHolder) {
        this.state = stateHolder;
    }

    /**
     * Because of the cast, this listener fits only a slot that delivers Throwable values.
     */
    @Override
    public final void onResult(Object obj) {
        LiteSessionConfirmationScreenKt.onFlameAnimationFailed(this.state, (Throwable) obj);
    }
}
