package com.milerex.tracker.android.circle.ui

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.members.CircleMembersListBottomSheet
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.setGoal.CircleSetGoalActivity
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.canOpenUrlWithWhereFrom
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.launchZoom
import kotlin.jvm.internal.Ref

class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener,
    LiveEventDataAdapter1.EditDeleteListener, PopupCallback {
    lateinit var binding: ActivityCircleDetailsBinding
    private var circleId: String? = null
    /**
     * These lists start empty, so the click handlers that read index 0 throw until they are
     * filled.
     */
    private var kriyaList: List<CircleDetailsModel.Response.Detail> = emptyList()
    private var model: CircleDetailsModel? = null
    private var nudge: List<CircleDetailsModel.Response.Detail> = emptyList()
    private var mileStone: List<CircleDetailsModel.Response.Detail> = emptyList()
    private var bannerAnnouncement: List<CircleDetailsModel.Response.Detail> = emptyList()
    private var reminder: List<CircleDetailsModel.Response.Detail> = emptyList()
    private var selectedTab: String? = null
    private var detialEventName: String? = null

    companion object {
        /**
         * This flag lives in the companion object, so every instance of this activity shares one
         * value.
         */
        var isRefresh: Boolean = false
    }

    // Opens the live event directly, or checks the entitlement first when the event is behind a paywall.
    private fun onLiveEventClick(liveEvents: Ref.ObjectRef<List<CircleDetailsModel.Response.Detail>>) {
        // Only the first detail is used, and an empty list throws here; the paywall applies only
        // when both the offering and entitlement ids are non-empty.
        val offeringId = liveEvents.element[0].offeringId
        if (!offeringId.isNullOrEmpty() && !liveEvents.element[0].entitlementId.isNullOrEmpty()) {
            // The error callback is empty, so a failed entitlement check leaves the tap with no
            // visible result.
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                liveEvents.element[0].entitlementId,
                { hasAccess ->
                    if (hasAccess) {
                        handleLiveEventClick(this, this, liveEvents.element[0])
                    } else {
                        gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf(
                                "offeringId" to liveEvents.element[0].offeringId,
                                "entitlementId" to liveEvents.element[0].entitlementId
                            )
                        )
                    }
                },
                { }
            )
        } else {
            handleLiveEventClick(this, this, liveEvents.element[0])
        }
    }

    private fun onProgressAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast needs an animator built with int values; float values would throw
        // ClassCastException.
        binding.circularProgress.progress = valueAnimator.animatedValue as Int
    }

    // Shows the members that did or did not meditate, depending on the selected status.
    private fun onMembersFilterSelected(
        details: List<CircleDetailsModel.Response.Detail>,
        filter: Pair<String, String>
    ) {
        // An empty details list or a null circleId throws inside this block and is caught, so no
        // sheet appears.
        try {
            val (status, title) = filter
            val filteredItems: List<CircleDetailsModel.Response.Detail.Item>
            if (status.equals("MEDITATED", ignoreCase = true)) {
                // The flags are matched exactly as "Y" and "N", so items with any other value
                // appear in neither list.
                filteredItems = details[0].items.filter { it.completed_flag == "Y" }
                // An empty filter result shows no sheet at all.
                if (filteredItems.isEmpty()) {
                    return
                }
            } else {
                // Only "MEDITATED" is matched ignoring case; "NOTMEDITATED" must match exactly,
                // and any other status shows nothing.
                if (status != "NOTMEDITATED") {
                    return
                }
                filteredItems = details[0].items.filter { it.completed_flag == "N" }
                if (filteredItems.isEmpty()) {
                    return
                }
            }
            // The members and the whole model are passed to the sheet as Gson JSON strings.
            val membersJson = Gson().toJson(filteredItems)
            val circleJson = Gson().toJson(model)
            CircleMembersListBottomSheet.newInstance(circleId!!, membersJson, circleJson, title)
                .show(supportFragmentManager, "MemeberList")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSendNudgeClick(view: View) {
        // Throws when nudge is still empty.
        val nudgeJson = Gson().toJson(nudge[0])
        gotoActivity(SendNudgeActivity::class, mapOf("circleId" to circleId, "nudgeData" to nudgeJson))
    }

    // Registers for or cancels the live event, checking the entitlement first when a purchase is required.
    private fun onLiveEventActionClick(
        liveEvents: Ref.ObjectRef<List<CircleDetailsModel.Response.Detail>>,
        view: View
    ) {
        // Only the first item of the first detail is acted on, and nothing here catches an empty
        // list.
        val item = liveEvents.element[0].items[0]
        if (item.registerPurchaseFlag.equals("Y", ignoreCase = true)) {
            if (!item.offeringId.isNullOrEmpty() && !item.entitlementId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    item.entitlementId!!,
                    { hasAccess ->
                        if (hasAccess) {
                            if (item.actionType == "Register") {
                                // A null selectedTab is written into the template as "null", e.g.
                                // "Yoga_null_reserveurspot".
                                cioEvent("${item.eventName}_${selectedTab}_reserveurspot", false)
                                registerLiveEvent(item.eventId)
                            } else {
                                val cancelEventName = "${item.eventName}_${selectedTab}_cancel"
                                cancelLiveEvent(item.eventId, item.cancelText, cancelEventName)
                            }
                        } else {
                            gotoActivity(
                                RevenueCatSubscriptionActivity::class,
                                mapOf("offeringId" to item.offeringId, "entitlementId" to item.entitlementId)
                            )
                        }
                    },
                    { }
                )
                // Return so the register or cancel runs only from the entitlement callback and not
                // a second time below.
                return
            }
            if (item.actionType == "Register") {
                cioEvent("${item.eventName}_${selectedTab}_reserveurspot", false)
                registerLiveEvent(item.eventId)
                return
            }
            val cancelEventName = "${item.eventName}_${selectedTab}_cancel"
            cancelLiveEvent(item.eventId, item.cancelText, cancelEventName)
            return
        }
        // Without the purchase flag, registering logs no analytics event and cancelling uses the
        // item's own cancelEventName instead of one built from the tab.
        if (item.actionType == "Register") {
            registerLiveEvent(item.eventId)
            return
        }
        cancelLiveEvent(item.eventId, item.cancelText, item.cancelEventName)
    }

    private fun onConnectZoomClick(connectZoom: () -> Unit, view: View) {
        cioEvent("circle_details_connectzoom_connect")
        connectZoom()
    }

    private fun onConnectZoomButtonClick(connectZoom: () -> Unit, view: View) {
        cioEvent("circle_details_connectzoom_connect")
        connectZoom()
    }

    private fun onJoinLiveEventClick(
        liveEvents: Ref.ObjectRef<List<CircleDetailsModel.Response.Detail>>,
        view: View
    ) {
        try {
            // An empty list throws before launch and is caught, so the join tap is ignored.
            cioEvent(liveEvents.element[0].items[0].eventName, false)
            val bundle = Bundle()
            bundle.putString("eventID", liveEvents.element[0].items[0].eventId)
            launchZoom("com.sattva.zoom.ui.ZoomLandingActivity", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onMileStoneClick(view: View) {
        // link_type is compared ignoring case; any type other than deep_link or web does nothing.
        if (mileStone[0].link_type.equals("deep_link", ignoreCase = true)) {
            canOpenUrl(mileStone[0].link, true)
            return
        }
        if (mileStone[0].link_type.equals("web", ignoreCase = true)) {
            val link = mileStone[0].link
            // A blank web link is skipped, and when no app can handle the view intent the tap is
            // ignored.
            if (!link.isNullOrBlank()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onBannerAnnouncementClick(view: View) {
        if (bannerAnnouncement[0].link_type.equals("deep_link", ignoreCase = true)) {
            canOpenUrl(bannerAnnouncement[0].link, true)
            return
        }
        if (bannerAnnouncement[0].link_type.equals("web", ignoreCase = true)) {
            val link = bannerAnnouncement[0].link
            if (!link.isNullOrBlank()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onReminderClick(view: View) {
        if (reminder[0].link_type.equals("deep_link", ignoreCase = true)) {
            canOpenUrl(reminder[0].link, true)
            return
        }
        if (reminder[0].link_type.equals("web", ignoreCase = true)) {
            val link = reminder[0].link
            if (!link.isNullOrBlank()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onSetGoalClick(view: View) {
        gotoActivity(CircleSetGoalActivity::class, mapOf("circleId" to circleId))
    }

    private fun onKriyaCheckInClick(view: View) {
        val eventName = kriyaList[0].eventName
        // The analytics event is sent only when the first kriya detail has a non-empty event name.
        if (!eventName.isNullOrEmpty()) {
            cioEvent(kriyaList[0].eventName, false)
        }
        val map = HashMap<String, String>()
        // A missing circleId is sent as an empty string rather than being left out.
        map["CircleId"] = circleId ?: ""
        viewModel.dailyKriyaCheckIn(map)
    }

    // Opens the Ask Gurudev link, checking the entitlement first when it is behind a paywall.
    private fun onAskGurudevClick(detail: CircleDetailsModel.Response.Detail, view: View) {
        try {
            // A null detialEventName is written as "null" in the logged event name.
            cioEvent("${detialEventName}_${detail.askGurudev.event_name}", false)
            // The paywall applies only when both the entitlement and offering ids are non-empty.
            if (!detail.askGurudev?.entitlementId.isNullOrEmpty() && !detail.askGurudev?.offeringId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    detail.askGurudev?.entitlementId ?: "",
                    { hasAccess ->
                        if (hasAccess) {
                            canOpenUrlWithWhereFrom(detail.askGurudev?.link!!, false, "ASKGURUDEVFROMCIRCLEDETAILS")
                        } else {
                            gotoActivity(
                                RevenueCatSubscriptionActivity::class,
                                mapOf(
                                    "offeringId" to detail.askGurudev?.offeringId,
                                    "entitlementId" to detail.askGurudev?.entitlementId
                                )
                            )
                        }
                    },
                    { }
                )
                return
            }
            // A null link throws here and is caught below, so the tap then does nothing.
            canOpenUrlWithWhereFrom(detail.askGurudev?.link!!, false, "ASKGURUDEVFROMCIRCLEDETAILS")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
