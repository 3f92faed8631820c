/*
 * Binds one settings value item to a PopupMenu and sends each chosen entry to
 * CircleSettingsActivity.onMyAdminMenuItemClicked with that item and the activity.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class CircleSettingsPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleSettingsActivity activity;

    public final CircleSettingsModel.Item.ValueItem item;

    public CircleSettingsPopupMenuListener(CircleSettingsActivity activity, CircleSettingsModel.Item.ValueItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // item is captured when the listener is built, so every entry of the same menu reports the
        // same item; the handler's boolean is returned to PopupMenu.
        return CircleSettingsActivity.onMyAdminMenuItemClicked(activity, item, menuItem);
    }
}
