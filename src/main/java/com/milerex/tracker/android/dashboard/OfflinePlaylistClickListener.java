/*
 * Click listener bound to a DashboardFragment and one JSONObject playlist item. Every click passes
 * the fragment, the item and the view to
 * DashboardFragment.OfflinePlaylistAdapter.onPlaylistImageClick, so each playlist row keeps its
 * own item.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class OfflinePlaylistClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final JSONObject item;

    public OfflinePlaylistClickListener(DashboardFragment dashboardFragment, JSONObject jsonObject) {
        this.fragment = dashboardFragment;
        this.item = jsonObject;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment.OfflinePlaylistAdapter.onPlaylistImageClick(this.fragment, this.item, view);
    }
}
