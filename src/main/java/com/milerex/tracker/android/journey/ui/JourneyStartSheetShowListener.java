/*
 * Show listener that calls JourneyStartBottomSheetDialog.onDialogShown with the captured sheet and
 * the shown DialogInterface, so that logic runs once the dialog is displayed rather than when it
 * is built.
 */
package com.milerex.tracker.android.journey.ui;

import android.content.DialogInterface;

public final class JourneyStartSheetShowListener implements DialogInterface.OnShowListener {
    public final JourneyStartBottomSheetDialog dialog;

    public JourneyStartSheetShowListener(JourneyStartBottomSheetDialog journeyStartBottomSheetDialog) {
        this.dialog = journeyStartBottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        JourneyStartBottomSheetDialog.onDialogShown(this.dialog, dialogInterface);
    }
}
