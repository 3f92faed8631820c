/*
 * Binds an activity and one HighFiveUserListModel at construction. Each click passes both, plus
 * the clicked view, to HighFiveUserListActivity.shareBadge.
 */
package com.milerex.tracker.android.feeds.ui;

public final class HighFiveModelClickListener implements android.view.View.OnClickListener {
  public final HighFiveUserListActivity activity;
  /**
   * This is the model for the row the listener was made for, not one read at click time.
   */
  public final com.milerex.tracker.android.feeds.model.HighFiveUserListModel model;

  public HighFiveModelClickListener(HighFiveUserListActivity activity, com.milerex.tracker.android.feeds.model.HighFiveUserListModel model) {
    this.activity = activity;
    this.model = model;
  }

  @Override
  public final void onClick(android.view.View view) {
    HighFiveUserListActivity.shareBadge(activity, model, view);
  }
}
