/*
 * Holds a kind code and two untyped arguments and, on each click, casts the arguments to the types
 * the chosen handler expects and passes them, with the clicked view, to a static handler on the
 * course landing adapter, the interstitial popup dialog or the poll adapter.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.view.View
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.dashboard.model.PopupAction
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.group.ui.adapter.PollAdapter
import kotlin.jvm.internal.Ref

// Routes a click to one of several handlers chosen by kind
class ActionClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 and 1 are matched explicitly, so any other kind, negatives included, goes to the
        // poll handler; arguments of the wrong type fail their cast when the click happens.
        when (kind) {
            0 -> CourseLandingAdapter.onItemVideoLinkClick(first as Ref.ObjectRef<Any>, second as CourseLandingAdapter, v)
            1 -> InterstitialPopupDialog.onSubmitClick(first as InterstitialPopupDialog, second as PopupAction, v)
            else -> PollAdapter.onPollClick(first as PollAdapter, second as GroupAnnouncementsModel.Response.Detail.Item.Answer, v)
        }
    }
}
