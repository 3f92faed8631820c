/*
 * One-argument Kotlin function that casts its argument to GroupRewardModel and returns
 * GroupRewardActivity.populateRewards for the captured activity and that model; other argument
 * types throw ClassCastException.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.GroupRewardModel;

import kotlin.jvm.functions.Function1;

public final class GroupRewardModelFunction implements Function1 {
   public final GroupRewardActivity activity;

   public GroupRewardModelFunction(GroupRewardActivity activity) {
      this.activity = activity;
   }


   @Override
   public final Object invoke(Object value) {
      return GroupRewardActivity.populateRewards(this.activity, (GroupRewardModel)value);
   }
}
