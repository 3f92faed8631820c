/*
 * Passes each click, with the clicked view, to EditPlaylistActivity.onCancelClick$lambda$4 for the
 * captured activity.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class EditPlaylistFirstClickListener implements View.OnClickListener {
    public final EditPlaylistActivity activity;

    public EditPlaylistFirstClickListener(EditPlaylistActivity editPlaylistActivity) {
        this.activity = editPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        EditPlaylistActivity.onCancelClick$lambda$4(this.activity, view);
    }
}
