/*
 * Show listener that, when the dialog appears, passes the create-routine sheet, the second object
 * captured with it and the shown DialogInterface to CreateRoutineSheet.onDialogShown.
 */
package com.milerex.tracker.android.routine.sheet;

import android.content.DialogInterface;

public final class CreateRoutineShowListener implements DialogInterface.OnShowListener {
    /**
     * Stored with the sheet because onDialogShown needs both, as well as the interface that onShow
     * delivers.
     */
    public final com.google.android.material.bottomsheet.a_2 bottomSheet;
    public final CreateRoutineSheet sheet;

    public CreateRoutineShowListener(CreateRoutineSheet createRoutineSheet, com.google.android.material.bottomsheet.a_2 bottomSheetDialog) {
        this.sheet = createRoutineSheet;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        CreateRoutineSheet.onDialogShown(this.sheet, this.bottomSheet, dialogInterface);
    }
}
