/*
 * Forwards a click on its view to CommentsDetail.onImageClick, passing along the CommentsDetail
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class CommentsDetailImageClickListener implements View.OnClickListener {
  public final CommentsDetail commentsDetail;

  public CommentsDetailImageClickListener(CommentsDetail commentsDetail) {
    this.commentsDetail = commentsDetail;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    CommentsDetail.onImageClick(this.commentsDetail, view);
  }
}
