/*
 * Passes each LiteDashboardTreeDetails to onTreeDetailsIgnored and returns its result; a value of
 * any other type fails the cast with ClassCastException.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails;

import kotlin.jvm.functions.Function1;

// LiteHomeScreen Lambda
public final class LiteHomeTreeDetailsFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LiteHomeScreenKt.onTreeDetailsIgnored((LiteDashboardTreeDetails) obj);
    }
}
