/*
 * On click, calls NewMainSearchAndAddActivity.NewSongAdapter.onAddClick with the activity, row
 * map, position and adapter captured at construction, followed by the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import java.util.HashMap;

public final class NewSongItemClickListener implements View.OnClickListener {
    public final NewMainSearchAndAddActivity activity;
    public final HashMap map;
    /**
     * Holds the position at creation time and does not follow later changes to the adapter's data.
     */
    public final int position;
    public final NewMainSearchAndAddActivity.NewSongAdapter adapter;

    public NewSongItemClickListener(NewMainSearchAndAddActivity newMainSearchAndAddActivity, HashMap hashMap, int i, NewMainSearchAndAddActivity.NewSongAdapter newSongAdapter) {
        this.activity = newMainSearchAndAddActivity;
        this.map = hashMap;
        this.position = i;
        this.adapter = newSongAdapter;
    }

    @Override
    public final void onClick(View view) {
        NewMainSearchAndAddActivity.NewSongAdapter.onAddClick(activity, map, position, adapter, view);
    }
}
