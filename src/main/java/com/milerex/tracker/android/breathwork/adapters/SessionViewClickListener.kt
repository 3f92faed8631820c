/*
 * Forwards a session share tap to SessionConfirmationAdapter.sessionShareClick, which takes the
 * ObjectRef first, then the holder, adapter and view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class SessionViewClickListener(val ref: Ref.ObjectRef<*>, val holder: SessionConfirmationAdapter.SessionViewHolder, val adapter: SessionConfirmationAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.sessionShareClick(ref, holder, adapter, v)
    }
}
