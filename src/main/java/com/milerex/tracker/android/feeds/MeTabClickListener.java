/*
 * Passes each click, with the Me_Tab captured at construction, to Me_Tab.onMyNotesClick. It keeps
 * no other state.
 */
package com.milerex.tracker.android.feeds;

public final class MeTabClickListener implements android.view.View.OnClickListener {
   public MeTabClickListener(Me_Tab tab) {
      this.tab = tab;
   }

   public final Me_Tab tab;

   @Override
   public final void onClick(android.view.View view) {
      Me_Tab.onMyNotesClick(tab, view);
   }
}
