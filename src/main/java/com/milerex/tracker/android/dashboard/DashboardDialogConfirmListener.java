/*
 * Stateless dialog button listener that forwards every press, with the dialog and the button id,
 * to the static DashboardFragment.handleSettingsLangCancel.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardDialogConfirmListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DashboardFragment.handleSettingsLangCancel(dialogInterface, which);
    }
}
