/*
 * Dialog button listener that hands the dialog and the pressed button code, together with the
 * activity captured at construction, to CollectionDetailsActivity.onSettingsConfirmed and keeps no
 * other state.
 */
package com.milerex.tracker.android.collection;

import android.content.DialogInterface;

public final class CollectionSecondDialogClickListener implements DialogInterface.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionSecondDialogClickListener(CollectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CollectionDetailsActivity.onSettingsConfirmed(activity, dialog, which);
    }
}
