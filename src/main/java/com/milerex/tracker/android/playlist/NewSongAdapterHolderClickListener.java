/*
 * Bundles the activity, a song's data map, the adapter and a row's view holder, so that one click
 * can pass all four, plus the clicked view, to NewSongAdapter.onSongAddClicked.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import java.util.HashMap;

public final class NewSongAdapterHolderClickListener implements View.OnClickListener {
    public final NewMainSearchAndAddActivity activity;
    /**
     * Only the reference is stored, so the handler sees the map's contents as they are at click
     * time, not at construction.
     */
    public final HashMap map;
    public final NewMainSearchAndAddActivity.NewSongAdapter adapter;
    public final NewMainSearchAndAddActivity.NewSongAdapter.ViewHolder holder;

    public NewSongAdapterHolderClickListener(NewMainSearchAndAddActivity activity, HashMap map,
                                      NewMainSearchAndAddActivity.NewSongAdapter adapter, NewMainSearchAndAddActivity.NewSongAdapter.ViewHolder holder) {
        super();
        this.activity = activity;
        this.map = map;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The handler's argument order matches the constructor's, with the clicked view appended
        // last.
        NewMainSearchAndAddActivity.NewSongAdapter.onSongAddClicked(activity, map, adapter, holder, v);
    }
}
