/*
 * A dialog click listener that passes the shared map reference, the activity, the dialog and the
 * clicked button to MudrasDetailActivity.enableAirplain.
 */
package com.milerex.tracker.android.mudras

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class GpsDialogCancelListener(
    val sharedRef: Ref.ObjectRef<HashMap<String, String>?>,
    val activity: MudrasDetailActivity
) : DialogInterface.OnClickListener {
    override fun onClick(
        di: DialogInterface,
        which: Int,
    ) {
        MudrasDetailActivity.enableAirplain(sharedRef, activity, di, which)
    }
}
