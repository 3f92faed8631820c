/*
 * Stateless dialog button listener that forwards the dialog and the which value straight to
 * LiveEventActivity.onConfirmClick.
 */
package com.milerex.tracker.android.liveevent.ui;

import android.content.DialogInterface;

public final class LiveEventDialogConfirmListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LiveEventActivity.onConfirmClick(dialog, which);
    }
}
