/*
 * Dialog button listener that hands the dialog and the pressed button code, together with the
 * activity captured at construction, to CollectionDetailsActivity.onRationaleConfirmed and keeps
 * no other state.
 */
package com.milerex.tracker.android.collection;

import android.content.DialogInterface;

public final class CollectionDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionDetailsDialogClickListener(CollectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CollectionDetailsActivity.onRationaleConfirmed(activity, dialog, which);
    }
}
