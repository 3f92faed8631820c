/*
 * Binds an activity for a deferred call to the onPrimaryAction helper of the onCreate content,
 * returning that helper's result each time it runs.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardOnCreateAction4 implements Function0 {
    public final LiteDashboardActivity activity;

    public LiteDashboardOnCreateAction4(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke() {
        return LiteDashboardActivity$onCreate$2$6.onPrimaryAction(this.activity);
    }
}
