/*
 * Forwards a click to NewSongAdapter.onDurationCancelClicked with the dialog and activity captured
 * at construction.
 */
package com.milerex.tracker.android.playlist;

import android.app.Dialog;
import android.view.View;

public final class NewSongDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final NewMainSearchAndAddActivity activity;

    /**
     * The constructor takes the activity first, but the handler receives the dialog first.
     */
    public NewSongDismissClickListener(NewMainSearchAndAddActivity activity, Dialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewMainSearchAndAddActivity.NewSongAdapter.onDurationCancelClicked(dialog, activity, v);
    }
}
