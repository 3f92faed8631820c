/*
 * Click listener that passes its captured NewMoreFragment and the clicked view to
 * NewMoreFragment.savePrivacyClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreFragmentClickFive implements View.OnClickListener {
   public final NewMoreFragment fragment;

   public NewMoreFragmentClickFive(NewMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewMoreFragment.savePrivacyClick(this.fragment, view);
   }
}
