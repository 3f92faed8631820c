/*
 * Calls GroupCreatedSuccessBottomSheet.handleShow once the dialog it listens to is shown, passing
 * the sheet captured at construction and the shown dialog interface.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupCreatedSuccessShowListener implements DialogInterface.OnShowListener {
    public final GroupCreatedSuccessBottomSheet sheet;

    public GroupCreatedSuccessShowListener(GroupCreatedSuccessBottomSheet groupCreatedSuccessBottomSheet) {
        this.sheet = groupCreatedSuccessBottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        GroupCreatedSuccessBottomSheet.handleShow(this.sheet, dialogInterface);
    }
}
