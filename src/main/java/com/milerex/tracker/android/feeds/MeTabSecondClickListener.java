/*
 * Passes each click, with the Me_Tab captured at construction, to Me_Tab.onStartSessionClick. It
 * keeps no other state.
 */
package com.milerex.tracker.android.feeds;

public final class MeTabSecondClickListener implements android.view.View.OnClickListener {
   public MeTabSecondClickListener(Me_Tab tab) {
      this.tab = tab;
   }

   public final Me_Tab tab;

   @Override
   public final void onClick(android.view.View view) {
      Me_Tab.onStartSessionClick(tab, view);
   }
}
