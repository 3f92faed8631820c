/*
 * Runs GroupAdminWidgetsBottomSheet.handleShow when the dialog it is registered on is shown,
 * handing over the captured sheet and the dialog that fired the event.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.content.DialogInterface;

public final class GroupAdminWidgetsShowListener implements DialogInterface.OnShowListener {
    public final GroupAdminWidgetsBottomSheet sheet;

    public GroupAdminWidgetsShowListener(GroupAdminWidgetsBottomSheet groupAdminWidgetsBottomSheet) {
        this.sheet = groupAdminWidgetsBottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        GroupAdminWidgetsBottomSheet.handleShow(this.sheet, dialogInterface);
    }
}
