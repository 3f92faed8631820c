/*
 * Binds one settings value item to a popup menu; each selection calls the static option-menu
 * handler with the activity, the bound item and the chosen MenuItem, and returns its boolean so
 * PopupMenu knows whether the click was handled.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class CircleSettingsOptionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleSettingsActivity activity;
    public final CircleSettingsModel.Item.ValueItem item;

    public CircleSettingsOptionMenuListener(CircleSettingsActivity circleSettingsActivity, CircleSettingsModel.Item.ValueItem valueItem) {
        this.activity = circleSettingsActivity;
        this.item = valueItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return CircleSettingsActivity.onOptionMenuItemClick(this.activity, this.item, menuItem);
    }
}
