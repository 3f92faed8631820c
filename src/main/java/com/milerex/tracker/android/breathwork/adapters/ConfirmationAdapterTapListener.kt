/*
 * Hands a click directly to SessionConfirmationAdapter.sessionContinueClick, with the stored
 * adapter, the ObjectRef and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class ConfirmationAdapterTapListener(val adapter: SessionConfirmationAdapter, val ref: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.sessionContinueClick(adapter, ref, v)
    }
}
