/*
 * Forwards a dialog button click to MudrasDetailActivity.dismissDialogAndStartSession, passing the
 * dialog, the pressed button index, the shared result reference and the activity.
 */
package com.milerex.tracker.android.mudras

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DetailDialogClickListener(
    val resultRef: Ref.ObjectRef<String?>,
    val detailActivity: MudrasDetailActivity
): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        MudrasDetailActivity.dismissDialogAndStartSession(resultRef, detailActivity, dialog, which)
    }
}
