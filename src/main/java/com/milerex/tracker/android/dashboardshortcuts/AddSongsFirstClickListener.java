/*
 * Routes each click to AddSongsShortCut.onGuidedTabClick with the instance captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.View;

public final class AddSongsFirstClickListener implements View.OnClickListener {

    public final AddSongsShortCut songs;

    public AddSongsFirstClickListener(AddSongsShortCut songs) {
        this.songs = songs;
    }

    @Override
    public final void onClick(View view) {
        AddSongsShortCut.onGuidedTabClick(songs, view);
    }
}
