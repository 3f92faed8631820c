/*
 * Binds a fixed label string to the profile list sheet; each click passes the sheet, that same
 * label and the clicked view to saveMembers.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

public final class ProfileListClickListener implements View.OnClickListener {
    public final String label;
    public final ProfileListBottomSheet sheet;

    public ProfileListClickListener(ProfileListBottomSheet profileListBottomSheet, String str) {
        this.sheet = profileListBottomSheet;
        this.label = str;
    }

    public final void onClick(View view) {
        ProfileListBottomSheet.saveMembers(this.sheet, this.label, view);
    }
}
