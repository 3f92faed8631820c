/*
 * Click listener capturing a CircleListModel and the intro activity when built; each click passes
 * both, in that order, plus the view to onCreateClick, so the list is the one held at
 * construction.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class CircleIntroListClickListener implements View.OnClickListener {
   public final CircleListModel circleList;
   public final CircleIntroActivity activity;

   public CircleIntroListClickListener(CircleListModel circleList, CircleIntroActivity activity) {
      this.circleList = circleList;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CircleIntroActivity.onCreateClick(this.circleList, this.activity, view);
   }
}
