/*
 * Each click calls SessionConfirmationAdapter.onLinkClick with the box, the adapter and the
 * clicked view; the captured values are fixed at construction.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class TreeRewardUnlockClickListener(
    val ref: Ref.ObjectRef<*>,
    val adapter: SessionConfirmationAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        SessionConfirmationAdapter.onLinkClick(ref, adapter, view)
    }
}
