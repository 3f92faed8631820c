/*
 * Joins the profile detail sheet to its dialog's show event; on every show, onShow forwards the
 * sheet and the dialog to onDialogShow, keeping no state beyond the sheet.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupProfileDetailShowListener implements DialogInterface.OnShowListener {
    public final GroupProfileDetailBottomSheet sheet;

    public GroupProfileDetailShowListener(GroupProfileDetailBottomSheet groupProfileDetailBottomSheet) {
        this.sheet = groupProfileDetailBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        GroupProfileDetailBottomSheet.onDialogShow(this.sheet, dialogInterface);
    }
}
