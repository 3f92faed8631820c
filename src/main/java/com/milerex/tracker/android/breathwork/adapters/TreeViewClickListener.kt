/*
 * Forwards a tree share tap to SessionConfirmationAdapter.treeShareClick, with the tree holder,
 * adapter, ObjectRef and the tapped view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class TreeViewClickListener(val treeHolder: SessionConfirmationAdapter.TreeViewHolder, val adapter: SessionConfirmationAdapter, val ref: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.treeShareClick(treeHolder, adapter, ref, v)
    }
}
