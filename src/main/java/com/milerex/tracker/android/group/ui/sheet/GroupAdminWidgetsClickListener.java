/*
 * Forwards each click on a view to GroupAdminWidgetsBottomSheet.handleClick with the sheet
 * captured at construction and the clicked view; it holds no other state.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupAdminWidgetsClickListener implements View.OnClickListener {
    public final GroupAdminWidgetsBottomSheet sheet;

    public GroupAdminWidgetsClickListener(GroupAdminWidgetsBottomSheet groupAdminWidgetsBottomSheet) {
        this.sheet = groupAdminWidgetsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupAdminWidgetsBottomSheet.handleClick(this.sheet, view);
    }
}
