/*
 * Captures a LeaderAdapter view holder, one reminder model, the ChantSongs screen and a position
 * when built, and on each click forwards all four with the clicked view to
 * LeaderAdapter.onItemClicked.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class ChantSongsLeaderClickListener implements View.OnClickListener {

    public final ChantSongs.LeaderAdapter.ViewHolder holder;
    public final Models.SearchGuidedMusicModel.responseModel.RemindersModel reminder;
    public final ChantSongs songs;
    /**
     * Fixed at construction; later list changes do not update it.
     */
    public final int position;

    public ChantSongsLeaderClickListener(ChantSongs.LeaderAdapter.ViewHolder holder, Models.SearchGuidedMusicModel.responseModel.RemindersModel reminder, ChantSongs songs, int position) {
        this.holder = holder;
        this.reminder = reminder;
        this.songs = songs;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChantSongs.LeaderAdapter.onItemClicked(holder, reminder, songs, position, view);
    }
}
