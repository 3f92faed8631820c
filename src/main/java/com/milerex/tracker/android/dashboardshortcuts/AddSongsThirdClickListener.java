/*
 * Routes each click to AddSongsShortCut.onPlaylistTabClick with the instance captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

public final class AddSongsThirdClickListener implements View.OnClickListener {

    public final AddSongsShortCut songs;

    public AddSongsThirdClickListener(AddSongsShortCut songs) {
        this.songs = songs;
    }

    @Override
    public final void onClick(View view) {
        AddSongsShortCut.onPlaylistTabClick(songs, view);
    }
}
