/*
 * Sends a view click, with the shared reference and the dashboard fragment, to LoadDataForUI6's
 * click handler.
 */
package com.milerex.tracker.android.dashboard

import android.view.View
import kotlin.jvm.internal.Ref

class DashboardLoadClickListener(
    val ref: Ref.ObjectRef<Any?>,
    val fragment: DashboardFragment
): View.OnClickListener{
    override fun onClick(view: View?) {
        LoadDataForUI6.onRefClick(ref, fragment, view)
    }
}
