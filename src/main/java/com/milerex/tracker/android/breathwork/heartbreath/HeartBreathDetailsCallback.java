/*
 * Wraps HeartBreathActivity.onPushBreathworkDetails as a Kotlin Function1, so the held activity
 * can be handed to code that expects a one-argument function.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class HeartBreathDetailsCallback implements Function1 {
    public final HeartBreathActivity activity;

    public HeartBreathDetailsCallback(HeartBreathActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException for any non-BreathworkDetails argument; null passes
        // through to the static method.
        return HeartBreathActivity.onPushBreathworkDetails(this.activity, (Models.BreathWorkResponse.Response.BreathworkDetails) object);
    }
}
