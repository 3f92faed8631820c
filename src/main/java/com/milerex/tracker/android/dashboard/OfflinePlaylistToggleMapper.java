/*
 * Kotlin one-argument function bound to a DashboardFragment and one JSONObject item. Invoke
 * unboxes the Boolean it receives and returns the result of
 * DashboardFragment.OfflinePlaylistAdapter.onEntitlementChecked for the fragment, the item and
 * that flag.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class OfflinePlaylistToggleMapper implements Function1 {
    public final DashboardFragment fragment;
    public final JSONObject item;

    public OfflinePlaylistToggleMapper(DashboardFragment dashboardFragment, JSONObject jsonObject) {
        this.fragment = dashboardFragment;
        this.item = jsonObject;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A null argument throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) value).booleanValue();
        return DashboardFragment.OfflinePlaylistAdapter.onEntitlementChecked(this.fragment, this.item, booleanValue);
    }
}
