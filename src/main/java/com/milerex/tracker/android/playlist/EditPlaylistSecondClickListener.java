/*
 * Passes each click, with the clicked view, to EditPlaylistActivity.onSaveClick$lambda$5 for the
 * captured activity.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class EditPlaylistSecondClickListener implements View.OnClickListener {
    public final EditPlaylistActivity activity;

    public EditPlaylistSecondClickListener(EditPlaylistActivity editPlaylistActivity) {
        this.activity = editPlaylistActivity;
    }

    @Override
    public final void onClick(View view) {
        EditPlaylistActivity.onSaveClick$lambda$5(this.activity, view);
    }
}
