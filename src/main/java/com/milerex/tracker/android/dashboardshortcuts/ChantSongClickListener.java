/*
 * Stores the row's view holder, its song model and the owning screen, and on each click forwards
 * them with the clicked view to the chant list adapter's click handler.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.utils.Models$SearchGuidedMusicModel;

public final class ChantSongClickListener implements View.OnClickListener {
    /**
     * Captured when the row is bound, so a recycled holder bound to a new song needs a new
     * listener to match that song.
     */
    public final ChantSongs.LeaderAdapter.ViewHolder viewHolder;
    public final Models$SearchGuidedMusicModel.responseModel.RemindersModel song;
    public final ChantSongs chantSongs;

    public ChantSongClickListener(ChantSongs.LeaderAdapter.ViewHolder viewHolder, Models$SearchGuidedMusicModel.responseModel.RemindersModel song, ChantSongs chantSongs) {
        this.viewHolder = viewHolder;
        this.song = song;
        this.chantSongs = chantSongs;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChantSongs.LeaderAdapter.onBindViewHolder$lambda$5$lambda$3(this.viewHolder, this.song, this.chantSongs, view);
    }
}
