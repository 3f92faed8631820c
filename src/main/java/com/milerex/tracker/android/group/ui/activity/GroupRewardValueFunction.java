/*
 * No-argument Kotlin function whose every invoke returns GroupRewardActivity.obtainViewModel for
 * the activity captured at construction.
 */
package com.milerex.tracker.android.group.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GroupRewardValueFunction implements Function0 {
   public final GroupRewardActivity activity;

   public GroupRewardValueFunction(GroupRewardActivity activity) {
      this.activity = activity;
   }


   @Override
   public final Object invoke() {
      return GroupRewardActivity.obtainViewModel(this.activity);
   }
}
