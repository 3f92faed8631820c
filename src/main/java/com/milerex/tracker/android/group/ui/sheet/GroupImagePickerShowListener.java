/*
 * Links the image picker sheet to its dialog's show event: every time the dialog is shown, onShow
 * hands the sheet and that dialog to the sheet's expandSheet helper.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupImagePickerShowListener implements DialogInterface.OnShowListener {
    public final GroupImagePickerBottomSheet sheet;

    public GroupImagePickerShowListener(GroupImagePickerBottomSheet groupImagePickerBottomSheet) {
        this.sheet = groupImagePickerBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        GroupImagePickerBottomSheet.expandSheet(this.sheet, dialogInterface);
    }
}
