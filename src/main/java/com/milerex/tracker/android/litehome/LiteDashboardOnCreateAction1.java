/*
 * Binds one LiteDashboardActivity so a no-argument callback can later run the goBack step of its
 * onCreate content and return its result.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardOnCreateAction1 implements Function0 {
    public final LiteDashboardActivity activity;

    public LiteDashboardOnCreateAction1(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke() {
        return LiteDashboardActivity$onCreate$2.goBack(this.activity);
    }
}
