/*
 * Forwards each click to SessionConfirmationAdapter.onTreeShareClick with the captured tree
 * holder, the adapter, the shared box and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class TreeShareClickListener(
    val treeHolder: SessionConfirmationAdapter.TreeViewHolder,
    val adapter: SessionConfirmationAdapter,
    val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onTreeShareClick(treeHolder, adapter, ref, view)
    }
}
