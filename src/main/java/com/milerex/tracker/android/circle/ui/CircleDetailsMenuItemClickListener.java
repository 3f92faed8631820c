/*
 * PopupMenu item listener that delegates to onMenuItemSelected and returns its boolean unchanged,
 * so that method alone decides whether the menu click counts as handled.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class CircleDetailsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
   public final CircleDetailsActivity activity;

   public CircleDetailsMenuItemClickListener(CircleDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      return CircleDetailsActivity.onMenuItemSelected(this.activity, item);
   }
}
