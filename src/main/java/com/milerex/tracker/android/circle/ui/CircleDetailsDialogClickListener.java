/*
 * Captures a dialog, one menu item and the details activity, so a click on a dialog row can reach
 * onMenuItemClick with all three plus the view. The values are fixed at construction, so a
 * listener built for one item passes that same item on every click.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.AlertDialog;
import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class CircleDetailsDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final CircleDetailsModel.Response.Detail.Item item;
    public final CircleDetailsActivity activity;

    public CircleDetailsDialogClickListener(AlertDialog dialog, CircleDetailsModel.Response.Detail.Item item, CircleDetailsActivity circleDetailsActivity) {
        this.dialog = dialog;
        this.item = item;
        this.activity = circleDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onMenuItemClick(dialog, item, activity, view);
    }
}
