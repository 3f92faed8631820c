/*
 * Routes a click on a circle badge view to SessionConfirmationAdapter.circleBadgeShareClick with
 * its holder, adapter, ObjectRef and the tapped view, adding no logic of its own.
 */
package com.milerex.tracker.android.breathwork.adapters

import android.view.View
import kotlin.jvm.internal.Ref

class CircleBadgeClickListener(val circleBadgeHolder: SessionConfirmationAdapter.CircleBadgeViewHolder, val adapter: SessionConfirmationAdapter, val ref: Ref.ObjectRef<*>) : View.OnClickListener {
    override fun onClick(v: View) {
        SessionConfirmationAdapter.circleBadgeShareClick(circleBadgeHolder, adapter, ref, v)
    }
}
