/*
 * Forwards a dialog click to SettingActivity.handleDialogClick, together with the held dialog
 * reference and the clicked item index.
 */
package com.milerex.tracker.android.dashboard

import android.app.Dialog
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DialogClickForwarder(private val ref: Ref.ObjectRef<Dialog>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, item: Int) {
        SettingActivity.handleDialogClick(ref, dialog, item)
    }
}
