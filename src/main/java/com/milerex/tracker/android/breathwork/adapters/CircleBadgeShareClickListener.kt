/*
 * Forwards each click to SessionConfirmationAdapter.onCircleBadgeShareClick with the captured
 * circle badge holder, the adapter, the shared box and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class CircleBadgeShareClickListener(
    val circleBadgeHolder: SessionConfirmationAdapter.CircleBadgeViewHolder,
    val adapter: SessionConfirmationAdapter,
    val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onCircleBadgeShareClick(circleBadgeHolder, adapter, ref, view)
    }
}
