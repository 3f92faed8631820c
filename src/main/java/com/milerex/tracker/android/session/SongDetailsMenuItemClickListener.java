/*
 * A popup menu item handler that passes the activity captured at construction and the chosen item
 * to SongDetailsActivity.onMenuItemClick.
 */
package com.milerex.tracker.android.session;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class SongDetailsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsMenuItemClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		return SongDetailsActivity.onMenuItemClick(this.activity, item);
	}
}
