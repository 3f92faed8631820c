/*
 * A stateless dialog button listener that forwards the dialog and the pressed button index to
 * LiveEventActivity.dismissCancelDialog.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LiveEventActivity.dismissCancelDialog(dialogInterface, i);
    }
}
