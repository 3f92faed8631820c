/*
 * List item listener holding a notification list fragment. On a row click it forwards the parent,
 * view, position and row id, together with that fragment, to the fragment's static onItemClick.
 */
package com.milerex.tracker.android.fcm;

import android.view.View;
import android.widget.AdapterView;

public final class NotificationItemClickListener implements AdapterView.OnItemClickListener {
   public final NotificationListFragment fragment;

   public NotificationItemClickListener(NotificationListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      NotificationListFragment.onItemClick(this.fragment, parent, view, position, id);
   }
}
