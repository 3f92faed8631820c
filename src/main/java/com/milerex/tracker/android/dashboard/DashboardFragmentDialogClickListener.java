/*
 * Dialog listener that forwards the captured fragment, the dialog and the chosen button or item
 * index to a static current-location handler on DashboardFragment.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardFragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardFragmentDialogClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DashboardFragment.handleCurrentLocationChoice$lambda$33(this.fragment, dialogInterface, which);
    }
}
