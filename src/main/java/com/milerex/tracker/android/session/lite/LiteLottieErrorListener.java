/*
 * Lottie result listener that treats the delivered object as a Throwable and reports it, with the
 * stored state holder, to the screen's animation error handler.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.h2_2;

import com.airbnb.lottie.LottieListener;

public final class LiteLottieErrorListener implements LottieListener {

    public final h2_2 state;

    public LiteLottieErrorListener(h2_2 state) {
        this.state = state;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // A non-Throwable result would throw ClassCastException, so this listener must be
        // registered only for failures.
        LiteSessionConfirmationScreenKt.onAnimationError(this.state, (Throwable) obj);
    }
}
