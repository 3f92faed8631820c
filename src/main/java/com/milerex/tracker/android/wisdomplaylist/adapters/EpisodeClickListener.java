/*
 * Relays a tap on an episode view to the static EpisodeAdapter.handleItemClick. It passes the
 * episode item and adapter fixed at construction, along with the view that was clicked.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import android.view.View;

import com.milerex.tracker.android.utils.Models$WisdomResponse;

public final class EpisodeClickListener implements View.OnClickListener {

    public final Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem;

    public final EpisodeAdapter episodeAdapter;

    public EpisodeClickListener(Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem, EpisodeAdapter episodeAdapter) {
        this.episodeItem = episodeItem;
        this.episodeAdapter = episodeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both references are final and set once, so every click on this view reports the same
        // episode and adapter.
        Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem = this.episodeItem;
        EpisodeAdapter episodeAdapter = this.episodeAdapter;
        EpisodeAdapter.handleItemClick(episodeItem, episodeAdapter, view);
    }
}
