/*
 * Passes a popup menu selection for a live event item to
 * CircleLiveEventAdapter.handleMenuSelection and returns its result to PopupMenu.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class LiveEventMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleDetailsModel.Response.Detail.Item item;
    public final CircleLiveEventAdapter adapter;

    public LiveEventMenuItemClickListener(CircleDetailsModel.Response.Detail.Item item, CircleLiveEventAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Under the PopupMenu contract, a true result means the click was handled.
        return CircleLiveEventAdapter.handleMenuSelection(this.item, this.adapter, it);
    }
}
