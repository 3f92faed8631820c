/*
 * Stateless dialog listener that passes the dialog and button code straight to
 * CollectionDetailsActivity.onSettingsCancelled, needing no activity reference.
 */
package com.milerex.tracker.android.collection;

import android.content.DialogInterface;

public final class CollectionThirdDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CollectionDetailsActivity.onSettingsCancelled(dialog, which);
    }
}
