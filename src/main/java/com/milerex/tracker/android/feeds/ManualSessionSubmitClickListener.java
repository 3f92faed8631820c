/*
 * Forwards a click on its view to ManualSessionSubmissionActivity.onSubmitClick, passing along the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class ManualSessionSubmitClickListener implements View.OnClickListener {
  public final ManualSessionSubmissionActivity activity;

  public ManualSessionSubmitClickListener(ManualSessionSubmissionActivity activity) {
    this.activity = activity;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    ManualSessionSubmissionActivity.onSubmitClick(this.activity, view);
  }
}
