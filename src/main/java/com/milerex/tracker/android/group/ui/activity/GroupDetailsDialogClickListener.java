/*
 * Dialog button listener that forwards the captured activity, the dialog and the pressed button
 * index to GroupDetailsActivity.onDeleteConfirmed.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.content.DialogInterface;

public final class GroupDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final GroupDetailsActivity activity;

    public GroupDetailsDialogClickListener(GroupDetailsActivity groupDetailsActivity) {
        this.activity = groupDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GroupDetailsActivity.onDeleteConfirmed(this.activity, dialogInterface, i);
    }
}
