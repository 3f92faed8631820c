/*
 * A click listener shared by three screens and steered by kind: 0 calls onPreviousClick on the
 * profile detail sheet, 1 calls onCancelClick on CreateRimders, and any other value calls
 * selectFriendsPrivacy on FirstTimeQueries.
 */
package com.milerex.tracker.android.group.ui.sheet;

import android.view.View;

import com.milerex.tracker.android.reminders.CreateRimders;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class ProfileDetailOrRemindersClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target then kind; the cast to the matching class waits until a click,
     * where a mismatch throws ClassCastException.
     */
    public ProfileDetailOrRemindersClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        // kind selects which callback this shared listener forwards to
        switch (this.kind) {
            case 0:
                GroupProfileDetailBottomSheet.onPreviousClick((GroupProfileDetailBottomSheet) this.target, view);
                return;
            case 1:
                CreateRimders.onCancelClick((CreateRimders) this.target, view);
                return;
            default:
                FirstTimeQueries.selectFriendsPrivacy((FirstTimeQueries) this.target, view);
                return;
        }
    }
}
