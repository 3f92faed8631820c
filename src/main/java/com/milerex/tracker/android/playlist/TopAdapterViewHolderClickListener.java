/*
 * On click, calls MyPlayListActivity.TopAdapter.onTopItemClick with the view holder, activity and
 * map captured at construction, followed by the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

import java.util.HashMap;

public final class TopAdapterViewHolderClickListener implements View.OnClickListener {
    public final MyPlayListActivity.TopAdapter.ViewHolder holder;
    public final MyPlayListActivity activity;
    /**
     * The map reference is shared with whoever built the listener, so changes made to it show up
     * on the next click.
     */
    public final HashMap map;

    public TopAdapterViewHolderClickListener(MyPlayListActivity.TopAdapter.ViewHolder viewHolder, MyPlayListActivity myPlayListActivity, HashMap hashMap) {
        this.holder = viewHolder;
        this.activity = myPlayListActivity;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        MyPlayListActivity.TopAdapter.onTopItemClick(holder, activity, map, view);
    }
}
