/*
 * Two-argument callback that casts its inputs to a settings item and a boolean. It passes them,
 * with the captured activity, to the static toggle handler.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function2;

public final class LiteDashboardSettingToggle implements Function2 {
    public final LiteDashboardActivity activity;

    public LiteDashboardSettingToggle(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        LiteSettingsItem liteSettingsItem = (LiteSettingsItem)object;
        // Unboxing throws NullPointerException if the second argument is null.
        boolean bl = (Boolean)object2;
        return LiteDashboardActivity.onSettingToggled(this.activity, liteSettingsItem, bl);
    }
}
