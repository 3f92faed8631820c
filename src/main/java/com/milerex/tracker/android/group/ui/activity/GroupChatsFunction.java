/*
 * One-argument Kotlin function that casts its argument to ChatsUserListModel and returns
 * GroupActivity.onChatsLoaded for the captured activity and that model; any other argument type
 * throws ClassCastException.
 */
package com.milerex.tracker.android.group.ui.activity;

import com.milerex.tracker.android.group.model.ChatsUserListModel;

import kotlin.jvm.functions.Function1;

public final class GroupChatsFunction implements Function1 {
   public final GroupActivity activity;


   public GroupChatsFunction(GroupActivity activity) {
      this.activity = activity;
   }


   @Override
   public final Object invoke(Object value) {
      return GroupActivity.onChatsLoaded(this.activity, (ChatsUserListModel)value);
   }
}
