/*
 * PopupMenu item listener whose result comes from CircleDetailsActivity.onActionMenuItem. Under
 * PopupMenu's contract, returning true marks the click as handled.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class CircleDetailsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsMenuListener(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return CircleDetailsActivity.onActionMenuItem(this.activity, menuItem);
    }
}
