/*
 * Forwards a click to MeFeedAdapter.onProfileClick with the captured adapter, the row position
 * fixed at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class MeFeedProfileClickListener implements View.OnClickListener {
  public final MeFeedAdapter feedAdapter;
  public final int position;

  public MeFeedProfileClickListener(MeFeedAdapter feedAdapter, int position) {
    this.feedAdapter = feedAdapter;
    this.position = position;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    MeFeedAdapter.onProfileClick(this.feedAdapter, this.position, view);
  }
}
