/*
 * Captures an activity so a no-argument callback can run the onExtraAction helper of the onCreate
 * content for it and return its value.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardOnCreateAction7 implements Function0 {
    public final LiteDashboardActivity activity;

    public LiteDashboardOnCreateAction7(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke() {
        return LiteDashboardActivity$onCreate$2$6.onExtraAction(this.activity);
    }
}
