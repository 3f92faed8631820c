/*
 * Holds a kind code and two untyped arguments and, when clicked, casts them and passes them with
 * the clicked view to a static handler on the course landing adapter, the live event creation
 * activity or the interstitial popup dialog.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.app.Dialog
import android.view.View
import com.milerex.tracker.android.circle.ui.ZoomLiveEventCreateActivity
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.dashboard.model.PopupButton
import kotlin.jvm.internal.Ref

// Routes a click to one of several handlers chosen by kind
class DispatchClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 and 1 are matched explicitly, so any other kind reaches the popup page handler,
        // and mismatched argument types fail their cast when the click happens.
        when (kind) {
            0 -> CourseLandingAdapter.onItemLinkClick(first as Ref.ObjectRef<Any>, second as CourseLandingAdapter, v)
            1 -> ZoomLiveEventCreateActivity.onTakePhotoClick(first as Dialog, second as ZoomLiveEventCreateActivity, v)
            else -> InterstitialPopupDialog.onNextPageClick(first as PopupButton, second as InterstitialPopupDialog, v)
        }
    }
}
