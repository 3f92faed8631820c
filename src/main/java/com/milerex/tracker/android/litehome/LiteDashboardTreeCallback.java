/*
 * Casts its argument to LiteDashboardTreeDetails and forwards it, with the stored activity, to
 * LiteDashboardActivity$onCreate$2$6.onTreeDetailsSelected, returning that result; any other
 * argument type throws ClassCastException.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails;

import kotlin.jvm.functions.Function1;

public final class LiteDashboardTreeCallback implements Function1 {
    public final LiteDashboardActivity activity;

    public LiteDashboardTreeCallback(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiteDashboardActivity$onCreate$2$6.onTreeDetailsSelected(this.activity, (LiteDashboardTreeDetails) obj);
    }
}
