/*
 * Forwards each click to AiRecommendationAdapter.onItemClick with the adapter, map and tapped view
 * captured here.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class AiRecommendationClickListener implements android.view.View.OnClickListener {
    public final AiRecommendationAdapter adapter;
    /**
     * Stored by reference, so later edits to this map show up at click time.
     */
    public final java.util.HashMap map;

    public AiRecommendationClickListener(AiRecommendationAdapter aiRecommendationAdapter, java.util.HashMap hashMap) {
        this.adapter = aiRecommendationAdapter;
        this.map = hashMap;
    }

    @Override
    public final void onClick(android.view.View view) {
        AiRecommendationAdapter.onItemClick(this.adapter, this.map, view);
    }
}
