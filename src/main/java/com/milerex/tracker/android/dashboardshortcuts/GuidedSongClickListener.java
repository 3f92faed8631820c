/*
 * Stores the row's view holder, its song model and the owning screen, and on each click forwards
 * them with the clicked view to the guided songs adapter's click handler.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.utils.Models$SearchGuidedMusicModel;

public final class GuidedSongClickListener implements View.OnClickListener {
    public final GuidedSongs.SongAdapter.ViewHolder viewHolder;
    /**
     * The song is fixed per listener, so every click on this row reports the song it was bound
     * with.
     */
    public final Models$SearchGuidedMusicModel.responseModel.RemindersModel song;
    public final GuidedSongs guidedSongs;

    public GuidedSongClickListener(GuidedSongs.SongAdapter.ViewHolder viewHolder, Models$SearchGuidedMusicModel.responseModel.RemindersModel song, GuidedSongs guidedSongs) {
        this.viewHolder = viewHolder;
        this.song = song;
        this.guidedSongs = guidedSongs;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuidedSongs.SongAdapter.onBindViewHolder$lambda$5$lambda$3(this.viewHolder, this.song, this.guidedSongs, view);
    }
}
