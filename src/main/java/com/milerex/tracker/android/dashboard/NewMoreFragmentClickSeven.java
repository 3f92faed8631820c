/*
 * Click listener that passes its captured NewMoreFragment and the clicked view to
 * NewMoreFragment.selectMePrivacyClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreFragmentClickSeven implements View.OnClickListener {
   public final NewMoreFragment fragment;

   public NewMoreFragmentClickSeven(NewMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewMoreFragment.selectMePrivacyClick(this.fragment, view);
   }
}
