/*
 * Stateless dialog listener passing the dialog and button code straight to
 * DashboardFragment.onDialogClick.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardFragmentStaticDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DashboardFragment.onDialogClick(dialog, which);
    }
}
