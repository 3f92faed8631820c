/*
 * Stores a row's view holder, its playlist model, the owning screen and a position, and on click
 * forwards all four with the clicked view to the playlist adapter's click handler.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.utils.Models$SearchPlayListModel;

public final class PlayListSongClickListener implements View.OnClickListener {
    public final PlayListSongs.LeaderAdapter.ViewHolder viewHolder;
    public final Models$SearchPlayListModel.responseModel.UsersModel playList;
    public final PlayListSongs playListSongs;
    /**
     * Copied at construction, so the handler receives the position from bind time, not the row's
     * current one.
     */
    public final int position;

    public PlayListSongClickListener(PlayListSongs.LeaderAdapter.ViewHolder viewHolder, Models$SearchPlayListModel.responseModel.UsersModel playList, PlayListSongs playListSongs, int position) {
        this.viewHolder = viewHolder;
        this.playList = playList;
        this.playListSongs = playListSongs;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayListSongs.LeaderAdapter.onBindViewHolder$lambda$33$lambda$29(this.viewHolder, this.playList, this.playListSongs, this.position, view);
    }
}
