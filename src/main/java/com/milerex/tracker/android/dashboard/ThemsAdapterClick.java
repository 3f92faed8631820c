/*
 * Click listener built for one theme item, capturing the screen, the item, its index and the
 * adapter, and forwarding all four with the clicked view to
 * NewWisdomQuotes.ThemsAdapter.selectTheme.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class ThemsAdapterClick implements View.OnClickListener {
   public final NewWisdomQuotes quotes;
   public final Models.ThemesModel.responseModel.ItemsModel item;
   /**
    * Fixed when the listener is built, so it holds the item's index from that moment.
    */
   public final int index;
   public final NewWisdomQuotes.ThemsAdapter adapter;

   public ThemsAdapterClick(NewWisdomQuotes quotes, Models.ThemesModel.responseModel.ItemsModel item, int index,
         NewWisdomQuotes.ThemsAdapter adapter) {
      this.quotes = quotes;
      this.item = item;
      this.index = index;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      NewWisdomQuotes.ThemsAdapter.selectTheme(this.quotes, this.item, this.index, this.adapter, view);
   }
}
