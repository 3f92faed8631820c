/*
 * Turns a click on any view into a call to the activity's static onActivityDialogClick. The
 * activity and dialog are fixed at construction, so the handler receives the same pair together
 * with the clicked view on every click.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.app.Dialog;
import android.view.View;

public final class ActivityDialogClickListener implements View.OnClickListener {
    public final MediaPlayerSessionInProgressActivity activity;

    public final Dialog dialog;

    public ActivityDialogClickListener(MediaPlayerSessionInProgressActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayerSessionInProgressActivity.onActivityDialogClick(this.activity, this.dialog, view);
    }
}
