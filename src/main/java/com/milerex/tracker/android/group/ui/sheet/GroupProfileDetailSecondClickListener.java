/*
 * Routes a view click to GroupProfileDetailBottomSheet.handleSecondClick, a handler separate from
 * the one GroupProfileDetailClickListener calls, passing the captured sheet and the view.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupProfileDetailSecondClickListener implements View.OnClickListener {
    public final GroupProfileDetailBottomSheet sheet;

    public GroupProfileDetailSecondClickListener(GroupProfileDetailBottomSheet groupProfileDetailBottomSheet) {
        this.sheet = groupProfileDetailBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupProfileDetailBottomSheet.handleSecondClick(this.sheet, view);
    }
}
