/*
 * Forwards a click to EveryOneFeedAdapter.onProfileClick with the captured adapter and row
 * position. The position is fixed at construction, not read at click time.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class EveryOneFeedProfileClickListener implements View.OnClickListener {
  public final EveryOneFeedAdapter adapter;
  public final int position;

  public EveryOneFeedProfileClickListener(EveryOneFeedAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    EveryOneFeedAdapter.onProfileClick(this.adapter, this.position, view);
  }
}
