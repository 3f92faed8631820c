/*
 * Forwards each click, with the captured ObjectRef and inner detail adapter, to the adapter's
 * static deep-link handler.
 */
package com.milerex.tracker.android.explore.adapter

import android.view.View

import kotlin.jvm.internal.Ref

class InnerDetailClickListener(
    val ref: Ref.ObjectRef<*>,
    val adapter: RecyclerExploreInnerDetailAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        RecyclerExploreInnerDetailAdapter.handleDeepLinkClick(ref, adapter, v)
    }
}
