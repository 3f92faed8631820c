/*
 * Hooks the admin widgets sheet into its dialog's show event; each time the dialog is displayed,
 * onShow forwards the sheet and that dialog to onBottomSheetShown and does no more.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupAdminShowListener implements DialogInterface.OnShowListener {
    public final GroupAdminWidgetsBottomSheet sheet;

    public GroupAdminShowListener(GroupAdminWidgetsBottomSheet groupAdminWidgetsBottomSheet) {
        this.sheet = groupAdminWidgetsBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        GroupAdminWidgetsBottomSheet.onBottomSheetShown(this.sheet, dialogInterface);
    }
}
