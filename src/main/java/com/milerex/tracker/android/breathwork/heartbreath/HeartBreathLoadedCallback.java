/*
 * Wraps HeartBreathActivity.applyBreathworkDetails as a Kotlin Function1, so the held activity can
 * be handed to code that expects a one-argument function.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class HeartBreathLoadedCallback implements Function1 {
    public final HeartBreathActivity activity;

    public HeartBreathLoadedCallback(HeartBreathActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException for any non-BreathworkDetails argument, and the
        // static method's return value becomes invoke's result.
        return HeartBreathActivity.applyBreathworkDetails(this.activity, (Models.BreathWorkResponse.Response.BreathworkDetails) object);
    }
}
