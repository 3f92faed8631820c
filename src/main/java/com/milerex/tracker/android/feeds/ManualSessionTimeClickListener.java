/*
 * Forwards a click on its view to ManualSessionSubmissionActivity.onTimeClick, passing along the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class ManualSessionTimeClickListener implements View.OnClickListener {
  public final ManualSessionSubmissionActivity activity;

  public ManualSessionTimeClickListener(ManualSessionSubmissionActivity activity) {
    this.activity = activity;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    ManualSessionSubmissionActivity.onTimeClick(this.activity, view);
  }
}
