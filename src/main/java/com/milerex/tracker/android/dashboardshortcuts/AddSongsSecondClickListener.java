/*
 * Routes each click to AddSongsShortCut.onChantsTabClick with the instance captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

public final class AddSongsSecondClickListener implements View.OnClickListener {

    public final AddSongsShortCut songs;

    public AddSongsSecondClickListener(AddSongsShortCut songs) {
        this.songs = songs;
    }

    @Override
    public final void onClick(View view) {
        AddSongsShortCut.onChantsTabClick(songs, view);
    }
}
