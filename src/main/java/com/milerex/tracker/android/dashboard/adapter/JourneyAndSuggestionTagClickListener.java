/*
 * Sends a tag tap to JourneyAndSuggestionAdapter.onTagClick with the stored map, the adapter and
 * the tapped view, in that order.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class JourneyAndSuggestionTagClickListener implements android.view.View.OnClickListener {
    /**
     * Kept by reference, so the map's contents at click time are used.
     */
    public final java.util.HashMap map;
    public final JourneyAndSuggestionAdapter adapter;

    public JourneyAndSuggestionTagClickListener(java.util.HashMap hashMap, JourneyAndSuggestionAdapter journeyAndSuggestionAdapter) {
        this.map = hashMap;
        this.adapter = journeyAndSuggestionAdapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        JourneyAndSuggestionAdapter.onTagClick(this.map, this.adapter, view);
    }
}
