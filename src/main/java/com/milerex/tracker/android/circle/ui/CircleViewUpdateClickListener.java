/*
 * Click listener capturing a CircleCreateModel.DetailsData and the view activity; on each click
 * the data, activity and view go, in that order, to onShareClick, with the details fixed at
 * construction.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleCreateModel;

public final class CircleViewUpdateClickListener implements View.OnClickListener {
   public final CircleCreateModel.DetailsData details;
   public final CircleViewActivity activity;

   public CircleViewUpdateClickListener(CircleCreateModel.DetailsData details, CircleViewActivity activity) {
      this.details = details;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CircleViewActivity.onShareClick(this.details, this.activity, view);
   }
}
