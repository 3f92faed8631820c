/*
 * Click listener binding a JourneyAndSuggestionAdapter to one HashMap item, and forwarding each
 * click with the clicked view to JourneyAndSuggestionAdapter.onItemClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import java.util.HashMap;

public final class JourneyMapClickListener implements View.OnClickListener {
    public final JourneyAndSuggestionAdapter adapter;
    public final HashMap item;

    public JourneyMapClickListener(JourneyAndSuggestionAdapter journeyAndSuggestionAdapter, HashMap hashMap) {
        this.adapter = journeyAndSuggestionAdapter;
        // Held by reference, so changes made to the map before a click are visible to the handler.
        this.item = hashMap;
    }

    @Override
    public final void onClick(View view) {
        JourneyAndSuggestionAdapter.onItemClick(this.adapter, this.item, view);
    }
}
