/*
 * Hands a dialog button click to PlaylistDetailActivity.onLocationDialogConfirmed, along with the
 * stored dialog holder and activity, the clicked dialog and the button.
 */
package com.milerex.tracker.android.playlist

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class PlaylistDialogClickListener(
    val dialogRef: Ref.ObjectRef<android.app.Dialog?>,
    val ownerActivity: PlaylistDetailActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        PlaylistDetailActivity.onLocationDialogConfirmed(this.dialogRef, this.ownerActivity, dialog, which)
    }
}
