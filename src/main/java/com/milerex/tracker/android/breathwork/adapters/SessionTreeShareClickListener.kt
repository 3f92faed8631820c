/*
 * Hands each click to SessionConfirmationAdapter.onTreeStreakShareClick; only the adapter and the
 * shared box are captured, with no view holder.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class SessionTreeShareClickListener(
    val adapter: SessionConfirmationAdapter,
    val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onTreeStreakShareClick(adapter, ref, view)
    }
}
