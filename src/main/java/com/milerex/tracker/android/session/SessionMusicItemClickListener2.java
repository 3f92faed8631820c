/*
 * Forwards a click on one music row to the music adapter's static handler. The adapter, row
 * position, view holder and row data are fixed at construction, and the clicked view is added at
 * click time.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import java.util.HashMap;

public final class SessionMusicItemClickListener2 implements View.OnClickListener {
    public final SetTimerActivity.SessionMusicListAdapter adapter;

    public final int position;

    public final SetTimerActivity.MusicViewHolder holder;

    /**
     * Untyped HashMap for the row's data, passed through without being read here.
     */
    public final HashMap item;

    public SessionMusicItemClickListener2(SetTimerActivity.SessionMusicListAdapter sessionMusicListAdapter, int i, SetTimerActivity.MusicViewHolder musicViewHolder, HashMap hashMap) {
        this.adapter = sessionMusicListAdapter;
        this.position = i;
        this.holder = musicViewHolder;
        this.item = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetTimerActivity.MusicViewHolder musicViewHolder = this.holder;
        SetTimerActivity.SessionMusicListAdapter.onMusicClick(this.adapter, this.position, musicViewHolder, this.item, view);
    }
}
