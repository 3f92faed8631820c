/*
 * Click listener tied to one announcement item and a text string: each click calls
 * GroupFeedActivity.openScratchCard with the captured activity, that item, that text and the
 * clicked view. Both values are final, so later clicks still use the item and text given at
 * construction.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupFeedAnnouncementItemClickListener implements View.OnClickListener {
   public final GroupFeedActivity activity;
   public final String text;
   public final GroupAnnouncementsModel.Response.Detail.Item item;


   public GroupFeedAnnouncementItemClickListener(GroupFeedActivity activity, GroupAnnouncementsModel.Response.Detail.Item item, String text) {
      this.activity = activity;
      this.item = item;
      this.text = text;
   }

   @Override
   public final void onClick(View view) {
      GroupFeedActivity.openScratchCard(this.activity, this.item, this.text, view);
   }
}
