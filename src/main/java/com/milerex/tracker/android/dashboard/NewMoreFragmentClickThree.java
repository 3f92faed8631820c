/*
 * Click listener that passes its captured NewMoreFragment and the clicked view to
 * NewMoreFragment.openManualSessionSubmission each time it is clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreFragmentClickThree implements View.OnClickListener {
   public final NewMoreFragment fragment;

   public NewMoreFragmentClickThree(NewMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewMoreFragment.openManualSessionSubmission(this.fragment, view);
   }
}
