/*
 * Zero-argument function that binds a one-argument callback to one tree-details value. Each call
 * hands both to LiteHomeScreenKt.invokeTreeDetailsCallback and returns its result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TreeDetailsLoader implements Function0 {
    public final Function1 callback;
    public final LiteDashboardTreeDetails details;

    public TreeDetailsLoader(Function1 callback, LiteDashboardTreeDetails details) {
        this.callback = callback;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        // The details are fixed at construction, so repeated calls pass the same value.
        return LiteHomeScreenKt.invokeTreeDetailsCallback(this.callback, this.details);
    }
}
