/*
 * Binds one leaderboard item to its click: the adapter and the item captured at construction go,
 * with the clicked view, to OthersAdapter.onItemClick, so each row needs its own instance.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class OthersItemClickListener implements View.OnClickListener {
    public final OthersAdapter adapter;
    public final Models.LeaderboardItem item;

    public OthersItemClickListener(OthersAdapter othersAdapter, Models.LeaderboardItem leaderboardItem) {
        this.adapter = othersAdapter;
        this.item = leaderboardItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OthersAdapter.onItemClick(this.adapter, this.item, view);
    }
}
