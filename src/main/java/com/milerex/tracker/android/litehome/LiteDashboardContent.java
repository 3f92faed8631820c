/*
 * Composable content callback bound to one dashboard activity. It casts the first argument to
 * Composer, unboxes the second to int, and hands both, with the activity, to the static content
 * function.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteDashboardContent implements Function2 {
    public final LiteDashboardActivity activity;

    public LiteDashboardContent(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteDashboardActivity.dashboardContent(this.activity, composer2, n);
    }
}
