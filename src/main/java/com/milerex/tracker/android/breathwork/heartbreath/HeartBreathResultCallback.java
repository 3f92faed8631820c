/*
 * Wraps HeartBreathActivity.onSessionEnded as a Kotlin Function1 that takes a kotlin.Result.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class HeartBreathResultCallback implements Function1 {
    public final HeartBreathActivity activity;

    public HeartBreathResultCallback(HeartBreathActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument has to arrive as a boxed Result object, or the cast throws
        // ClassCastException; null passes through unchanged.
        return HeartBreathActivity.onSessionEnded(this.activity, (Result) object);
    }
}
