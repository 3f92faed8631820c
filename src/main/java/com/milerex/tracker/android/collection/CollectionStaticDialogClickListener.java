/*
 * Stateless dialog listener that passes the dialog and button code straight to
 * CollectionDetailsActivity.onRationaleCancelled, needing no activity reference.
 */
package com.milerex.tracker.android.collection;

import android.content.DialogInterface;

public final class CollectionStaticDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CollectionDetailsActivity.onRationaleCancelled(dialog, which);
    }
}
