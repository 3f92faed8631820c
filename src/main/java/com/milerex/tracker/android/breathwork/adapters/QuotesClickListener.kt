/*
 * Forwards a tap on a quotes share view to SessionConfirmationAdapter.quotesShareClick, with the
 * quotes holder, adapter, ObjectRef and tapped view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class QuotesClickListener(val quotesHolder: SessionConfirmationAdapter.QuotesViewHolder, val adapter: SessionConfirmationAdapter, val ref: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.quotesShareClick(quotesHolder, adapter, ref, v)
    }
}
