/*
 * Show listener for the background music controller. When the dialog is shown, it hands the sheet
 * captured at construction and the dialog to BackgroundMusicControllerBottomSheet.onDialogShow.
 */
package com.milerex.tracker.android.session;

import android.content.DialogInterface;

public final class BackgroundMusicShowListener implements DialogInterface.OnShowListener {
    public final BackgroundMusicControllerBottomSheet sheet;

    public BackgroundMusicShowListener(BackgroundMusicControllerBottomSheet backgroundMusicControllerBottomSheet) {
        this.sheet = backgroundMusicControllerBottomSheet;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        BackgroundMusicControllerBottomSheet.onDialogShow(this.sheet, dialogInterface);
    }
}
