/*
 * Forwards a tap on a badge share view to SessionConfirmationAdapter.badgeShareClick. It passes
 * the badge holder, the generic holder, the adapter, the ObjectRef and the tapped view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class BadgeViewClickListener(val badgeHolder: SessionConfirmationAdapter.BadgeViewHolder, val viewHolder: RecyclerView.ViewHolder, val adapter: SessionConfirmationAdapter, val ref: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.badgeShareClick(badgeHolder, viewHolder, adapter, ref, v)
    }
}
