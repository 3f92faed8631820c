/*
 * Click listener that forwards every click to CreateGroupActivity.onBackClick, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class CreateGroupClickListener implements View.OnClickListener {
   public final CreateGroupActivity activity;


   public CreateGroupClickListener(CreateGroupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CreateGroupActivity.onBackClick(this.activity, view);
   }
}
