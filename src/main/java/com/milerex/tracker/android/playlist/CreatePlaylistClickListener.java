/*
 * Passes the captured CreatePlaylistActivity and the clicked view to
 * CreatePlaylistActivity.closeScreen$lambda$2.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class CreatePlaylistClickListener implements View.OnClickListener {
    public final CreatePlaylistActivity activity;

    public CreatePlaylistClickListener(CreatePlaylistActivity createPlaylistActivity) {
        this.activity = createPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        CreatePlaylistActivity.closeScreen$lambda$2(this.activity, view);
    }
}
