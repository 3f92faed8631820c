/*
 * A stateless dialog button listener that passes the dialog and the button id to the cast-dialog
 * dismissal handler.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class HomeRunDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Home.onCastDialogDismissed(dialogInterface, which);
    }
}
