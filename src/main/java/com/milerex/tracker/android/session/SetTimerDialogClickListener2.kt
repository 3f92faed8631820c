/*
 * Passes a dialog button click, with the dialog, the clicked index, resultRef and activity, to
 * SetTimerActivity.onGpsDialogNo.
 */
package com.milerex.tracker.android.session

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class SetTimerDialogClickListener2(
    val resultRef: Ref.ObjectRef<*>,
    val activity: SetTimerActivity
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        SetTimerActivity.onGpsDialogNo(resultRef, activity, di, i)
    }
}
