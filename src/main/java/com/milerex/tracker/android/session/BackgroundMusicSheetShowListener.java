/*
 * Passes the dialog's show event to BackgroundMusicControllerBottomSheet.onSheetShown, together
 * with the sheet instance captured at construction.
 */
package com.milerex.tracker.android.session;

import android.content.DialogInterface;

public final class BackgroundMusicSheetShowListener implements DialogInterface.OnShowListener {
	public final BackgroundMusicControllerBottomSheet bottomSheet;

	public BackgroundMusicSheetShowListener(BackgroundMusicControllerBottomSheet bottomSheet) {
		this.bottomSheet = bottomSheet;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		// This runs each time the dialog is shown, not only the first time.
		BackgroundMusicControllerBottomSheet.onSheetShown(this.bottomSheet, dialog);
	}
}
