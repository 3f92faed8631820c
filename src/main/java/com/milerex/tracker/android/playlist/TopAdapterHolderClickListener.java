/*
 * Forwards a click to MyPlayListActivity.TopAdapter.onTopItemClick with the row holder, activity
 * and data map captured at construction.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import java.util.HashMap;

public final class TopAdapterHolderClickListener implements View.OnClickListener {
    public final MyPlayListActivity.TopAdapter.ViewHolder holder;
    public final MyPlayListActivity activity;
    /**
     * Only the reference is stored, so the handler sees the map's contents as they are at click
     * time.
     */
    public final HashMap map;

    public TopAdapterHolderClickListener(MyPlayListActivity.TopAdapter.ViewHolder holder, MyPlayListActivity activity, HashMap map) {
        this.holder = holder;
        this.activity = activity;
        this.map = map;
    }

    @Override
    public void onClick(View v) {
        MyPlayListActivity.TopAdapter.onTopItemClick(holder, activity, map, v);
    }
}
