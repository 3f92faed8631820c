/*
 * Click listener pairing the details activity with one CircleCompletionModel; each click passes
 * both, plus the clicked view, to the static onCompletionClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleFeedModel;

public final class CircleCompletionClickListener implements View.OnClickListener {
   public final CircleDetailsActivity activity;
   /**
    * Captured at construction, so every click reports the completion entry this listener was
    * created for.
    */
   public final CircleFeedModel.Response.CircleCompletionModel completion;

   public CircleCompletionClickListener(CircleDetailsActivity activity, CircleFeedModel.Response.CircleCompletionModel completion) {
      this.activity = activity;
      this.completion = completion;
   }

   @Override
   public final void onClick(View view) {
      CircleDetailsActivity.onCompletionClick(this.activity, this.completion, view);
   }
}
