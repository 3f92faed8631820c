/*
 * Binds one JSONObject to a click listener: each click calls
 * DashboardFragment.OfflinePlaylistAdapter.handlePlaylistClick with the stored fragment, that same
 * JSON object and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class DashboardFragmentClickHandler12 implements View.OnClickListener {
    public final DashboardFragment fragment;
    /**
     * Held by reference, not copied, so the handler sees the object as it is at click time.
     */
    public final JSONObject json;

    public DashboardFragmentClickHandler12(DashboardFragment dashboardFragment, JSONObject jSONObject) {
        this.fragment = dashboardFragment;
        this.json = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.OfflinePlaylistAdapter.handlePlaylistClick(this.fragment, this.json, view);
    }
}
