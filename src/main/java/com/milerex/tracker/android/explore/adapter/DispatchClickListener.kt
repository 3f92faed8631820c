/*
 * Routes one View click to one of two static handlers chosen by switching, passing three captured
 * references plus the clicked view.
 */
package com.milerex.tracker.android.explore.adapter

import android.app.Dialog
import android.view.View

import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity

import kotlin.jvm.internal.Ref

// Shared click listener: [switching] selects which captured handler runs
class DispatchClickListener(
    val switching: Int,
    val ref1: Any?,
    val ref2: Any?,
    val ref3: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 handles a banner journey item tap with its section, adapter and holder, and every
        // other value confirms the Hindi language choice through the signup activity and its
        // dialog; references of the wrong type throw ClassCastException at the cast.
        when (switching) {
            0 -> BannerJourneyAdapter.handleItemClick(
                ref1 as ExploreDetailModel.Response.ItemsModel.SectionModel,
                ref2 as BannerJourneyAdapter,
                ref3 as BannerJourneyAdapter.ViewHolder,
                v
            )

            else -> SignupOrLoginNewActivity.confirmHindiLanguage(
                ref1 as Ref.ObjectRef<*>,
                ref2 as SignupOrLoginNewActivity,
                ref3 as Dialog,
                v
            )
        }
    }
}
