/*
 * Routes each click to AddSongsShortCut.onDoneClick with the instance captured at construction and
 * the clicked view.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

public final class AddSongsFourthClickListener implements View.OnClickListener {

    public final AddSongsShortCut songs;

    public AddSongsFourthClickListener(AddSongsShortCut songs) {
        this.songs = songs;
    }

    @Override
    public final void onClick(View view) {
        AddSongsShortCut.onDoneClick(songs, view);
    }
}
