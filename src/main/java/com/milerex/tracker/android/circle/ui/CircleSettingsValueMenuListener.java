/*
 * Popup listener routed to the static value-menu handler: the held activity, the bound value item
 * and the chosen MenuItem go in, and the handler's boolean, meaning whether the click was
 * consumed, goes back to PopupMenu.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class CircleSettingsValueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleSettingsActivity activity;
    public final CircleSettingsModel.Item.ValueItem item;

    public CircleSettingsValueMenuListener(CircleSettingsActivity circleSettingsActivity, CircleSettingsModel.Item.ValueItem valueItem) {
        this.activity = circleSettingsActivity;
        this.item = valueItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return CircleSettingsActivity.onValueMenuItemClick(this.activity, this.item, menuItem);
    }
}
