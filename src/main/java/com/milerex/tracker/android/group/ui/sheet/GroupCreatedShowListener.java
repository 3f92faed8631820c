/*
 * Connects the group-created success sheet to its dialog's show event; each time the dialog is
 * shown, onShow hands the sheet and that dialog to expandBottomSheet.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupCreatedShowListener implements DialogInterface.OnShowListener {
    public final GroupCreatedSuccessBottomSheet sheet;

    public GroupCreatedShowListener(GroupCreatedSuccessBottomSheet groupCreatedSuccessBottomSheet) {
        this.sheet = groupCreatedSuccessBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        GroupCreatedSuccessBottomSheet.expandBottomSheet(this.sheet, dialogInterface);
    }
}
