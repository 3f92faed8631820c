/*
 * Click listener that passes its captured NewMoreFragment and the clicked view to
 * NewMoreFragment.selectEveryonePrivacyClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreFragmentClickSix implements View.OnClickListener {
   public final NewMoreFragment fragment;

   public NewMoreFragmentClickSix(NewMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewMoreFragment.selectEveryonePrivacyClick(this.fragment, view);
   }
}
