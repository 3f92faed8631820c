/*
 * Forwards a click to NewMeFeedAdapter.onLikeClick with the captured adapter, the row position
 * fixed at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedLikeClickListener implements View.OnClickListener {
  public final NewMeFeedAdapter feedAdapter;
  public final int position;

  public NewMeFeedLikeClickListener(NewMeFeedAdapter feedAdapter, int position) {
    this.feedAdapter = feedAdapter;
    this.position = position;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    NewMeFeedAdapter.onLikeClick(this.feedAdapter, this.position, view);
  }
}
