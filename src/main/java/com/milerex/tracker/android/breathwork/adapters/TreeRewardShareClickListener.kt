/*
 * Forwards each click to SessionConfirmationAdapter.onTreeRewardShareClick with the captured tree
 * reward holder, adapter and shared box, then the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class TreeRewardShareClickListener(
    val treeRewardHolder: SessionConfirmationAdapter.TreeRewardViewHolder,
    val adapter: SessionConfirmationAdapter,
    val ref: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onTreeRewardShareClick(treeRewardHolder, adapter, ref, view)
    }
}
