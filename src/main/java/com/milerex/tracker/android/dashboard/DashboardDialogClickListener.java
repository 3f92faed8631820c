/*
 * Dialog button listener that hands the captured fragment, the dialog and the pressed button index
 * to DashboardFragment.handleLocationsSessionSelect.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardDialogClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DashboardFragment.handleLocationsSessionSelect(fragment, dialog, which);
    }
}
