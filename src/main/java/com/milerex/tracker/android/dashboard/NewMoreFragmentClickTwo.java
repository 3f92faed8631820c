/*
 * Click listener that passes its captured NewMoreFragment and the clicked view to
 * NewMoreFragment.selectEveryoneTabClick on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreFragmentClickTwo implements View.OnClickListener {
   public final NewMoreFragment fragment;

   public NewMoreFragmentClickTwo(NewMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      NewMoreFragment.selectEveryoneTabClick(this.fragment, view);
   }
}
