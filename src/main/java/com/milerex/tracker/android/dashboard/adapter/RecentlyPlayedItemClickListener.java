/*
 * Forwards taps to RecentlyPlayedAdapter.onItemClick with the stored map, then the adapter, then
 * the tapped view.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class RecentlyPlayedItemClickListener implements android.view.View.OnClickListener {
    /**
     * Kept by reference; the map is not copied.
     */
    public final java.util.HashMap map;
    public final RecentlyPlayedAdapter adapter;

    public RecentlyPlayedItemClickListener(java.util.HashMap hashMap, RecentlyPlayedAdapter recentlyPlayedAdapter) {
        this.map = hashMap;
        this.adapter = recentlyPlayedAdapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        RecentlyPlayedAdapter.onItemClick(this.map, this.adapter, view);
    }
}
