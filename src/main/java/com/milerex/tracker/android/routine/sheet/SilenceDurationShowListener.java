/*
 * Show listener that forwards the silence duration sheet captured at construction and the shown
 * dialog to SilenceDurationSheet.onDialogShow once the dialog becomes visible.
 */
package com.milerex.tracker.android.routine.sheet;

import android.content.DialogInterface;

public final class SilenceDurationShowListener implements DialogInterface.OnShowListener {
    public final SilenceDurationSheet sheet;

    public SilenceDurationShowListener(SilenceDurationSheet silenceDurationSheet) {
        this.sheet = silenceDurationSheet;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        SilenceDurationSheet.onDialogShow(this.sheet, dialogInterface);
    }
}
