/*
 * Relays a tap on an episode view in the vertical list to
 * EpisodeAdapterListVertical.handleEpisodeClick. It passes the adapter and episode item captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import android.view.View;

import com.milerex.tracker.android.utils.Models$WisdomResponse;

public final class VerticalEpisodeClickListener implements View.OnClickListener {

    public final Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem;

    public final EpisodeAdapterListVertical episodeAdapterListVertical;

    public VerticalEpisodeClickListener(EpisodeAdapterListVertical episodeAdapterListVertical, Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem) {
        this.episodeItem = episodeItem;
        this.episodeAdapterListVertical = episodeAdapterListVertical;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Models$WisdomResponse.WisdomData.WisdomItem.EpisodeItem episodeItem = this.episodeItem;
        EpisodeAdapterListVertical episodeAdapterListVertical = this.episodeAdapterListVertical;
        // Argument order here is adapter, item, view, which matches this constructor's
        // adapter-first order rather than the item-first order of the other click listeners.
        EpisodeAdapterListVertical.handleEpisodeClick(episodeAdapterListVertical, episodeItem, view);
    }
}
