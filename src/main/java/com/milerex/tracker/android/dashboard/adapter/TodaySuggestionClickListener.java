/*
 * Click listener binding a TodaySuggestionAdapter to one HashMap item, and forwarding each click
 * to TodaySuggestionAdapter.onSuggestionClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import java.util.HashMap;

public final class TodaySuggestionClickListener implements View.OnClickListener {
    public final HashMap item;
    public final TodaySuggestionAdapter adapter;

    public TodaySuggestionClickListener(TodaySuggestionAdapter todaySuggestionAdapter, HashMap hashMap) {
        this.item = hashMap;
        this.adapter = todaySuggestionAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The handler takes the item before the adapter, the reverse of the constructor.
        TodaySuggestionAdapter.onSuggestionClick(this.item, this.adapter, view);
    }
}
