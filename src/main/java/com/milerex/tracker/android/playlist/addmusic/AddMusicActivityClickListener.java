/*
 * Click handler that keeps a reference to the activity and forwards every click, with the clicked
 * view, to AddMusicPlaylistActivity.openSearch.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class AddMusicActivityClickListener implements View.OnClickListener {
    public final AddMusicPlaylistActivity activity;
    public AddMusicActivityClickListener(AddMusicPlaylistActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { AddMusicPlaylistActivity.openSearch(activity, v); }
}
