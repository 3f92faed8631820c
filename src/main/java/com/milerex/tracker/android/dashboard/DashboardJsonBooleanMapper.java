/*
 * Kotlin Function1 binding a fragment and a JSONObject; invoke casts its argument to Boolean and
 * returns DashboardFragment.OfflinePlaylistAdapter.onEntitlementResult for the fragment, the JSON
 * and that flag.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DashboardJsonBooleanMapper implements Function1 {
    public final DashboardFragment fragment;
    public final JSONObject json;

    public DashboardJsonBooleanMapper(DashboardFragment dashboardFragment, JSONObject jSONObject) {
        this.fragment = dashboardFragment;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails the cast with ClassCastException before the handler
        // runs.
        return DashboardFragment.OfflinePlaylistAdapter.onEntitlementResult(this.fragment, this.json, (Boolean) obj);
    }
}
