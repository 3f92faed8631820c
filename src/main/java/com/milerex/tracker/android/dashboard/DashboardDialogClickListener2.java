/*
 * Dialog button listener that passes the captured fragment and two strings to the
 * cancel-live-event confirmation handler, along with the dialog and the pressed button id.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class DashboardDialogClickListener2 implements DialogInterface.OnClickListener {
    public final DashboardFragment fragment;
    public final String firstValue;
    public final String secondValue;

    public DashboardDialogClickListener2(DashboardFragment fragment, String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.fragment = fragment;
        this.secondValue = secondValue;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The handler takes firstValue ahead of the fragment, so the arguments here follow that
        // signature rather than the field order.
        DashboardFragment.handleCancelLiveEventConfirm$lambda$19$lambda$18(this.firstValue, this.fragment, this.secondValue, dialogInterface, which);
    }
}
