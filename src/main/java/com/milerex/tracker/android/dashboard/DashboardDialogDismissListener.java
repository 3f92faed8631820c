/*
 * Stateless dialog button listener that passes each press, with the dialog and the button id, to
 * the static DashboardFragment.handleHomeTokensDialogDismiss.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardDialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DashboardFragment.handleHomeTokensDialogDismiss(dialogInterface, which);
    }
}
