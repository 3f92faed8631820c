/*
 * Forwards a view click to ProfileListBottomSheet.handleSecondClick with the sheet captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class ProfileListSecondClickListener implements View.OnClickListener {
    public final ProfileListBottomSheet sheet;

    public ProfileListSecondClickListener(ProfileListBottomSheet profileListBottomSheet) {
        this.sheet = profileListBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        ProfileListBottomSheet.handleSecondClick(this.sheet, view);
    }
}
