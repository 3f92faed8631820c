/*
 * Click listener that passes its captured NewMoreFragment and the clicked view to
 * NewMoreFragment.selectFriendsPrivacyClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreFragmentClickEight implements View.OnClickListener {
   public final NewMoreFragment fragment;

   public NewMoreFragmentClickEight(NewMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewMoreFragment.selectFriendsPrivacyClick(this.fragment, view);
   }
}
