/*
 * Forwards the GPS dialog button press, with the shared reference, dialog and button id, to the
 * dashboard fragment.
 */
package com.milerex.tracker.android.dashboard

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class GpsDialogCancelListener (val ref: Ref.ObjectRef<Any?>,
                               val fragment: DashboardFragment): DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.onGpsDialogCancel(ref,dialog,which)
    }
}
