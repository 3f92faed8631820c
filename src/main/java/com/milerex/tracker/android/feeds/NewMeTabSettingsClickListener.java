/*
 * Forwards a click on its view to NewMe_Tab.onSettingsClick, passing along the captured tab and
 * the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeTabSettingsClickListener implements View.OnClickListener {
  public final NewMe_Tab tab;

  public NewMeTabSettingsClickListener(NewMe_Tab tab) {
    this.tab = tab;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    NewMe_Tab.onSettingsClick(this.tab, view);
  }
}
