/*
 * A stateless dialog button listener that passes the dialog and the button id to the
 * delete-cancelled handler and needs no activity.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class ShortcutDialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShortcutViewActivity.RecyclerAdapter.ViewHolder.onDeleteCancelled(dialogInterface, which);
    }
}
