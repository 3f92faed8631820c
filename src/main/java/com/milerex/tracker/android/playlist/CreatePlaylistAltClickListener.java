/*
 * Forwards each click, with the clicked view, to
 * CreatePlaylistActivity.submitPlaylistName$lambda$3 for the activity captured at construction.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class CreatePlaylistAltClickListener implements View.OnClickListener {
    public final CreatePlaylistActivity activity;

    public CreatePlaylistAltClickListener(CreatePlaylistActivity createPlaylistActivity) {
        this.activity = createPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        CreatePlaylistActivity.submitPlaylistName$lambda$3(this.activity, view);
    }
}
