/*
 * Turns a LiteProfileShare passed to invoke into a share-profile call on the captured activity
 * through the onCreate content's helper; any argument of another type makes the cast throw
 * ClassCastException.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteProfileShare;

import kotlin.jvm.functions.Function1;

public final class LiteDashboardProfileShareHandler implements Function1 {
    public final LiteDashboardActivity activity;

    public LiteDashboardProfileShareHandler(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiteDashboardActivity$onCreate$2$6.onShareProfile(this.activity, (LiteProfileShare) obj);
    }
}
