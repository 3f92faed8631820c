/*
 * Click listener for a view tied to an AlertDialog: each tap calls
 * CircleDetailsActivity.onDialogItemClick with the dialog, the chosen item, the activity and the
 * view.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.AlertDialog;
import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class CircleDetailsItemDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ AlertDialog dialog;
    public final /* synthetic */ CircleDetailsModel.Response.Detail.Item item;
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsItemDialogClickListener(AlertDialog alertDialog, CircleDetailsModel.Response.Detail.Item item, CircleDetailsActivity circleDetailsActivity) {
        this.dialog = alertDialog;
        this.item = item;
        this.activity = circleDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments go in dialog, item, activity, view order, unlike the sibling listeners that
        // pass the activity first; keep this order if the static method's signature changes.
        CircleDetailsActivity.onDialogItemClick(this.dialog, this.item, this.activity, view);
    }
}
