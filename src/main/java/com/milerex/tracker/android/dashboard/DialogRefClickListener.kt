/*
 * Forwards each dialog button click, with the held reference and button index, to
 * DashboardFragment.handleDialogClick.
 */
package com.milerex.tracker.android.dashboard

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DialogRefClickListener(@JvmField val ref: Ref.ObjectRef<*>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        DashboardFragment.handleDialogClick(ref, dialog, which)
    }
}
