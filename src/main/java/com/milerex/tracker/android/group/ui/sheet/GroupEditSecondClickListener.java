/*
 * Sends a view click to GroupEditBottomSheet.handleSecondClick with the captured sheet and view, a
 * handler separate from the one GroupEditThirdClickListener calls.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupEditSecondClickListener implements View.OnClickListener {
    public final GroupEditBottomSheet sheet;

    public GroupEditSecondClickListener(GroupEditBottomSheet groupEditBottomSheet) {
        this.sheet = groupEditBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupEditBottomSheet.handleSecondClick(this.sheet, view);
    }
}
