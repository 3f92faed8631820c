/*
 * Forwards a click on its view to Friends_Tab.onInviteClick, passing along the Friends_Tab
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class FriendsTabInviteClickListener implements View.OnClickListener {
  public final Friends_Tab friendsTab;

  public FriendsTabInviteClickListener(Friends_Tab friendsTab) {
    this.friendsTab = friendsTab;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    Friends_Tab.onInviteClick(this.friendsTab, view);
  }
}
