/*
 * Forwards a click on its view to CommentsDetail.onBackClick, passing along the CommentsDetail
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class CommentsDetailBackClickListener implements View.OnClickListener {
  public final CommentsDetail commentsDetail;

  public CommentsDetailBackClickListener(CommentsDetail commentsDetail) {
    this.commentsDetail = commentsDetail;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    CommentsDetail.onBackClick(this.commentsDetail, view);
  }
}
