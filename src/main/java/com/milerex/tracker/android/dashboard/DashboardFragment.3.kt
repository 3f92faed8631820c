package com.milerex.tracker.android.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.milerex.tracker.android.App
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.challenge.ui.ChallengeZoomJoin
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.dashboard.vm.RemoveDashBoardJourneyViewModel
import com.milerex.tracker.android.databinding.FragmentHomePageBinding
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.tour.TourViewModel
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.launchZoom
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.zoom.ZoomRestartGate
import com.revenuecat.purchases.PurchasesError
import org.json.JSONObject

class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {

    private var _binding: FragmentHomePageBinding? = null

    /**
     * This throws whenever _binding is null.
     */
    private val binding: FragmentHomePageBinding
        get() = _binding!!

    private val viewModelRemoveDashBoardJourney by viewModels<RemoveDashBoardJourneyViewModel>()

    private val tourViewModel by viewModels<TourViewModel>()

    private val circleViewModel by viewModels<com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel>()

    // Finds an event in the slot whose description carries the marker line for the given key.
    private fun findEventIdByMarker(ctx: Context, calendarId: Long, startMillis: Long, endMillis: Long, key: String): Long? {
        // A null cursor from the provider is reported the same way as no match.
        val cursor = ctx.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf("_id", "description"),
            "calendar_id=? AND dtstart=? AND dtend=?",
            arrayOf(calendarId.toString(), startMillis.toString(), endMillis.toString()),
            null
        ) ?: return null
        cursor.use {
            val idIndex = it.getColumnIndexOrThrow("_id")
            val descriptionIndex = it.getColumnIndexOrThrow("description")
            while (it.moveToNext()) {
                val eventId = it.getLong(idIndex)
                val description = it.getString(descriptionIndex) ?: ""
                // Several events can share one slot, so the first row in cursor order whose
                // description holds the marker wins.
                if (description.contains(markerLine(key))) {
                    return eventId
                }
            }
        }
        return null
    }

    // Older events carry no marker, so they are matched by title and time slot.
    private fun findEventIdLegacy(ctx: Context, calendarId: Long, title: String, startMillis: Long, endMillis: Long): Long? {
        val cursor = ctx.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf("_id"),
            "calendar_id=? AND title=? AND dtstart=? AND dtend=?",
            arrayOf(calendarId.toString(), title, startMillis.toString(), endMillis.toString()),
            null
        ) ?: return null
        return cursor.use {
            // Index 0 is _id, the only projected column. If several events share title and slot,
            // only the first row's id is returned.
            if (it.moveToFirst()) it.getLong(0) else null
        }
    }

    // Prefers the primary visible calendar, else the first visible one.
    private fun getDefaultCalendarId(ctx: Context): Long? {
        val cursor = ctx.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf("_id", "isPrimary", "visible"),
            "visible = 1",
            null,
            null
        ) ?: return null
        return cursor.use {
            val idIndex = it.getColumnIndex("_id")
            val primaryIndex = it.getColumnIndex("isPrimary")
            var firstId: Long? = null
            var primaryId: Long? = null
            while (it.moveToNext()) {
                val id = it.getLong(idIndex)
                if (firstId == null) {
                    firstId = id
                }
                // getColumnIndex gives -1 when isPrimary is absent, and then only the first
                // visible calendar can be chosen.
                if (primaryIndex >= 0 && it.getInt(primaryIndex) == 1) {
                    primaryId = id
                    // Stopping at the first primary calendar is fine because firstId is already
                    // set. For visible calendars 3 (not primary) and 7 (primary) this returns 7.
                    // With no primary calendar it returns 3.
                    break
                }
            }
            primaryId ?: firstId
        }
    }

    fun guidedMeditations() {
        try {
            cioEvent("dashboard_guidedmeditation", false)
            if (requireActivity().isNetworkAvailable()) {
                (activity as Home?)?.changeFragment("show_guided_meditations")
                return
            }
            // Offline: with an offline offering set up, the entitlement decides between downloads and the paywall.
            if (!prefs.offlineEntitlementId.isNullOrEmpty() && !prefs.offlineOfferingId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    prefs.offlineEntitlementId ?: "",
                    { hasAccess ->
                        if (isAdded && activity != null) {
                            if (hasAccess) {
                                val intent = Intent(App.APP_CONTEXT, OfflineActivity::class.java)
                                intent.putExtra("Type", "GuidedMusic")
                                startActivity(intent)
                            } else if (requireActivity().isNetworkAvailable()) {
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to prefs.offlineOfferingId,
                                        "entitlementId" to prefs.offlineEntitlementId
                                    )
                                )
                            } else {
                                purchaseAlert()
                            }
                        }
                    },
                    { error: PurchasesError -> error.message }
                )
                return
            }
            // With no offline offering configured, downloads open with no entitlement check.
            val intent = Intent(context, OfflineActivity::class.java)
            intent.putExtra("Type", "GuidedMusic")
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun joinChallengeZoom(zoomDetails: JSONObject?, challengeId: Int, currentDay: Int?, zoomLink: String?) {
        val ctx = context ?: return
        // A missing zoomDetails or key gives empty strings, so opensMeeting always gets non-null
        // values.
        val meetingId = zoomDetails?.optString("meeting_id", "").orEmpty()
        val jwtToken = zoomDetails?.optString("jwt", "").orEmpty()
        // Off screen, only a join that opens the meeting is parked until the user returns; anything else is dropped.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (ChallengeZoomJoin.opensMeeting(meetingId, jwtToken)) {
                L.m("zoom", "challenge join deferred: screen not visible, will resume on return")
                // The parked join is resumed when this screen may be gone, so it is handed the
                // application context.
                val applicationContext = ctx.applicationContext
                // These extras must match the immediate launch below so that a resumed join starts
                // the same meeting the same way.
                val params = Bundle().apply {
                    putString("JWTToken", jwtToken)
                    putString("MeetingId", meetingId)
                    putString("Password", zoomDetails?.optString("password", "").orEmpty())
                    putString("EventId", zoomDetails?.optString("event_id", "").orEmpty())
                    putString("ZakToken", zoomDetails?.optString("zak_token", "").orEmpty())
                    putString("IsAdmin", "N")
                    putString("isFrom", "challenge")
                    putInt("ChallengeId", challengeId)
                    // A missing day is sent as 0.
                    putInt("day", currentDay ?: 0)
                }
                ZoomRestartGate.deferJoin(applicationContext, "com.sattva.zoom.ui.ZoomLiveActivity", params)
            }
            // This return also drops a link-only join while the screen is not visible.
            return
        }
        // A meeting we can join on-device wins; the link is only for when there is none.
        if (ChallengeZoomJoin.opensMeeting(meetingId, jwtToken)) {
            // A launch failure shows the unavailable notice instead of propagating.
            runCatching {
                val params = Bundle().apply {
                    putString("JWTToken", jwtToken)
                    putString("MeetingId", meetingId)
                    putString("Password", zoomDetails?.optString("password", "").orEmpty())
                    putString("EventId", zoomDetails?.optString("event_id", "").orEmpty())
                    putString("ZakToken", zoomDetails?.optString("zak_token", "").orEmpty())
                    putString("IsAdmin", "N")
                    putString("isFrom", "challenge")
                    putInt("ChallengeId", challengeId)
                    putInt("day", currentDay ?: 0)
                }
                ctx.launchZoom("com.sattva.zoom.ui.ZoomLiveActivity", params)
            }.onFailure { error ->
                L.m("zoom", "challenge join failed to launch: ${error.javaClass.simpleName}")
                zoomJoinUnavailable(ctx)
            }
        } else if (ChallengeZoomJoin.opens(zoomLink)) {
            L.m("zoom", "challenge join: no zoom_details, opening the meeting link")
            // The !! relies on opens having accepted zoomLink in the check just above.
            runCatching { startActivity(ChallengeZoomJoin.intentFor(zoomLink!!)) }
                .onFailure { error ->
                    L.m("zoom", "challenge link failed to open: ${error.javaClass.simpleName}")
                    zoomJoinUnavailable(ctx)
                }
        } else {
            L.m("zoom", "challenge join refused: no zoom_details and no meeting link")
            zoomJoinUnavailable(ctx)
        }
    }

}
