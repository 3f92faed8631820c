/*
 * Stores one activity so that, when run with no arguments, the onSecondaryAction helper of the
 * onCreate content acts on it and returns.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardOnCreateAction5 implements Function0 {
    public final LiteDashboardActivity activity;

    public LiteDashboardOnCreateAction5(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke() {
        return LiteDashboardActivity$onCreate$2$6.onSecondaryAction(this.activity);
    }
}
