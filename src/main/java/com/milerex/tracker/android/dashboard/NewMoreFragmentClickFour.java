/*
 * Click listener that passes its captured NewMoreFragment and the clicked view to
 * NewMoreFragment.openPrivacyDialogClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreFragmentClickFour implements View.OnClickListener {
   public final NewMoreFragment fragment;

   public NewMoreFragmentClickFour(NewMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewMoreFragment.openPrivacyDialogClick(this.fragment, view);
   }
}
