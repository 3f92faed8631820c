/*
 * Dialog button listener that captures the activity and the shortcut Detail to delete. It passes
 * them, with the dialog and which-button value, to
 * ShortcutViewActivity.RecyclerAdapter.ViewHolder.confirmDelete.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

import com.milerex.tracker.android.utils.Models;

public final class ShortcutViewHolderDialogListener1 implements DialogInterface.OnClickListener {
    public final ShortcutViewActivity activity;
    public final Models.UserShortcutDetails.Response.Detail detail;

    public ShortcutViewHolderDialogListener1(ShortcutViewActivity activity, Models.UserShortcutDetails.Response.Detail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The int is the value the dialog reports for the pressed button, for example
        // DialogInterface.BUTTON_POSITIVE (-1).
        ShortcutViewActivity.RecyclerAdapter.ViewHolder.confirmDelete(this.activity, this.detail, dialogInterface, i);
    }
}
