/*
 * One-argument Kotlin function that casts its argument to GroupFeedModel and returns
 * GroupFeedActivity.onFeedLoaded for it, together with the activity and RecyclerView captured at
 * construction.
 */
package com.milerex.tracker.android.group.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.group.model.GroupFeedModel;

import kotlin.jvm.functions.Function1;

public final class GroupFeedRecyclerModelFunction implements Function1 {
   public final GroupFeedActivity activity;
   /**
    * Final, so each invoke works on the RecyclerView given at construction; a replaced list view
    * needs a new function instance.
    */
   public final RecyclerView recyclerView;

   public GroupFeedRecyclerModelFunction(GroupFeedActivity activity, RecyclerView recyclerView) {
      this.activity = activity;
      this.recyclerView = recyclerView;
   }

   @Override
   public final Object invoke(Object value) {
      return GroupFeedActivity.onFeedLoaded(this.activity, this.recyclerView, (GroupFeedModel)value);
   }
}
