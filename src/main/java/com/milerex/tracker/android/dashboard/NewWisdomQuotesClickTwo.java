/*
 * Click listener that hands its captured NewWisdomQuotes instance and the clicked view to
 * NewWisdomQuotes.onShareClick each time.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewWisdomQuotesClickTwo implements View.OnClickListener {
   public final NewWisdomQuotes quotes;

   public NewWisdomQuotesClickTwo(NewWisdomQuotes quotes) {
      this.quotes = quotes;
   }

   @Override
   public final void onClick(View view) {
      NewWisdomQuotes.onShareClick(this.quotes, view);
   }
}
