/*
 * Turns CommentsDetail.handleFlagResult into a Kotlin one-argument function: invoke casts its
 * argument to Boolean and returns whatever that method returns.
 */
package com.milerex.tracker.android.feeds;

import kotlin.jvm.functions.Function1;

public final class CommentsDetailBooleanFunction implements Function1 {
  public final CommentsDetail commentsDetail;

  public CommentsDetailBooleanFunction(CommentsDetail commentsDetail) {
    this.commentsDetail = commentsDetail;
  }

  @Override  // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    return CommentsDetail.handleFlagResult(this.commentsDetail, (Boolean) obj);
  }
}
