/*
 * Casts its argument to LiteSettingsSocialLink and forwards it, with the stored activity, to
 * LiteDashboardActivity$onCreate$2$6.onSocialLinkClick, returning that result; any other argument
 * type throws ClassCastException.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsSocialLink;

import kotlin.jvm.functions.Function1;

public final class LiteDashboardSocialCallback implements Function1 {
    public final LiteDashboardActivity activity;

    public LiteDashboardSocialCallback(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiteDashboardActivity$onCreate$2$6.onSocialLinkClick(this.activity, (LiteSettingsSocialLink) obj);
    }
}
