/*
 * Forwards a click to MeFeedAdapter.onImageClick with the row position fixed at construction, the
 * adapter and the view. The argument order puts position before adapter.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class MeFeedImageClickListener implements View.OnClickListener {
  public final int position;
  public final MeFeedAdapter feedAdapter;

  public MeFeedImageClickListener(int position, MeFeedAdapter feedAdapter) {
    this.position = position;
    this.feedAdapter = feedAdapter;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    MeFeedAdapter.onImageClick(this.position, this.feedAdapter, view);
  }
}
