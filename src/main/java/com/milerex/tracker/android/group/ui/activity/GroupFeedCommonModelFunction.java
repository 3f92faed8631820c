/*
 * One-argument Kotlin function that casts its argument to the utils Models.CommonModel, not the
 * group model package's CommonModel, and returns GroupFeedActivity.onAnnouncementsReset for the
 * captured activity.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class GroupFeedCommonModelFunction implements Function1 {
   public final GroupFeedActivity activity;

   public GroupFeedCommonModelFunction(GroupFeedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      return GroupFeedActivity.onAnnouncementsReset(this.activity, (Models.CommonModel)value);
   }
}
