/*
 * Click listener that hands its captured NewWisdomQuotes instance and the clicked view to
 * NewWisdomQuotes.finishOnClick each time.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewWisdomQuotesClickOne implements View.OnClickListener {
   public final NewWisdomQuotes quotes;

   public NewWisdomQuotesClickOne(NewWisdomQuotes quotes) {
      this.quotes = quotes;
   }

   @Override
   public final void onClick(View view) {
      NewWisdomQuotes.finishOnClick(this.quotes, view);
   }
}
