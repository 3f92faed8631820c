/*
 * Click listener for one guided-music row that, on click, hands the adapter, the row position, its
 * MusicViewHolder, the map and the clicked view to GuidedMusicAdapter.handleMusicClick.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

import java.util.HashMap;

public final class GuidedMusicClickListener implements View.OnClickListener{

    public final GuidedMusicAdapter adapter;

    /**
     * Untyped HashMap passed through to the handler unchanged.
     */
    public final HashMap map;

    /**
     * Fixed when the listener is built, not read from the holder when the click happens.
     */
    public final int position;

    public final MusicViewHolder holder;

    public GuidedMusicClickListener(GuidedMusicAdapter adapter, int position, MusicViewHolder holder, HashMap map) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.map = map;
    }

    @Override
    public final void onClick(android.view.View v) {
        GuidedMusicAdapter.handleMusicClick(this.adapter, this.position, this.holder, this.map, v);
    }

}
