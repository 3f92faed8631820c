/*
 * Forwards a click to CommentsDetail.ChallengeActivityAdapter.onActivityProfileClick with the
 * clicked view and the CommentsDetail, adapter and position captured at construction.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class CommentsDetailChallengeProfileClickListener implements View.OnClickListener {
  public final CommentsDetail commentsDetail;
  public final CommentsDetail.ChallengeActivityAdapter challengeAdapter;
  /**
   * Fixed when the listener is built, so a later click still passes the row index from that moment
   * even if the rows have since moved.
   */
  public final int position;

  public CommentsDetailChallengeProfileClickListener(CommentsDetail commentsDetail, CommentsDetail.ChallengeActivityAdapter challengeAdapter, int i) {
    this.commentsDetail = commentsDetail;
    this.challengeAdapter = challengeAdapter;
    this.position = i;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    CommentsDetail.ChallengeActivityAdapter.onActivityProfileClick(this.commentsDetail, this.challengeAdapter, this.position, view);
  }
}
