/*
 * Stateless zero-argument function that returns whatever
 * LiteDashboardActivity.getDashboardViewModelFactory yields on each call.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class DashboardActivityLoader implements Function0 {
    @Override
    public final Object invoke() {
        return LiteDashboardActivity.getDashboardViewModelFactory();
    }
}
