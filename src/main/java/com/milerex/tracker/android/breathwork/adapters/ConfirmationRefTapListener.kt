/*
 * Passes a click directly to SessionConfirmationAdapter.linkClick, with the stored adapter, the
 * ObjectRef and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class ConfirmationRefTapListener(
    val adapter: SessionConfirmationAdapter,
    val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.linkClick(adapter, ref, v)
    }
}
