/*
 * Hooks the more-members sheet into its dialog's show event; each time the dialog shows, onShow
 * hands the sheet and that dialog to the sheet's static expandSheet helper.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupMoreMembersShowListener implements DialogInterface.OnShowListener {
    public final GroupMoreMembersBottomSheet sheet;

    public GroupMoreMembersShowListener(GroupMoreMembersBottomSheet groupMoreMembersBottomSheet) {
        this.sheet = groupMoreMembersBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        GroupMoreMembersBottomSheet.expandSheet(this.sheet, dialogInterface);
    }
}
