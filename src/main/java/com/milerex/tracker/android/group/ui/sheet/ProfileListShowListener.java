/*
 * Links the profile list sheet to its dialog's show event; each time the dialog is shown, onShow
 * hands the sheet and that dialog to expandSheet.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class ProfileListShowListener implements DialogInterface.OnShowListener {
    public final ProfileListBottomSheet sheet;

    public ProfileListShowListener(ProfileListBottomSheet profileListBottomSheet) {
        this.sheet = profileListBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        ProfileListBottomSheet.expandSheet(this.sheet, dialogInterface);
    }
}
