/*
 * No-argument Kotlin function whose every invoke returns GroupFeedActivity.createViewModel for the
 * activity captured at construction.
 */
package com.milerex.tracker.android.group.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GroupFeedValueFunction implements Function0 {
   public final GroupFeedActivity activity;

   public GroupFeedValueFunction(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return GroupFeedActivity.createViewModel(this.activity);
   }
}
