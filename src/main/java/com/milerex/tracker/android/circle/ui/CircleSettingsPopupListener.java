/*
 * Binds one settings value item to a PopupMenu, so each chosen entry reaches
 * CircleSettingsActivity.onMemberMenuItemClicked with that item and the activity.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;

public final class CircleSettingsPopupListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleSettingsActivity activity;

    public final CircleSettingsModel.Item.ValueItem item;

    public CircleSettingsPopupListener(CircleSettingsActivity activity, CircleSettingsModel.Item.ValueItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The MenuItem is passed as is, so the handler alone tells entries apart; its boolean
        // result is what PopupMenu receives.
        return CircleSettingsActivity.onMemberMenuItemClicked(activity, item, menuItem);
    }
}
