/*
 * Forwards a click on its view to CommentsDetail.onProfileClick, passing along the CommentsDetail
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class CommentsDetailProfileClickListener implements View.OnClickListener {
  public final CommentsDetail commentsDetail;

  public CommentsDetailProfileClickListener(CommentsDetail commentsDetail) {
    this.commentsDetail = commentsDetail;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    CommentsDetail.onProfileClick(this.commentsDetail, view);
  }
}
