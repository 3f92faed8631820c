/*
 * Forwards a click to NewMeFeedAdapter.onCommentClick with the captured adapter, the row position
 * fixed at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedCommentClickListener implements View.OnClickListener {
  public final NewMeFeedAdapter feedAdapter;
  public final int position;

  public NewMeFeedCommentClickListener(NewMeFeedAdapter feedAdapter, int position) {
    this.feedAdapter = feedAdapter;
    this.position = position;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    NewMeFeedAdapter.onCommentClick(this.feedAdapter, this.position, view);
  }
}
