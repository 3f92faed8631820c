/*
 * Forwards a tab tap to the static LiveEventTabAdapter.handleTabClick. It passes the owning
 * adapter, the tab position and the tab model captured at bind time, along with the tapped view.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.view.View;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;

public final class TabClickListener implements View.OnClickListener {
    public final int position;
    public final LiveEventModel.Response.TabItemModel model;
    public final LiveEventTabAdapter adapter;

    public TabClickListener(LiveEventTabAdapter adapter, int position, LiveEventModel.Response.TabItemModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        LiveEventTabAdapter.handleTabClick(this.adapter, this.position, this.model, view);
    }
}
