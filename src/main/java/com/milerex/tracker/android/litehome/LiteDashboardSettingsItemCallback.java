/*
 * Casts its argument to LiteSettingsItem and forwards it, with the stored activity, to
 * LiteDashboardActivity$onCreate$2$6.onSettingsItemSelected, returning that result; any other
 * argument type throws ClassCastException.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function1;

public final class LiteDashboardSettingsItemCallback implements Function1 {
    public final LiteDashboardActivity activity;

    public LiteDashboardSettingsItemCallback(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiteDashboardActivity$onCreate$2$6.onSettingsItemSelected(this.activity, (LiteSettingsItem) obj);
    }
}
