/*
 * Kotlin Function1 that casts its argument to BreathworkDetails and returns the result of
 * BreathWorkActivity.onBreathWorkDetailsChanged for the captured activity. A non-null argument of
 * another type throws ClassCastException.
 */
package com.milerex.tracker.android.breathwork;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class BreathWorkDetailsFunctionTwo implements Function1 {
    public final BreathWorkActivity activity;

    public BreathWorkDetailsFunctionTwo(BreathWorkActivity a) {
        activity = a;
    }

    @Override
    public final Object invoke(Object arg) {
        return BreathWorkActivity.onBreathWorkDetailsChanged(activity, (Models.BreathWorkResponse.Response.BreathworkDetails) arg);
    }
}
