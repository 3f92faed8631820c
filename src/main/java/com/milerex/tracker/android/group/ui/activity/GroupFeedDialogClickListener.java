/*
 * Dialog button listener that hands the captured GroupFeedActivity, the dialog and the pressed
 * button index to GroupFeedActivity.onProfilePicAlertConfirmed.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.content.DialogInterface;

public final class GroupFeedDialogClickListener implements DialogInterface.OnClickListener {
    public final GroupFeedActivity activity;

    public GroupFeedDialogClickListener(GroupFeedActivity groupFeedActivity) {
        this.activity = groupFeedActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GroupFeedActivity.onProfilePicAlertConfirmed(this.activity, dialogInterface, i);
    }
}
