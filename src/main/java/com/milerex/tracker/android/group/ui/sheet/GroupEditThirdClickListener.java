/*
 * Passes a view click to GroupEditBottomSheet.handleThirdClick with the captured sheet and the
 * clicked view; nothing else is stored or checked.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupEditThirdClickListener implements View.OnClickListener {
    public final GroupEditBottomSheet sheet;

    public GroupEditThirdClickListener(GroupEditBottomSheet groupEditBottomSheet) {
        this.sheet = groupEditBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupEditBottomSheet.handleThirdClick(this.sheet, view);
    }
}
