/*
 * Forwards a click on its view to CommentsDetail.onLikeClick, passing along the CommentsDetail
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class CommentsDetailLikeClickListener implements View.OnClickListener {
  public final CommentsDetail commentsDetail;

  public CommentsDetailLikeClickListener(CommentsDetail commentsDetail) {
    this.commentsDetail = commentsDetail;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    CommentsDetail.onLikeClick(this.commentsDetail, view);
  }
}
