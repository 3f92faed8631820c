/*
 * Stateless dialog button listener: it passes the dialog and pressed button index straight to
 * CircleDetailsActivity's static cancel-dialog handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class CircleDialogCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        CircleDetailsActivity.onCancelDialogNo(dialogInterface, i);
    }
}
