/*
 * Zero-argument callback that passes one fixed LiteDashboardBody, together with the activity, to
 * onBodyClick.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardBody;

import kotlin.jvm.functions.Function0;

public final class DashboardBodyAction implements Function0 {
    public final LiteDashboardActivity activity;
    public final LiteDashboardBody body;

    public DashboardBodyAction(LiteDashboardActivity activity, LiteDashboardBody body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        // The body is fixed at construction, so each body shown needs its own instance, and every
        // invoke forwards that same body.
        return LiteDashboardActivity$onCreate$2$6.onBodyClick(this.activity, this.body);
    }
}
