/*
 * Routes a view click to the admin widgets sheet: onClick passes the sheet and the clicked view to
 * the static onCloseClicked helper and does nothing else itself.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupAdminClickListener implements View.OnClickListener {
    public final GroupAdminWidgetsBottomSheet sheet;

    public GroupAdminClickListener(GroupAdminWidgetsBottomSheet groupAdminWidgetsBottomSheet) {
        this.sheet = groupAdminWidgetsBottomSheet;
    }

    public final void onClick(View view) {
        GroupAdminWidgetsBottomSheet.onCloseClicked(this.sheet, view);
    }
}
