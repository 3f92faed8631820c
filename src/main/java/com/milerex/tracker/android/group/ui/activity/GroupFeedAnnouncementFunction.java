/*
 * One-argument Kotlin function that casts its argument to GroupAnnouncementsModel and returns
 * GroupFeedActivity.onAnnouncementsReceived for it, together with the activity and View captured
 * at construction; other argument types throw ClassCastException.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

import kotlin.jvm.functions.Function1;

public final class GroupFeedAnnouncementFunction implements Function1 {
   public final GroupFeedActivity activity;
   public final View view;

   public GroupFeedAnnouncementFunction(GroupFeedActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      return GroupFeedActivity.onAnnouncementsReceived(this.activity, this.view, (GroupAnnouncementsModel)value);
   }
}
