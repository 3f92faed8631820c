/*
 * Stateless dialog listener that forwards the dialog and which-button value to
 * ShortcutViewActivity.RecyclerAdapter.ViewHolder.cancelDelete.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class ShortcutViewHolderDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShortcutViewActivity.RecyclerAdapter.ViewHolder.cancelDelete(dialogInterface, i);
    }
}
