/*
 * Stateless Kotlin function that casts its argument to PollModel and returns
 * GroupFeedActivity.logPollResponse's result for it.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.PollModel;

import kotlin.jvm.functions.Function1;

public final class GroupFeedPollFunction implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return GroupFeedActivity.logPollResponse((PollModel)value);
   }
}
