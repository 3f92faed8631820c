/*
 * Forwards a click to NewMainSearchAndAddActivity.NewSongAdapter.onRowClick, passing the map and
 * activity captured at construction ahead of the clicked view; the constructor stores the map
 * reference without copying it.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import java.util.HashMap;

public final class NewSongMapClickListener implements View.OnClickListener {
    public final HashMap map;
    public final NewMainSearchAndAddActivity activity;

    public NewSongMapClickListener(HashMap hashMap, NewMainSearchAndAddActivity newMainSearchAndAddActivity) {
        this.map = hashMap;
        this.activity = newMainSearchAndAddActivity;
    }

    @Override
    public final void onClick(View view) {
        NewMainSearchAndAddActivity.NewSongAdapter.onRowClick(map, activity, view);
    }
}
