/*
 * Click handler that holds one activity and, on every click, passes that activity and the clicked
 * view to AddMusicPlaylistActivity.onSaveClicked.
 */
package com.milerex.tracker.android.playlist.addmusic;

import android.view.View;

public final class AddMusicActionClickListener implements View.OnClickListener {
    public final AddMusicPlaylistActivity activity;
    public AddMusicActionClickListener(AddMusicPlaylistActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { AddMusicPlaylistActivity.onSaveClicked(activity, v); }
}
