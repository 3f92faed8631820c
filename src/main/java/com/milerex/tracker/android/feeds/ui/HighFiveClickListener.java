/*
 * Sends clicks to HighFiveUserListActivity.onBackClick along with the activity given at
 * construction. The listener keeps no state beyond that reference.
 */
package com.milerex.tracker.android.feeds.ui;

public final class HighFiveClickListener implements android.view.View.OnClickListener {
  public final HighFiveUserListActivity activity;

  public HighFiveClickListener(HighFiveUserListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(android.view.View view) {
    HighFiveUserListActivity.onBackClick(activity, view);
  }
}
