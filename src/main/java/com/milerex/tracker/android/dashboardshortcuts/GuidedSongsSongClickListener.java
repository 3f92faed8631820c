/*
 * Captures a SongAdapter view holder, one reminder model, the GuidedSongs screen and a position
 * when built, then forwards all of them plus the clicked view to SongAdapter.onItemClick.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class GuidedSongsSongClickListener implements View.OnClickListener {

    public final GuidedSongs.SongAdapter.ViewHolder holder;
    public final Models.SearchGuidedMusicModel.responseModel.RemindersModel reminder;
    public final GuidedSongs songs;
    /**
     * Fixed at construction, so later reordering of the list is not reflected.
     */
    public final int position;

    public GuidedSongsSongClickListener(GuidedSongs.SongAdapter.ViewHolder holder, Models.SearchGuidedMusicModel.responseModel.RemindersModel reminder, GuidedSongs songs, int position) {
        this.holder = holder;
        this.reminder = reminder;
        this.songs = songs;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GuidedSongs.SongAdapter.onItemClick(holder, reminder, songs, position, view);
    }
}
