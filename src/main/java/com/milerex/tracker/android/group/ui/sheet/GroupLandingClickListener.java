/*
 * Forwards a view click to GroupLandingBottomSheet.handleClick with the sheet captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class GroupLandingClickListener implements View.OnClickListener {
    public final GroupLandingBottomSheet sheet;

    public GroupLandingClickListener(GroupLandingBottomSheet groupLandingBottomSheet) {
        this.sheet = groupLandingBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupLandingBottomSheet.handleClick(this.sheet, view);
    }
}
