/*
 * Turns CommentsDetail.handleResult into a Kotlin no-argument function: invoke passes in the
 * captured CommentsDetail and returns whatever that method returns.
 */
package com.milerex.tracker.android.feeds;

import kotlin.jvm.functions.Function0;

public final class CommentsDetailResultFunction implements Function0 {
  public final CommentsDetail commentsDetail;

  public CommentsDetailResultFunction(CommentsDetail commentsDetail) {
    this.commentsDetail = commentsDetail;
  }

  @Override  // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return CommentsDetail.handleResult(this.commentsDetail);
  }
}
