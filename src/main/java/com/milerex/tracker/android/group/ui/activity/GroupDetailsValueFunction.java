/*
 * No-argument Kotlin function whose every invoke returns
 * GroupDetailsActivity.createGroupDetailsViewModel for the activity captured at construction.
 */
package com.milerex.tracker.android.group.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GroupDetailsValueFunction implements Function0 {
   public final GroupDetailsActivity activity;

   public GroupDetailsValueFunction(GroupDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return GroupDetailsActivity.createGroupDetailsViewModel(this.activity);
   }
}
