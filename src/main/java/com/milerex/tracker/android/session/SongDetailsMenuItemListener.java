/*
 * Popup menu listener that returns the result of SongDetailsActivity.onMenuEntryChosen; for
 * PopupMenu, true means the item click was consumed.
 */
package com.milerex.tracker.android.session;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class SongDetailsMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SongDetailsActivity activity;

    public SongDetailsMenuItemListener(SongDetailsActivity songDetailsActivity) {
        this.activity = songDetailsActivity;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return SongDetailsActivity.onMenuEntryChosen(this.activity, menuItem);
    }
}
