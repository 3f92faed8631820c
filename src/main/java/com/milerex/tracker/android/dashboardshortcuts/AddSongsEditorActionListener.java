/*
 * Passes editor actions to AddSongsShortCut.onSearchEditorAction with the captured instance; the
 * returned boolean tells the TextView whether the action was consumed.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.KeyEvent;
import android.widget.TextView;

public final class AddSongsEditorActionListener implements TextView.OnEditorActionListener {

    public final AddSongsShortCut songs;

    public AddSongsEditorActionListener(AddSongsShortCut songs) {
        this.songs = songs;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return AddSongsShortCut.onSearchEditorAction(songs, view, actionId, event);
    }
}
