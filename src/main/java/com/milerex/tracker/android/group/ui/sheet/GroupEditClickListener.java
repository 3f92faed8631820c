/*
 * Adapts a dialog button click to the group edit sheet; onClick forwards the sheet, the clicked
 * dialog and the which-index i, unchanged, to confirmDeleteGroup.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupEditClickListener implements DialogInterface.OnClickListener {
    public final GroupEditBottomSheet sheet;

    public GroupEditClickListener(GroupEditBottomSheet groupEditBottomSheet) {
        this.sheet = groupEditBottomSheet;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        GroupEditBottomSheet.confirmDeleteGroup(this.sheet, dialogInterface, i);
    }
}
