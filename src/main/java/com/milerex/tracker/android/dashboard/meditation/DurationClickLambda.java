/*
 * Holds a selection callback and one duration, and when called with no arguments hands both to the
 * meditation section's duration-click handler and returns that handler's result unchanged.
 */
package com.milerex.tracker.android.dashboard.meditation;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DurationClickLambda implements Function0 {
    public final Function1 onDurationSelected;
    public final LiteDashboardDuration duration;

    public DurationClickLambda(Function1 onDurationSelected, LiteDashboardDuration duration) {
        this.onDurationSelected = onDurationSelected;
        this.duration = duration;
    }

    /**
     * Both fields are final and set only in the constructor, so every call forwards the same
     * callback and duration pair.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AdvancedMeditationSectionKt.onDurationClick$lambda$6(this.onDurationSelected, this.duration);
    }
}
