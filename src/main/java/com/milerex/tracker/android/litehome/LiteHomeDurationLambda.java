/*
 * Defers a call to LiteHomeScreenKt.LiteHomeScreenDurationEntry. The constructor captures a
 * callback and a duration. Each argument-free invoke() passes them, callback first, and returns
 * whatever that function returns.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiteHomeDurationLambda implements Function0 {
    public final LiteDashboardDuration duration;
    public final Function1 onSelect;

    public LiteHomeDurationLambda(Function1 function1, LiteDashboardDuration liteDashboardDuration) {
        this.onSelect = function1;
        this.duration = liteDashboardDuration;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteHomeScreenKt.LiteHomeScreenDurationEntry(this.onSelect, this.duration);
    }
}
