/*
 * Forwards a click on its view to NotesSubmitActivity.onSubmitClick, passing along the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class NotesSubmitClickListener implements View.OnClickListener {
  public final NotesSubmitActivity activity;

  public NotesSubmitClickListener(NotesSubmitActivity activity) {
    this.activity = activity;
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    NotesSubmitActivity.onSubmitClick(this.activity, view);
  }
}
