/*
 * Forwards a card tap to JourneyAndSuggestionAdapter.onCardClick with the adapter, the map bound
 * at construction and the tapped view.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class JourneyAndSuggestionCardClickListener implements android.view.View.OnClickListener {
    public final JourneyAndSuggestionAdapter adapter;
    /**
     * Held by reference; entries changed after construction are seen on click.
     */
    public final java.util.HashMap map;

    public JourneyAndSuggestionCardClickListener(JourneyAndSuggestionAdapter journeyAndSuggestionAdapter, java.util.HashMap hashMap) {
        this.adapter = journeyAndSuggestionAdapter;
        this.map = hashMap;
    }

    @Override
    public final void onClick(android.view.View view) {
        JourneyAndSuggestionAdapter.onCardClick(this.adapter, this.map, view);
    }
}
