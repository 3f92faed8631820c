/*
 * Two-argument callback that casts its inputs to a LiteSettingsItem and a Boolean and forwards
 * them, with the activity, to onSettingsItemToggled.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function2;

public final class DashboardSettingsHandler implements Function2 {
    public final LiteDashboardActivity activity;

    public DashboardSettingsHandler(LiteDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item, Object isEnabled) {
        // The Boolean cast keeps the value boxed, so a null isEnabled is passed on without being
        // unboxed here.
        return LiteDashboardActivity$onCreate$2$6.onSettingsItemToggled(this.activity, (LiteSettingsItem) item, (Boolean) isEnabled);
    }
}
