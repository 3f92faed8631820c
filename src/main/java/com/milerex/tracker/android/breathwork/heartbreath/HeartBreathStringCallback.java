/*
 * Wraps HeartBreathActivity.onPlaybackIdChanged as a Kotlin Function1 taking a String.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import kotlin.jvm.functions.Function1;

public final class HeartBreathStringCallback implements Function1 {
    public final HeartBreathActivity activity;

    public HeartBreathStringCallback(HeartBreathActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // Any non-String argument makes the cast throw ClassCastException, while null reaches the
        // static method unchanged.
        return HeartBreathActivity.onPlaybackIdChanged(this.activity, (String) object);
    }
}
