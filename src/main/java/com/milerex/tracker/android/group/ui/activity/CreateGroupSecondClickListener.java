/*
 * Click listener that forwards every click to CreateGroupActivity.onCreateClick, passing the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

public final class CreateGroupSecondClickListener implements View.OnClickListener {
   public final CreateGroupActivity activity;


   public CreateGroupSecondClickListener(CreateGroupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CreateGroupActivity.onCreateClick(this.activity, view);
   }
}
