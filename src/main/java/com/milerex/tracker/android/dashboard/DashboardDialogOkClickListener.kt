/*
 * Relays a view click to the dashboard fragment's dialog OK handler, along with the shared
 * reference and the alert dialog fixed at construction.
 */
package com.milerex.tracker.android.dashboard

import android.app.AlertDialog
import android.view.View
import kotlin.jvm.internal.Ref

class DashboardDialogOkClickListener(val ref: Ref.ObjectRef<Any?>,
                                     val fragment: DashboardFragment,
                                     val dialog: AlertDialog): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.onDialogOkClick(ref,dialog,view)
    }
}
