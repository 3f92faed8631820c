/*
 * Binds a LiteDashboardActivity into a two-argument callback: invoke casts its arguments to a
 * LiteSettingsItem and a String and passes them, after the activity, to the activity's static
 * onSettingsSegmentSelected.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function2;

public final class DashboardSettingsItemFunction implements Function2 {
    public final LiteDashboardActivity activity;

    public DashboardSettingsItemFunction(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LiteSettingsItem liteSettingsItem = (LiteSettingsItem) obj;
        String str = (String) obj2;
        return LiteDashboardActivity.onSettingsSegmentSelected(this.activity, liteSettingsItem, str);
    }
}
