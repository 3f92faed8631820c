/*
 * Passes a dialog button click, with the captured holder and activity, on to
 * PlaylistDetailActivity.onLocationDialogContinue.
 */
package com.milerex.tracker.android.playlist

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

internal class DialogClickListener(
    private val holder: Ref.ObjectRef<*>,
    private val activity: PlaylistDetailActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        PlaylistDetailActivity.onLocationDialogContinue(holder, activity, dialog, which)
    }
}
