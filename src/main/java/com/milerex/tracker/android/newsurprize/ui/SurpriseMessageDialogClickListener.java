/*
 * Captures a dialog together with its message activity so that a click can hand both, along with
 * the clicked view, to the activity's static camera handler.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.app.Dialog;
import android.view.View;

public final class SurpriseMessageDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SurpriseMessageActivity activity;

    public SurpriseMessageDialogClickListener(Dialog dialog, SurpriseMessageActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SurpriseMessageActivity.onCameraClick(dialog, activity, view);
    }
}
