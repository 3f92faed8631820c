/*
 * Keeps a LiteDashboardActivity for a later no-argument call into the onCreate content's
 * onItemAction helper, whose result is returned unchanged.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardOnCreateAction6 implements Function0 {
    public final LiteDashboardActivity activity;

    public LiteDashboardOnCreateAction6(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke() {
        return LiteDashboardActivity$onCreate$2$6.onItemAction(this.activity);
    }
}
