/*
 * Passes a LiteDashboardDuration to ignoreDurationSelected and returns its result; it captures
 * nothing, so one instance carries no per-use state.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;

import kotlin.jvm.functions.Function1;

// LiteHomeScreen Lambda
public final class LiteHomeDurationFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LiteHomeScreenKt.ignoreDurationSelected((LiteDashboardDuration) obj);
    }
}
