/*
 * Show listener that, once the dialog is displayed, passes the sheet captured at construction and
 * the shown dialog to the static ChooseChimeSheet.onDialogShow handler.
 */
package com.milerex.tracker.android.routine.sheet;

import android.content.DialogInterface;

public final class ChooseChimeShowListener implements DialogInterface.OnShowListener {
    public final ChooseChimeSheet sheet;

    public ChooseChimeShowListener(ChooseChimeSheet chooseChimeSheet) {
        this.sheet = chooseChimeSheet;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ChooseChimeSheet.onDialogShow(this.sheet, dialogInterface);
    }
}
