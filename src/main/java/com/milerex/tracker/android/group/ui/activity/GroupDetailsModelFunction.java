/*
 * One-argument Kotlin function that casts its argument to GroupDetailsModel and returns
 * GroupDetailsActivity.onGroupDetailsLoaded for the captured activity and that model; other
 * argument types throw ClassCastException.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.GroupDetailsModel;

import kotlin.jvm.functions.Function1;

public final class GroupDetailsModelFunction implements Function1 {
   public final GroupDetailsActivity activity;


   public GroupDetailsModelFunction(GroupDetailsActivity activity) {
      this.activity = activity;
   }


   @Override
   public final Object invoke(Object value) {
      return GroupDetailsActivity.onGroupDetailsLoaded(this.activity, (GroupDetailsModel)value);
   }
}
