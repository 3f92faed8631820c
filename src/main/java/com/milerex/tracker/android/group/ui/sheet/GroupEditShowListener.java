/*
 * Attaches the group edit sheet to its dialog's show event; on each show, onShow passes the sheet
 * and that dialog to setupBottomSheet and does nothing more itself.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupEditShowListener implements DialogInterface.OnShowListener {
    public final GroupEditBottomSheet sheet;

    public GroupEditShowListener(GroupEditBottomSheet groupEditBottomSheet) {
        this.sheet = groupEditBottomSheet;
    }

    public final void onShow(DialogInterface dialogInterface) {
        GroupEditBottomSheet.setupBottomSheet(this.sheet, dialogInterface);
    }
}
