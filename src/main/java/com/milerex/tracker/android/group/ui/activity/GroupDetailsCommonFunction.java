/*
 * One-argument Kotlin function that casts its argument to the group model package's CommonModel,
 * not the utils Models.CommonModel, and returns GroupDetailsActivity.onGroupDeleted for the
 * captured activity and that model.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.CommonModel;

import kotlin.jvm.functions.Function1;

public final class GroupDetailsCommonFunction implements Function1 {
   public final GroupDetailsActivity activity;


   public GroupDetailsCommonFunction(GroupDetailsActivity activity) {
      this.activity = activity;
   }


   @Override
   public final Object invoke(Object value) {
      return GroupDetailsActivity.onGroupDeleted(this.activity, (CommonModel)value);
   }
}
