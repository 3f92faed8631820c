/*
 * Forwards a click on its view to ManualSessionSubmissionActivity.onDateClick, passing along the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class ManualSessionDateClickListener implements View.OnClickListener {
  public final ManualSessionSubmissionActivity activity;

  public ManualSessionDateClickListener(ManualSessionSubmissionActivity activity) {
    this.activity = activity;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    ManualSessionSubmissionActivity.onDateClick(this.activity, view);
  }
}
