/*
 * Stateless click listener that forwards only the clicked view to Home.onCreateViewTap.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class HomeStaticClick implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      Home.onCreateViewTap(view);
   }
}
