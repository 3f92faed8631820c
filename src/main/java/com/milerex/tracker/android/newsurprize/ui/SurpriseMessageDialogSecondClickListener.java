/*
 * Click listener that holds both a dialog and an activity and forwards each click to
 * SurpriseMessageActivity.onGalleryOptionClick.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.app.Dialog;
import android.view.View;

public final /* synthetic */ class SurpriseMessageDialogSecondClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ SurpriseMessageActivity activity;

    public /* synthetic */ SurpriseMessageDialogSecondClickListener(Dialog dialog, SurpriseMessageActivity surpriseMessageActivity) {
        this.dialog = dialog;
        this.activity = surpriseMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in constructor order, dialog first and activity second, followed by the
        // clicked view; swapping them changes which object the handler receives in each position.
        SurpriseMessageActivity.onGalleryOptionClick(dialog, activity, view);
    }
}
