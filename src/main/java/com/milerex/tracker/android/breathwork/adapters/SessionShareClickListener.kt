/*
 * Forwards each click to SessionConfirmationAdapter.onSessionShareClick; the box is the first
 * constructor argument and also the first handler argument, ahead of the session holder.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class SessionShareClickListener(
    val ref: Ref.ObjectRef<*>,
    val sessionHolder: SessionConfirmationAdapter.SessionViewHolder,
    val adapter: SessionConfirmationAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onSessionShareClick(ref, sessionHolder, adapter, view)
    }
}
