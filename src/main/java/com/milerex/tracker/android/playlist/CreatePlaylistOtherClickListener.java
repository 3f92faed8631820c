/*
 * Routes a click to CreatePlaylistActivity.onPrivateClick with the activity supplied at
 * construction and the clicked view; the listener holds no other state.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class CreatePlaylistOtherClickListener implements View.OnClickListener {
    public final CreatePlaylistActivity activity;

    public CreatePlaylistOtherClickListener(CreatePlaylistActivity createPlaylistActivity) {
        this.activity = createPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        CreatePlaylistActivity.onPrivateClick(activity, view);
    }
}
