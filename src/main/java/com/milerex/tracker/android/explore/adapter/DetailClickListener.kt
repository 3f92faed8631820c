/*
 * Routes one View click to one of two static handlers chosen by switching, casting the two
 * captured references to the types that handler takes.
 */
package com.milerex.tracker.android.explore.adapter

import android.view.View

import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.utils.SattvaWebView

import kotlin.jvm.internal.Ref

// Shared click listener: [switching] selects which captured handler runs
class DetailClickListener(
    val switching: Int,
    val ref1: Any?,
    val ref2: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 selects the see-all handler and every other value opens the help link, so ref1
        // and ref2 must match the chosen branch or the cast throws.
        when (switching) {
            0 -> RecyclerExploreDetailAdapter.onSeeAllClicked(
                ref1 as RecyclerExploreDetailAdapter,
                ref2 as ExploreDetailModel.Response.ItemsModel,
                v
            )
            else -> SattvaWebView.openHelpLink(
                ref1 as Ref.ObjectRef<*>,
                ref2 as SattvaWebView,
                v
            )
        }
    }
}
