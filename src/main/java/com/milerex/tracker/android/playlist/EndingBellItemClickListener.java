/*
 * Forwards list item clicks to NewEndingBellActivity.onSongItemClick along with the activity
 * captured at construction. The adapter view, row view, position and row id pass through
 * unchanged.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;
import android.widget.AdapterView;

public final class EndingBellItemClickListener implements AdapterView.OnItemClickListener {
    public final NewEndingBellActivity activity;

    public EndingBellItemClickListener(NewEndingBellActivity newEndingBellActivity) {
        this.activity = newEndingBellActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        NewEndingBellActivity.onSongItemClick(activity, adapterView, view, i, j);
    }
}
