/*
 * Sends each click to SessionConfirmationAdapter.onQuotesShareClick, passing the captured quotes
 * holder, adapter and box, then the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class QuotesShareClickListener(
    val quotesHolder: SessionConfirmationAdapter.QuotesViewHolder,
    val adapter: SessionConfirmationAdapter,
    val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onQuotesShareClick(quotesHolder, adapter, ref, view)
    }
}
