/*
 * Handles a PopupMenu selection by passing the detail item, the live-event adapter and the chosen
 * MenuItem to CircleLiveEventAdapter.onEventMenuItemClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class DetailItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleDetailsModel.Response.Detail.Item item;
    public final CircleLiveEventAdapter adapter;

    public DetailItemMenuListener(CircleDetailsModel.Response.Detail.Item item, CircleLiveEventAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem p1) {
        // The adapter's boolean is returned unchanged, and PopupMenu reads true as the selection
        // being consumed.
        return CircleLiveEventAdapter.onEventMenuItemClick(this.item, this.adapter, p1);
    }
}
