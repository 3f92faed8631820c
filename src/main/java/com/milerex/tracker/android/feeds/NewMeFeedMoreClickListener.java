/*
 * Forwards a click to NewMeFeedAdapter.onMoreClick with the captured adapter, the row position
 * fixed at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedMoreClickListener implements View.OnClickListener {
  public final NewMeFeedAdapter feedAdapter;
  public final int position;

  public NewMeFeedMoreClickListener(NewMeFeedAdapter feedAdapter, int position) {
    this.feedAdapter = feedAdapter;
    this.position = position;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    NewMeFeedAdapter.onMoreClick(this.feedAdapter, this.position, view);
  }
}
