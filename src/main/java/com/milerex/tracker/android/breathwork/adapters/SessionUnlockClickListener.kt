/*
 * Passes each click to SessionConfirmationAdapter.onUnlockLinkClick with the box, the adapter and
 * the clicked view, in that order.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class SessionUnlockClickListener(
    val ref: Ref.ObjectRef<*>,
    val adapter: SessionConfirmationAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onUnlockLinkClick(ref, adapter, view)
    }
}
