/*
 * Sends a click straight to SessionConfirmationAdapter.unlockLinkClick, with the stored adapter,
 * the ObjectRef and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class ConfirmationRefClickListener(val adapter: SessionConfirmationAdapter, val ref: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.unlockLinkClick(adapter, ref, v)
    }
}
