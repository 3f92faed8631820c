/*
 * Captures a LeaderAdapter view holder, one user model, the PlayListSongs screen and a position
 * when built, and forwards them with the clicked view to LeaderAdapter.onItemClick.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class PlayListSongsLeaderClickListener implements View.OnClickListener {

    public final PlayListSongs.LeaderAdapter.ViewHolder holder;
    public final Models.SearchPlayListModel.responseModel.UsersModel user;
    public final PlayListSongs songs;
    /**
     * Set once at construction; later list changes leave it unchanged.
     */
    public final int position;

    public PlayListSongsLeaderClickListener(PlayListSongs.LeaderAdapter.ViewHolder holder, Models.SearchPlayListModel.responseModel.UsersModel user, PlayListSongs songs, int position) {
        this.holder = holder;
        this.user = user;
        this.songs = songs;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PlayListSongs.LeaderAdapter.onItemClick(holder, user, songs, position, view);
    }
}
