/*
 * When the dialog is shown, hands the captured TreePlantingLandingBottomSheet and the shown
 * DialogInterface to onViewCreated$lambda$2. The handler runs on each show event of the dialog it
 * is registered on.
 */
package com.milerex.tracker.android.treeplanting.ui;

import android.content.DialogInterface;

public final class TreePlantingSheetShowListener implements DialogInterface.OnShowListener {
    public final /* synthetic */ TreePlantingLandingBottomSheet sheet;

    public /* synthetic */ TreePlantingSheetShowListener(TreePlantingLandingBottomSheet treePlantingLandingBottomSheet) {
        this.sheet = treePlantingLandingBottomSheet;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TreePlantingLandingBottomSheet.onViewCreated$lambda$2(this.sheet, dialogInterface);
    }
}
