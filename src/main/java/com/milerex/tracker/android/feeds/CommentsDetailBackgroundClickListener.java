/*
 * Sends each click to the static CommentsDetail.onBackgroundClick with just the view, and keeps no
 * state of its own.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class CommentsDetailBackgroundClickListener implements View.OnClickListener {
  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    CommentsDetail.onBackgroundClick(view);
  }
}
