/*
 * No-argument Kotlin function whose every invoke returns the result of
 * GroupDetailsActivity.createCreateGroupViewModel for the activity captured at construction.
 */
package com.milerex.tracker.android.group.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GroupDetailsCountFunction implements Function0 {
   public final GroupDetailsActivity activity;


   public GroupDetailsCountFunction(GroupDetailsActivity activity) {
      this.activity = activity;
   }


   @Override
   public final Object invoke() {
      return GroupDetailsActivity.createCreateGroupViewModel(this.activity);
   }
}
