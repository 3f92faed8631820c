/*
 * Stores a flag, the search activity and a map, and on click forwards all three with the clicked
 * view to the song adapter's bind-time click handler.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

import java.util.HashMap;

public final class SearchClickListener implements View.OnClickListener {
    public final boolean flag;
    public final DashboardSearchActivity activity;
    /**
     * The map is stored by reference, so changes made to it after construction are seen by later
     * clicks.
     */
    public final HashMap map;

    public SearchClickListener(boolean flag, DashboardSearchActivity activity, HashMap map) {
        this.flag = flag;
        this.activity = activity;
        this.map = map;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardSearchActivity.NewSongAdapter.onBindViewHolder$lambda$15$lambda$12$lambda$11(this.flag, this.activity, this.map, view);
    }
}
