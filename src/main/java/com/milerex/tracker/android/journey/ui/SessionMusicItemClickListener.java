/*
 * Binds one row of the session music list to its click: the adapter, row position, view holder and
 * map captured at construction go unchanged, with the clicked view, to
 * SessionMusicListAdapter.onMusicItemClick.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import java.util.HashMap;

public final class SessionMusicItemClickListener implements View.OnClickListener {
    public final JourneyAudioPlayerActivity.SessionMusicListAdapter adapter;
    /**
     * Fixed when the listener is built and never re-read, so a click reports this value even if
     * the row's place later changes.
     */
    public final int position;
    public final JourneyAudioPlayerActivity.MusicViewHolder holder;
    public final HashMap map;

    public SessionMusicItemClickListener(JourneyAudioPlayerActivity.SessionMusicListAdapter sessionMusicListAdapter, int i, JourneyAudioPlayerActivity.MusicViewHolder musicViewHolder, HashMap map) {
        this.adapter = sessionMusicListAdapter;
        this.position = i;
        this.holder = musicViewHolder;
        this.map = map;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.SessionMusicListAdapter.onMusicItemClick(this.adapter, this.position, this.holder, this.map, view);
    }
}
