/*
 * Click listener capturing a CircleCreateModel.DetailsData and the view activity at construction;
 * each click passes both, then the clicked view, to onCopyLinkClick, using the details as they
 * were when built.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleCreateModel;

public final class CircleViewRetryClickListener implements View.OnClickListener {
   public final CircleCreateModel.DetailsData details;
   public final CircleViewActivity activity;

   public CircleViewRetryClickListener(CircleCreateModel.DetailsData details, CircleViewActivity activity) {
      this.details = details;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CircleViewActivity.onCopyLinkClick(this.details, this.activity, view);
   }
}
