/*
 * Dialog button listener that binds a string and a DashboardFragment at construction. On each
 * press it passes the value, the fragment, the dialog and the pressed button id to
 * DashboardFragment.handleHomeTokensConfirm.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardDialogClickListener3 implements DialogInterface.OnClickListener {
    public final String value;
    public final DashboardFragment fragment;

    /**
     * Arguments arrive as fragment then value, but the handler receives value first.
     */
    public DashboardDialogClickListener3(DashboardFragment dashboardFragment, String value) {
        this.value = value;
        this.fragment = dashboardFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DashboardFragment.handleHomeTokensConfirm(this.value, this.fragment, dialogInterface, which);
    }
}
