/*
 * Dialog button listener shared by two screens and chosen by the kind code. Kind 0 passes a
 * DashboardFragment target to DashboardFragment.onSettingsLangSelected. Every other kind casts the
 * target to SimulatedStoreErrorDialogActivity and calls its static method a.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;

public final class DashboardOrSimulatedDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DashboardOrSimulatedDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The kind and the target type must match. For example, kind 1 with a DashboardFragment
        // target throws ClassCastException when a button is pressed.
        switch (this.kind) {
            case 0:
                DashboardFragment.onSettingsLangSelected((DashboardFragment) this.target, dialogInterface, which);
                return;
            default:
                SimulatedStoreErrorDialogActivity.a((SimulatedStoreErrorDialogActivity) this.target, dialogInterface, which);
                return;
        }
    }
}
