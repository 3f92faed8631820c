/*
 * Click listener for one tab that holds its adapter, its position as an int and its TabItemModel.
 * On click it passes these, with the View, to LiveEventTabAdapter.onTabClick.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.view.View;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class LiveEventTabClickListener implements View.OnClickListener {
    public final LiveEventTabAdapter adapter;
    /**
     * The position is fixed when the listener is built, so a click reports the position at that
     * time rather than re-reading it.
     */
    public final int position;
    public final LiveEventModel.Response.TabItemModel tab;

    public LiveEventTabClickListener(LiveEventTabAdapter adapter, int position, LiveEventModel.Response.TabItemModel tab) {
        this.adapter = adapter;
        this.position = position;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        LiveEventTabAdapter.onTabClick(adapter, position, tab, view);
    }
}
