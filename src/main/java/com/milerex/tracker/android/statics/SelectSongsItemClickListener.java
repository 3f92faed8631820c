package com.milerex.tracker.android.statics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item-click callback bound to one SelectSongsToCreateStreak; all four callback arguments pass on
 * unchanged.
 */
public final class SelectSongsItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectSongsToCreateStreak activity;

    public SelectSongsItemClickListener(SelectSongsToCreateStreak selectSongsToCreateStreak) {
        this.activity = selectSongsToCreateStreak;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SelectSongsToCreateStreak.onItemClick(this.activity, adapterView, view, i, j);
    }
}
