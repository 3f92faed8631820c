/*
 * Binds one settings value item to a PopupMenu, so each chosen entry reaches
 * CircleSettingsActivity.onAdminMenuItemClicked along with that item and the activity.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class CircleSettingsMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleSettingsActivity activity;

    public final CircleSettingsModel.Item.ValueItem item;

    public CircleSettingsMenuItemListener(CircleSettingsActivity activity, CircleSettingsModel.Item.ValueItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean goes straight back to PopupMenu, where true marks the click as
        // handled; the handler alone decides which entry was chosen.
        return CircleSettingsActivity.onAdminMenuItemClicked(activity, item, menuItem);
    }
}
