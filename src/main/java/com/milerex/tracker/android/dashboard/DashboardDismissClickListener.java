/*
 * Dialog button listener with no fields that forwards the dialog and the pressed button id to a
 * static handler on DashboardFragment.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardDismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DashboardFragment.handleCancelLiveEventDialog$lambda$22(dialogInterface, which);
    }
}
