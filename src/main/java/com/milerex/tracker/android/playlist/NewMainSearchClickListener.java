/*
 * Forwards a view click to NewSongAdapter.onSongRowClicked with a song's data map and the activity
 * captured at construction.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import java.util.HashMap;

public final class NewMainSearchClickListener implements View.OnClickListener {
    /**
     * Only the reference is stored, so the handler sees any changes made to this map elsewhere.
     */
    public final HashMap map;
    public final NewMainSearchAndAddActivity activity;

    public NewMainSearchClickListener(HashMap map, NewMainSearchAndAddActivity activity) {
        this.map = map;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewMainSearchAndAddActivity.NewSongAdapter.onSongRowClicked(map, activity, v);
    }
}
