package com.milerex.tracker.android.feeds;

/**
 * Click handler that forwards every click to NotesSubmitActivity.onSubmitClick with the captured
 * activity and the clicked view.
 */
public final class NotesSubmitClickListener implements android.view.View.OnClickListener {
   public NotesSubmitClickListener(NotesSubmitActivity activity) {
      this.activity = activity;
   }

   public final NotesSubmitActivity activity;

   @Override
   public final void onClick(android.view.View view) {
      NotesSubmitActivity.onSubmitClick(activity, view);
   }
}
