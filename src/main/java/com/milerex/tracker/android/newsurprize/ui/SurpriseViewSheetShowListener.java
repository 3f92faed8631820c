/*
 * Show listener that, when the dialog appears, passes the held sheet and the shown dialog
 * interface to SurpriseViewBottomSheet.onDialogShow.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.content.DialogInterface;

public final /* synthetic */ class SurpriseViewSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Sheet from the constructor, passed first on each show.
     */
    public final /* synthetic */ SurpriseViewBottomSheet sheet;

    public /* synthetic */ SurpriseViewSheetShowListener(SurpriseViewBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SurpriseViewBottomSheet.onDialogShow(sheet, dialogInterface);
    }
}
