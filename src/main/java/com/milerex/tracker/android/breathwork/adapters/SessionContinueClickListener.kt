/*
 * Routes each click to SessionConfirmationAdapter.onSessionNextClick with the adapter, the shared
 * box and the clicked view; no view holder is captured.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class SessionContinueClickListener(
    val adapter: SessionConfirmationAdapter,
    val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onSessionNextClick(adapter, ref, view)
    }
}
