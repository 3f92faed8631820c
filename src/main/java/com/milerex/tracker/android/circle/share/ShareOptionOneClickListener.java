/*
 * Click listener that holds a sheet and the CircleShareDetails it was built with, and on each
 * click hands both, plus the view, to onInviteShareClick.
 */
package com.milerex.tracker.android.circle.share;

import android.view.View;

import com.milerex.tracker.android.circle.share.mode.CircleShareDetails;

public final class ShareOptionOneClickListener implements View.OnClickListener {
   public final CircleShareBottomSheet sheet;
   public final CircleShareDetails details;

   public ShareOptionOneClickListener(CircleShareBottomSheet sheet, CircleShareDetails details) {
      this.sheet = sheet;
      this.details = details;
   }

   @Override
   public final void onClick(View view) {
      CircleShareBottomSheet.onInviteShareClick(this.sheet, this.details, view);
   }
}
