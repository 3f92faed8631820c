/*
 * Forwards a click on its view to NewMe_Tab.onShareClick, passing along the captured tab and the
 * clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeTabShareClickListener implements View.OnClickListener {
  public final NewMe_Tab tab;

  public NewMeTabShareClickListener(NewMe_Tab tab) {
    this.tab = tab;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    NewMe_Tab.onShareClick(this.tab, view);
  }
}
