/*
 * Forwards a click to CommentsDetail.ChallengeActivityAdapter.onActivityItemClick with the clicked
 * view and the CommentsDetail, adapter and position captured at construction.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class CommentsDetailChallengeItemClickListener implements View.OnClickListener {
  public final CommentsDetail commentsDetail;
  public final CommentsDetail.ChallengeActivityAdapter challengeAdapter;
  /**
   * Fixed when the listener is built, so a click reports the row index from that moment even if
   * the list changes afterwards.
   */
  public final int position;

  public CommentsDetailChallengeItemClickListener(CommentsDetail commentsDetail, CommentsDetail.ChallengeActivityAdapter challengeAdapter, int i) {
    this.commentsDetail = commentsDetail;
    this.challengeAdapter = challengeAdapter;
    this.position = i;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    CommentsDetail.ChallengeActivityAdapter.onActivityItemClick(this.commentsDetail, this.challengeAdapter, this.position, view);
  }
}
