/*
 * A stateless dialog button listener that passes the dialog and the pressed button id on to the
 * rationale-cancel handler.
 */
package com.milerex.tracker.android.collection;

import android.content.DialogInterface;

public final class CollectionCancelDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CollectionDetailsActivity.onCancelRationaleClick(dialogInterface, which);
    }
}
