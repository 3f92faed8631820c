/*
 * Sends a tap to JourneyAndSuggestionAdapter.onMapClick, passing the stored map first, then the
 * adapter, then the view.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class JourneyAndSuggestionMapClickListener implements android.view.View.OnClickListener {
    /**
     * Shared, not copied, with whoever built this listener, so its contents at click time count.
     */
    public final java.util.HashMap map;
    public final JourneyAndSuggestionAdapter adapter;

    public JourneyAndSuggestionMapClickListener(java.util.HashMap hashMap, JourneyAndSuggestionAdapter journeyAndSuggestionAdapter) {
        this.map = hashMap;
        this.adapter = journeyAndSuggestionAdapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        JourneyAndSuggestionAdapter.onMapClick(this.map, this.adapter, view);
    }
}
