/*
 * Forwards a view click to GroupLandingBottomSheet.handleSecondClick, a handler kept apart from
 * the one GroupLandingClickListener calls.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupLandingSecondClickListener implements View.OnClickListener {
    public final GroupLandingBottomSheet sheet;

    public GroupLandingSecondClickListener(GroupLandingBottomSheet groupLandingBottomSheet) {
        this.sheet = groupLandingBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupLandingBottomSheet.handleSecondClick(this.sheet, view);
    }
}
