/*
 * Binds one music-list row to its click: the adapter, row position and row map are fixed at
 * construction, and each click passes them with the clicked view to the static onItemClick.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.view.View;

import java.util.HashMap;

public final class MediaPlayerMusicClickListener implements View.OnClickListener {
    public final SessionMusicListAdapter adapter;
    /**
     * Captured once, so it is not updated if the row later moves.
     */
    public final int position;
    public final HashMap item;

    public MediaPlayerMusicClickListener(SessionMusicListAdapter sessionMusicListAdapter, int position, HashMap hashMap) {
        this.adapter = sessionMusicListAdapter;
        this.position = position;
        this.item = hashMap;
    }

    @Override
    public final void onClick(View view) {
        SessionMusicListAdapter.onItemClick(this.adapter, this.position, this.item, view);
    }
}
