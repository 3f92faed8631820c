/*
 * Adapts a one-argument Kotlin function call to one of two static handlers chosen by kind, casting
 * both the stored target and the argument, and returns whatever that handler returns.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import com.milerex.tracker.android.upcomingevents.navigation.LiveEventNavGraphKt;
import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

import y5.m0_2;

public final class HeartBreathFunctionListener implements Function1 {
    // Selects which handler the call is dispatched to.
    public final int kind;
    /**
     * For kind 0 this must be a HeartBreathActivity; for any other kind it must be an m0_2.
     */
    public final Object target;

    public HeartBreathFunctionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to BreathworkDetails here and to String in the other
                // branch, so the caller's value type is tied to kind as well.
                return HeartBreathActivity.onBreathworkDetailsLoaded((HeartBreathActivity) this.target, (Models.BreathWorkResponse.Response.BreathworkDetails) obj);
            default:
                return LiveEventNavGraphKt.navigateHomeRoute((m0_2) this.target, (String) obj);
        }
    }
}
