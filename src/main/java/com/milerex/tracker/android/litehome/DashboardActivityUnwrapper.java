/*
 * Holds a dashboard activity and, when invoked with no arguments, passes it to
 * selectMeditationTabFromProfile and returns that call's result.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class DashboardActivityUnwrapper implements Function0 {
    public final LiteDashboardActivity activity;

    public DashboardActivityUnwrapper(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke() {
        return LiteDashboardActivity.selectMeditationTabFromProfile(this.activity);
    }
}
