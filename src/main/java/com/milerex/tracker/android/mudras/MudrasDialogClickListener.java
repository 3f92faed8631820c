/*
 * Forwards the captured activity, dialog and content view, plus the clicked view, to one static
 * routine on the detail activity. contentView is kept apart from the view that onClick receives,
 * so the routine gets both the dialog's content and the clicked widget.
 */
package com.milerex.tracker.android.mudras;

import android.app.AlertDialog;
import android.view.View;

public final class MudrasDialogClickListener implements View.OnClickListener {
    public final MudrasDetailActivity activity;
    public final AlertDialog dialog;
    public final View contentView;

    public MudrasDialogClickListener(MudrasDetailActivity mudrasDetailActivity, AlertDialog alertDialog, View view) {
        this.activity = mudrasDetailActivity;
        this.dialog = alertDialog;
        this.contentView = view;
    }

    @Override
    public final void onClick(View view) {
        MudrasDetailActivity.onCustomDurationDone(this.activity, this.dialog, this.contentView, view);
    }
}
