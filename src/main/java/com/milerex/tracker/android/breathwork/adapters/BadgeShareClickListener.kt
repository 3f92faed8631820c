/*
 * Forwards each click to SessionConfirmationAdapter.onBadgeShareClick with both captured holders,
 * the adapter and the shared box.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class BadgeShareClickListener(
    val badgeHolder: SessionConfirmationAdapter.BadgeViewHolder,
    val holder: RecyclerView.ViewHolder,
    val adapter: SessionConfirmationAdapter,
    val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The box itself is passed, so the handler sees whatever its element holds at click time.
        SessionConfirmationAdapter.onBadgeShareClick(badgeHolder, holder, adapter, ref, view)
    }
}
