/*
 * Single-argument callback that casts its argument to LiteDashboardDuration and forwards it, with
 * the held activity, to onDurationClick.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;

import kotlin.jvm.functions.Function1;

public final class DashboardDurationClickHandler implements Function1 {
    public final LiteDashboardActivity activity;

    public DashboardDurationClickHandler(LiteDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object duration) {
        // A null argument passes the cast unchanged and reaches onDurationClick as null.
        return LiteDashboardActivity$onCreate$2$6.onDurationClick(this.activity, (LiteDashboardDuration) duration);
    }
}
