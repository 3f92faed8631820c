/*
 * Forwards a click on its view to NewMe_Tab.onEditClick, passing along the captured tab and the
 * clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeTabEditClickListener implements View.OnClickListener {
  public final NewMe_Tab tab;

  public NewMeTabEditClickListener(NewMe_Tab tab) {
    this.tab = tab;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    NewMe_Tab.onEditClick(this.tab, view);
  }
}
