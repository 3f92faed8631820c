/*
 * Routes a view click to one of two static handlers picked by the kind fixed at construction,
 * passing the stored target and arg with the clicked view.
 */
package com.milerex.tracker.android.circle.share

import android.view.View
import com.milerex.tracker.android.circle.share.mode.CircleShareDetails
import com.milerex.tracker.android.explore.adapter.RecyclerExploreInnerListAdapter
import kotlin.jvm.internal.Ref

// Shared click listener; kind selects which handler receives target and arg.
class ShareSheetClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val arg: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kind 0 opens the message share for the bottom sheet; any other value goes to the list
        // adapter, and a mismatched target or arg throws ClassCastException on click.
        when (kind) {
            0 -> CircleShareBottomSheet.onMessageClick(
                target as CircleShareBottomSheet,
                arg as CircleShareDetails,
                v,
            )

            else -> RecyclerExploreInnerListAdapter.handleItemViewClick(
                target as Ref.ObjectRef<*>,
                arg as RecyclerExploreInnerListAdapter,
                v,
            )
        }
    }
}
