/*
 * Per-row click listener: each instance holds one adapter position, its view holder and a HashMap,
 * and on click passes them with the view to SessionMusicListAdapter.onItemClick.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import java.util.HashMap;

public final class MusicItemClickListener implements View.OnClickListener {
    public final JourneyAudioPlayerActivity.SessionMusicListAdapter adapter;
    /**
     * position is captured when the listener is created, so it matches the row only while this
     * listener stays attached to that binding.
     */
    public final int position;
    public final JourneyAudioPlayerActivity.MusicViewHolder holder;
    /**
     * The map is stored by reference, so changes made to it elsewhere are visible to the click
     * handler.
     */
    public final HashMap map;

    public MusicItemClickListener(JourneyAudioPlayerActivity.SessionMusicListAdapter sessionMusicListAdapter, int i, JourneyAudioPlayerActivity.MusicViewHolder musicViewHolder, HashMap hashMap) {
        this.adapter = sessionMusicListAdapter;
        this.position = i;
        this.holder = musicViewHolder;
        this.map = hashMap;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.SessionMusicListAdapter.onItemClick(this.adapter, this.position, this.holder, this.map, view);
    }
}
