/*
 * Forwards a click to MeFeedAdapter.onListClick with the captured adapter and JSONArray. The array
 * is held by reference, so later edits to it are visible at click time.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import org.json.JSONArray;

public final class MeFeedListClickListener implements View.OnClickListener {
  public final MeFeedAdapter feedAdapter;
  public final JSONArray array;

  public MeFeedListClickListener(MeFeedAdapter feedAdapter, JSONArray array) {
    this.feedAdapter = feedAdapter;
    this.array = array;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    MeFeedAdapter.onListClick(this.feedAdapter, this.array, view);
  }
}
