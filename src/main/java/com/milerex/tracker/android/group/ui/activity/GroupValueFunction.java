/*
 * No-argument Kotlin function whose every invoke returns GroupActivity.createViewModel for the
 * activity captured at construction.
 */
package com.milerex.tracker.android.group.ui.activity;

import kotlin.jvm.functions.Function0;

public final class GroupValueFunction implements Function0 {
   public final GroupActivity activity;


   public GroupValueFunction(GroupActivity activity) {
      this.activity = activity;
   }


   @Override
   public final Object invoke() {
      return GroupActivity.createViewModel(this.activity);
   }
}
