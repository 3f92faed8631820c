package com.milerex.tracker.android.surprise;

import android.app.Dialog;
import android.view.View;

/**
 * Captures the dialog with the activity so onGalleryChosen acts on this particular dialog
 * instance.
 */
public final class LeaveSurpriseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LeaveSurpriseActivity activity;

    public LeaveSurpriseDialogClickListener(Dialog dialog2, LeaveSurpriseActivity leaveSurpriseActivity) {
        this.dialog = dialog2;
        this.activity = leaveSurpriseActivity;
    }

    @Override
    public final void onClick(View view) {
        LeaveSurpriseActivity.onGalleryChosen(this.dialog, this.activity, view);
    }
}
