/*
 * Passes a dialog button press, with the stored CircleEditDetailActivity, to the static
 * onDeleteConfirmed, so that static method can reach the activity instance.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class CircleEditDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailDialogClickListener(CircleEditDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CircleEditDetailActivity.onDeleteConfirmed(activity, dialog, which);
    }
}
