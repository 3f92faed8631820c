/*
 * Two-argument function that casts its arguments to LiteSettingsItem and String and forwards both,
 * with the stored activity, to LiteDashboardActivity$onCreate$2$6.onSettingsItemTap; wrong
 * argument types throw ClassCastException.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function2;

public final class LiteDashboardSettingsTapCallback implements Function2 {
    public final LiteDashboardActivity activity;

    public LiteDashboardSettingsTapCallback(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteDashboardActivity$onCreate$2$6.onSettingsItemTap(this.activity, (LiteSettingsItem) obj, (String) obj2);
    }
}
