/*
 * Click listener bound to a dialog rather than an activity; each click passes that dialog and the
 * clicked view to SurpriseMessageActivity.onCancelOptionClick.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.app.Dialog;
import android.view.View;

public final /* synthetic */ class SurpriseMessageDialogDismissClickListener implements View.OnClickListener {
    /**
     * Dialog from the constructor, passed first on each click.
     */
    public final /* synthetic */ Dialog dialog;

    public /* synthetic */ SurpriseMessageDialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SurpriseMessageActivity.onCancelOptionClick(dialog, view);
    }
}
