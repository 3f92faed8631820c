/*
 * Stateless Kotlin function that casts its argument to GroupFeedModel and returns
 * GroupFeedActivity.logFeedClick's result for it.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.GroupFeedModel;

import kotlin.jvm.functions.Function1;

public final class GroupFeedModelFunction implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return GroupFeedActivity.logFeedClick((GroupFeedModel)value);
   }
}
