/*
 * One-argument callback that casts its input to a dashboard duration. It passes that duration,
 * with the captured activity, to the activity's static duration handler and returns the handler's
 * result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;

import kotlin.jvm.functions.Function1;

public final class LiteDashboardDurationHandler implements Function1 {
    public final LiteDashboardActivity activity;

    public LiteDashboardDurationHandler(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiteDashboardActivity.onDurationSelected(this.activity, (LiteDashboardDuration)obj);
    }
}
