/*
 * Forwards a click to MeFeedAdapter.onBadgeClick with the row position fixed at construction, the
 * adapter and the view. The argument order puts position before adapter.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class MeFeedBadgeClickListener implements View.OnClickListener {
  public final int position;
  public final MeFeedAdapter feedAdapter;

  public MeFeedBadgeClickListener(int position, MeFeedAdapter feedAdapter) {
    this.position = position;
    this.feedAdapter = feedAdapter;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    MeFeedAdapter.onBadgeClick(this.position, this.feedAdapter, view);
  }
}
