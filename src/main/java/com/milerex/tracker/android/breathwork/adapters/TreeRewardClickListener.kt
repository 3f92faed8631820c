/*
 * Routes a click on a tree reward share view to SessionConfirmationAdapter.treeRewardShareClick,
 * with its holder, adapter, ObjectRef and the clicked view.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class TreeRewardClickListener(val treeRewardHolder: SessionConfirmationAdapter.TreeRewardViewHolder, val adapter: SessionConfirmationAdapter, val ref: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.treeRewardShareClick(treeRewardHolder, adapter, ref, v)
    }
}
