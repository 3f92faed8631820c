/*
 * Captures one int and, when called with a Composer and an Integer, forwards all three to
 * LiteSessionConfirmationScreenKt.replayLiteSessionPreview.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteFlagsContentLambda implements Function2 {
    public final int changed;

    public LiteFlagsContentLambda(int i) {
        this.changed = i;
    }

    /**
     * The captured int goes first, and obj must be a Composer or the cast throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.replayLiteSessionPreview(this.changed, (Composer) obj, ((java.lang.Integer) obj2));
    }
}
