/*
 * Ties a duration to a selection callback, so that a later call with no arguments can pass both of
 * them to invokeStartMeditation.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeScreenDurationAction implements Function0 {
    /**
     * Held as a raw Function1 and never called here; only invokeStartMeditation receives it.
     */
    public final Function1 onSelectDuration;
    public final LiteDashboardDuration duration;

    public HomeScreenDurationAction(Function1 onSelectDuration, LiteDashboardDuration duration) {
        this.onSelectDuration = onSelectDuration;
        this.duration = duration;
    }

    @Override
    public final Object invoke() {
        // Both values are fixed at construction, so every invoke repeats the same pairing.
        return LiteHomeScreenKt$LiteHomeScreen$6.invokeStartMeditation(this.onSelectDuration, this.duration);
    }
}
