/*
 * Popup menu listener bound to one settings value item: a selection passes the activity, that item
 * and the chosen MenuItem to the static item-menu handler, and its boolean tells PopupMenu whether
 * the click was consumed.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class CircleSettingsItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleSettingsActivity activity;
    public final CircleSettingsModel.Item.ValueItem item;

    public CircleSettingsItemMenuListener(CircleSettingsActivity activity, CircleSettingsModel.Item.ValueItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return CircleSettingsActivity.onItemMenuItemClick(this.activity, this.item, menuItem);
    }
}
