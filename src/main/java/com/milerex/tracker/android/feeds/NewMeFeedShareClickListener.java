/*
 * Forwards a click to NewMeFeedAdapter.onShareClick with the row position fixed at construction,
 * the adapter and the view. The argument order puts position before adapter.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NewMeFeedShareClickListener implements View.OnClickListener {
  public final int position;
  public final NewMeFeedAdapter feedAdapter;

  public NewMeFeedShareClickListener(int position, NewMeFeedAdapter feedAdapter) {
    this.position = position;
    this.feedAdapter = feedAdapter;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    NewMeFeedAdapter.onShareClick(this.position, this.feedAdapter, view);
  }
}
