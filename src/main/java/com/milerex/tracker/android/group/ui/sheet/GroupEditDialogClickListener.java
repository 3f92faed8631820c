/*
 * Handles a dialog click by passing the captured sheet, the dialog and the clicked button or item
 * index to GroupEditBottomSheet.handleDialogClick.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupEditDialogClickListener implements DialogInterface.OnClickListener {
    public final GroupEditBottomSheet sheet;

    public GroupEditDialogClickListener(GroupEditBottomSheet groupEditBottomSheet) {
        this.sheet = groupEditBottomSheet;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is forwarded exactly as received; the handler decides what each value means.
        GroupEditBottomSheet.handleDialogClick(this.sheet, dialogInterface, i);
    }
}
