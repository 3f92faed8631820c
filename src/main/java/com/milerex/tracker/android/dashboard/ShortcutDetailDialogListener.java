/*
 * A dialog button listener tied to one shortcut detail; a press passes the activity, that detail,
 * the dialog and the button id to the delete-confirmed handler.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

import com.milerex.tracker.android.utils.Models$UserShortcutDetails;

public final class ShortcutDetailDialogListener implements DialogInterface.OnClickListener {
    /**
     * Captured at construction, so the handler acts on the detail chosen when the dialog was
     * built.
     */
    public final Models$UserShortcutDetails.Response.Detail detail;
    public final ShortcutViewActivity activity;

    public ShortcutDetailDialogListener(ShortcutViewActivity shortcutViewActivity, Models$UserShortcutDetails.Response.Detail detail) {
        this.activity = shortcutViewActivity;
        this.detail = detail;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShortcutViewActivity.RecyclerAdapter.ViewHolder.onDeleteConfirmed(this.activity, this.detail, dialogInterface, which);
    }
}
