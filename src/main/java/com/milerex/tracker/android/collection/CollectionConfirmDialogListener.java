/*
 * A dialog button listener that sends the confirm press on the rationale dialog to the details
 * activity captured at construction, together with the dialog and the button id.
 */
package com.milerex.tracker.android.collection;

import android.content.DialogInterface;

public final class CollectionConfirmDialogListener implements DialogInterface.OnClickListener {
    public final CollectionDetailsActivity activity;

    public CollectionConfirmDialogListener(CollectionDetailsActivity collectionDetailsActivity) {
        this.activity = collectionDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CollectionDetailsActivity.onConfirmRationaleClick(this.activity, dialogInterface, which);
    }
}
