/*
 * Forwards each view click to GroupProfileDetailBottomSheet.handleClick with the captured sheet
 * and the clicked view.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupProfileDetailClickListener implements View.OnClickListener {
    public final GroupProfileDetailBottomSheet sheet;

    public GroupProfileDetailClickListener(GroupProfileDetailBottomSheet groupProfileDetailBottomSheet) {
        this.sheet = groupProfileDetailBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupProfileDetailBottomSheet.handleClick(this.sheet, view);
    }
}
