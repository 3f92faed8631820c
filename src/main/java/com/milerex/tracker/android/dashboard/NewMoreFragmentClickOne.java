/*
 * Click listener that passes its captured NewMoreFragment and the clicked view to
 * NewMoreFragment.selectFriendsTabClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreFragmentClickOne implements View.OnClickListener {
   public final NewMoreFragment fragment;

   public NewMoreFragmentClickOne(NewMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewMoreFragment.selectFriendsTabClick(this.fragment, view);
   }
}
