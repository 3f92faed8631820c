/*
 * Forwards a click to EveryOneBadgeAdapter.onDialogImageClick, passing the adapter, map, image
 * view and dialog captured at construction along with the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

public final class EveryOneBadgeDialogClickListener implements View.OnClickListener {
  public final EveryOneBadgeAdapter adapter;
  /**
   * The map is stored by reference, not copied, so any changes the caller makes to it before the
   * click are what onDialogImageClick sees.
   */
  public final HashMap map;
  public final ImageView imageView;
  public final androidx.appcompat.app.c dialog;

  public EveryOneBadgeDialogClickListener(EveryOneBadgeAdapter adapter, HashMap hashMap, ImageView imageView, androidx.appcompat.app.c dialog) {
    this.adapter = adapter;
    this.map = hashMap;
    this.imageView = imageView;
    this.dialog = dialog;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    EveryOneBadgeAdapter.onDialogImageClick(this.adapter, this.map, this.imageView, this.dialog, view);
  }
}
