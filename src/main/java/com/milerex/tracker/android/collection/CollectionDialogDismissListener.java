/*
 * A stateless dialog button listener that passes a press on to the settings-cancel handler, which
 * needs no activity reference.
 */
package com.milerex.tracker.android.collection;

import android.content.DialogInterface;

public final class CollectionDialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CollectionDetailsActivity.onCancelSettingsClick(dialogInterface, which);
    }
}
