/*
 * Stores one dialog so that a click can pass it, with the clicked view, to the message activity's
 * static dismissDialogOnClick handler.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.app.Dialog;
import android.view.View;

public final class SurpriseMessageDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SurpriseMessageDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SurpriseMessageActivity.dismissDialogOnClick(dialog, view);
    }
}
