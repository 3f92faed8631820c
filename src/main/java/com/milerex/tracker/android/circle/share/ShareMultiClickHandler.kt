/*
 * Routes a view click to one of three static handlers picked by the kind fixed at construction,
 * passing the stored target and arg with the clicked view.
 */
package com.milerex.tracker.android.circle.share

import android.graphics.drawable.Drawable
import android.view.View
import com.milerex.tracker.android.circle.share.mode.CircleShareDetails
import com.milerex.tracker.android.explore.adapter.RecyclerExploreInnerDetailAdapter
import com.milerex.tracker.android.session.SessionConfirmationActivity
import kotlin.jvm.internal.Ref

// Shared click listener; kind selects which handler receives target and arg.
class ShareMultiClickHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val arg: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Casts happen only here, so a kind paired with the wrong target or arg types fails with
        // ClassCastException at click time, not when the listener is built.
        when (kind) {
            // Kind 0 copies the circle code through the bottom sheet.
            0 -> CircleShareBottomSheet.onCopyCodeClick(
                target as CircleShareBottomSheet,
                arg as CircleShareDetails,
                v,
            )

            // Kind 1 goes to the detail adapter's item handler; every other kind, such as 2,
            // shares a screenshot drawable from the session confirmation screen.
            1 -> RecyclerExploreInnerDetailAdapter.handleItemClick(
                target as Ref.ObjectRef<*>,
                arg as RecyclerExploreInnerDetailAdapter,
                v,
            )

            else -> SessionConfirmationActivity.shareScreenshotOnClick(
                target as SessionConfirmationActivity,
                arg as Drawable,
                v,
            )
        }
    }
}
