/*
 * Kotlin Function1 that casts its argument to String and returns the result of
 * BreathWorkActivity.onPlaybackIdChanged for the captured activity. A non-String, non-null
 * argument throws ClassCastException.
 */
package com.milerex.tracker.android.breathwork;

import kotlin.jvm.functions.Function1;

public final class BreathWorkStringFunction implements Function1 {
    public final BreathWorkActivity activity;

    public BreathWorkStringFunction(BreathWorkActivity a) {
        activity = a;
    }

    @Override
    public final Object invoke(Object arg) {
        return BreathWorkActivity.onPlaybackIdChanged(activity, (String) arg);
    }
}
