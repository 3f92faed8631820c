/*
 * Shows one circle's details screen. getData asks CircleCreateViewModel for the circle, and
 * handleModelLoaded splits the reply's details by their type into the header, stats, members,
 * banner, nudge, live event, milestone, reminder, goal and tab sections. Picking a tab reaches
 * onDetailItemObserved, which toggles those sections and requests that tab's content: feed,
 * leaderboard, rewards, board, events, gurudev feed or tour schedule. Every reply arrives through
 * a LiveData observer registered in observeData and is drawn into the one shared feedRecyclerView.
 * Fields such as model, selectedTab, page, isLoading and hasMoreData carry state between these
 * callbacks. onCreate runs initViews, setAction, observeData and getData in that order, so the
 * binding and circleId exist before the first request.
 */
package com.milerex.tracker.android.circle.ui

import android.app.Dialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.net.Uri
import android.os.CountDownTimer
import android.provider.CalendarContract
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.CircleFeedRecyclerAdapter
import com.milerex.tracker.android.circle.adapter.CircleGurudevEventsAdapter
import com.milerex.tracker.android.circle.adapter.CircleStatsAdapter
import com.milerex.tracker.android.circle.adapter.GurudevFeedAdapter
import com.milerex.tracker.android.circle.adapter.CircleLiveEventAdapter
import com.milerex.tracker.android.circle.adapter.TabAdapter
import com.milerex.tracker.android.circle.adapter.TourScheduleAdapter
import com.milerex.tracker.android.circle.board.adapter.BoardMultiSectionAdapter
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.listener.CircleUpdateListener
import com.milerex.tracker.android.circle.members.adapter.CircleProfileSectionAdapter
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.circle.rewards.adapter.CircleRewardsAdapter
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.circle.board.BoardEventActivity
import com.milerex.tracker.android.circle.board.CircleAddCollectionActivity
import com.milerex.tracker.android.circle.board.CircleCreateBoardActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.showZoomConnectDialog
import android.animation.ValueAnimator
import androidx.activity.result.ActivityResult
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import com.revenuecat.purchases.PurchasesError
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.dashboard.model.InterstitialPopup
import com.milerex.tracker.android.utils.attachOnce
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.loadWithCache
import com.milerex.tracker.android.utils.setSpanWithList
import android.os.Bundle
import com.milerex.tracker.android.circle.members.CircleMembersListBottomSheet
import com.milerex.tracker.android.circle.setGoal.CircleSetGoalActivity
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.canOpenUrlWithWhereFrom
import com.milerex.tracker.android.utils.launchZoom
import kotlin.jvm.internal.Ref
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationSearchActivity
import com.milerex.tracker.android.group.model.BoardDeleteResponse
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import androidx.core.widget.NestedScrollView
import com.milerex.tracker.android.utils.hidden
import androidx.cardview.widget.CardView
import com.milerex.tracker.android.circle.model.GurudevFeedModel
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.milerex.tracker.android.circle.leaderboard.adapter.LeaderboardAdapter
import com.milerex.tracker.android.circle.model.GurudevCircleEventModel
import com.milerex.tracker.android.circle.share.CircleShareBottomSheet
import com.milerex.tracker.android.dashboard.model.DailyKriyaCheckin
import com.milerex.tracker.android.utils.CalendarHelper
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.milerex.tracker.android.utils.highLightWithMultiFont
import android.app.ActivityOptions
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat

/**
 * The overrides near the end serve the listener interfaces. onStarted, onSuccess and onFailure
 * drive the progress HUD and pull-to-refresh. editClicked, deleteClicked, onCancel and
 * eventRegister act on live event items. checkIn, getUpdated, onCloseClicked, onShare and onDone
 * handle actions coming from the popups.
 */
class CircleDetailsActivity : BaseActivity(),
    CircleUpdateListener, EventListener, CircleLiveEventAdapter.EditDeleteListener, PopupCallback {


    /**
     * Assigned in onCreate before initViews and setAction. Almost every method here reads it, so
     * nothing may touch the views before that assignment.
     */
    lateinit var binding: ActivityCircleDetailsBinding
    /**
     * Created on first use and scoped to this activity. Every request goes through it, and each
     * reply comes back on the LiveData that observeData subscribes to.
     */
    private val viewModel: CircleCreateViewModel by lazy { ViewModelProvider(this)[CircleCreateViewModel::class.java] }


    private var boardZoomSection: BoardListModel.Response.ZoomSectionModel? = null
    /**
     * Filled in initViews from the deep link's id parameter or the CircleId extra, with an empty
     * string when neither is present. Most requests send it, substituting an empty string if it is
     * null.
     */
    private var circleId: String? = null
    /**
     * Key of the tab to open on the first details load. handleModelLoaded matches it against the
     * tab keys ignoring case and then clears it, so later reloads open the first tab.
     */
    private var tabFromDeepLink: String = ""
    private val tabAdapter: TabAdapter = TabAdapter()
    private val circleStatsAdapter: CircleStatsAdapter = CircleStatsAdapter()
    /**
     * True when the activity was started from a data URI. Back navigation then replaces the whole
     * task with a fresh circle list.
     */
    private var pushDeepLink: Boolean = false
    /**
     * Count of items in the live_events section of the last load. The feed and board tabs use it
     * to show the live event card and its indicator, and onBoardObserved keeps the empty-board
     * state hidden while it is non-zero.
     */
    private var live_events_list_size: Int = 0
    private val gurudevCircleEventAdapter: CircleGurudevEventsAdapter =
        CircleGurudevEventsAdapter()
    private val rewardAdapter: CircleRewardsAdapter = CircleRewardsAdapter()
    private val circleProfileSectionAdapter: CircleProfileSectionAdapter = CircleProfileSectionAdapter()
    private val boardAdapter = BoardMultiSectionAdapter()


    private val SCROLL_SHOW_ARROW_Y: Int = 450
    private val feedAdapter = CircleFeedRecyclerAdapter()
    private val gurudevFeedAdapter = GurudevFeedAdapter()
    private val tourScheduleAdapter = TourScheduleAdapter()


    /**
     * Tour schedule rows from the last schedule reply. The calendar sync reads them, both directly
     * and after the permission prompt returns.
     */
    private var currentDetails: List<TourScheduleModel.Response.Detail> = emptyList()


    /**
     * Starts the board post and edit screens. A RESULT_OK return goes to onLauncherResult, which
     * reloads the board; any other result changes nothing.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { onLauncherResult(this, it) }
    )

    /**
     * Request code that onRequestPermissionsResult matches to resume the calendar sync.
     */
    private val REQ_CALENDAR_PERMISSIONS = 1001
    /**
     * Board OAuth info serialized to JSON by onBoardObserved, or null until a board reply carries
     * it. It is passed as the OAuthInfo extra to the post screen and the text editor.
     */
    private var boardOAuthInfoJson: String? = null

    /**
     * Event id remembered by deleteEvent so observeDataDeleteSuccess can remove the matching
     * calendar entry; it is emptied after every delete reply.
     */
    private var pendingDeleteEventId: String = ""


    /**
     * The isFromPush extra, "N" when absent. A value of exactly "Y" makes back navigation reopen
     * the circle list with a reload flag.
     */
    private var isFromPush: String = ""


    /**
     * event_name of the loaded circle. It is the prefix of most analytics names built here; for
     * example, prefix P and a tab whose eventName is Feed give "P_feed" when the tab opens.
     */
    private var detialEventName = ""

    /**
     * First connect-zoom detail of the last load, or null. It decides whether the zoom connect row
     * shows on the feed tab and supplies the link behind the board's zoom card.
     */
    private var zoomConnectDetail: CircleDetailsModel.Response.Detail? = null

    /**
     * Reminder countdown. A new countdown cancels the old one, and onDestroy cancels whatever is
     * left.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Pending delayed daily kriya popup. Each load replaces it, so only the newest schedule can
     * fire.
     */
    private var dailyKriyaPopupJob: Job? = null

    private var hasSyncedThisSession = false


    /**
     * Last circle details reply, an empty model until the first one arrives. Admin checks,
     * dialogs, the share sheet, rewards and the board read it here rather than keeping their own
     * copy.
     */
    private var model: CircleDetailsModel = CircleDetailsModel()

    /**
     * daily-kriya sections from the last load. The check-in button and the feed tab's visibility
     * check read its first element.
     */
    private var kriyaList: List<CircleDetailsModel.Response.Detail> = emptyList()


    private var isMeditatedStatsObserverRegistered = false

    /**
     * Page number for feed, gurudev event and gurudev feed requests. One counter serves all tabs,
     * and only the feed tab and pull-to-refresh reset it to 1.
     */
    private var page = 1
    private var gurudevMaxLimit = -1
    /**
     * totalPages reported by the first gurudev feed item. observeDataScrollListener sends no
     * request once page goes past it.
     */
    private var gurudevMaxPage = -1
    /**
     * Whether the feed may have another page. handleCircleFeed sets it from the size of the page
     * that just arrived.
     */
    private var hasMoreData = true
    /**
     * Keeps feed page requests from overlapping. It is set just before getFeed and cleared when
     * handleCircleFeed runs.
     */
    private var isLoading = false

    /**
     * Page size sent with gurudev feed requests.
     */
    private var gurudevFeed = 10
    /**
     * Page size for feed and gurudev event requests. A feed page with fewer entries than this ends
     * paging.
     */
    private var list_limit = 7

    /**
     * Every feed entry loaded in the current feed session. Later pages are appended to it, and any
     * tab switch empties it.
     */
    private var timeline: ArrayList<CircleFeedModel.Response.TimelineModel> = ArrayList()

    /**
     * Section lists kept from the last load, so click handlers and tab switches can read their
     * first element without filtering the details again.
     */
    private var setGoal: List<CircleDetailsModel.Response.Detail> = ArrayList()
    private var banner: List<CircleDetailsModel.Response.Detail> = ArrayList()
    private var nudge: List<CircleDetailsModel.Response.Detail> = ArrayList()
    private var mileStone: List<CircleDetailsModel.Response.Detail> = ArrayList()
    private var bannerAnnouncement: List<CircleDetailsModel.Response.Detail> = ArrayList()
    private var reminder: List<CircleDetailsModel.Response.Detail> = ArrayList()

    /**
     * Key of the current tab. It appears in live event analytics names and is passed to the live
     * event adapter; observeDataScrollListener pages the gurudev feed only while it is
     * gurudevfeed.
     */
    private var selectedTab = ""
    /**
     * eventName of the current tab. Rewards, tour schedule and calendar analytics names include
     * it.
     */
    private var selectedTabEventName= ""

    /**
     * Items of the live_events section, kept so tab switches can rebuild the live event adapter
     * with the new tab key.
     */
    private var zoomLiveArray: List<CircleDetailsModel.Response.Detail.Item> = ArrayList()

    companion object {
        // Shared by every instance of this activity. setRefresh(true), called from another screen,
        // makes the next onResume reload the details once.
        private var isRefresh = false

        fun setRefresh(refresh: Boolean) {
            isRefresh = refresh
        }
    

        // Negative button of the cancel confirmation: it closes the dialog and sends nothing.
        private fun onCancelLiveEvent(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        private fun onEditClickedConfirm(
            dialog: AlertDialog,
            it: CircleDetailsModel.Response.Detail.Item,
            activity: CircleDetailsActivity,
            view: View
        ): Unit {
            dialog.dismiss()

            var url = it.redirectUri
            url = "$url?ClientId=${it.clientId}&State=${it.state}"
            if (url.isNotBlank()) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            return Unit
        }

        // Result of the post screen: refresh the board and show the post button only to admins
        private fun onLauncherResult(activity: CircleDetailsActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.binding.rlLoadMore.gone()
                activity.binding.txtPostOnCircle.visible()
                activity.binding.feedRecyclerView.visible()
                if (activity.model.response.is_admin.equals("Y", ignoreCase = true)) {
                    activity.binding.txtPostOnCircle.visible()
                } else {
                    activity.binding.txtPostOnCircle.gone()
                }
                activity.getBoard()
            }
        }

        @JvmStatic
        fun handleDetailResponse(
            activity: CircleDetailsActivity,
            detail: CircleDetailsModel.Response.Detail,
            flag: Boolean,
        ): Unit = if (flag) activity.handleLiveEventClick(activity, activity, detail) else activity.gotoActivity(
            RevenueCatSubscriptionActivity::class,
            mapOf("offeringId" to detail.offeringId, "entitlementId" to detail.entitlementId)
        )

        @JvmStatic
        fun handleAnimationUpdate(activity: CircleDetailsActivity, animator: ValueAnimator) {
            activity.onProgressAnimationUpdate(animator)
        }

        @JvmStatic
        fun handlePurchaseError(e: PurchasesError): Unit = println(e.message)

        private fun onInfoDialogOkClick(
            dialog: android.app.Dialog,
            view: View
        ) {
            dialog.dismiss()
        }

        // Dismisses first so the dialog is gone while the leave request runs. The reply arrives at
        // onCommonSuccess.
        private fun onLeaveDialogLeaveClick(dialog: android.app.Dialog, activity: CircleDetailsActivity, v: View) {
            dialog.dismiss()
            activity.leaveCircle()
        }

        private fun onLeaveDialogStayClick(dialog: android.app.Dialog, v: View) {
            dialog.dismiss()
        }
}


    /**
     * Builds a stable key from the trimmed title and the start and end millis.
     */
    private fun buildStableCalendarKey(
        title: String,
        startMillis: Long,
        endMillis: Long
    ): String {
        val t = title.trim()
        // Example: title " Retreat " with start S and end E gives "tour|Retreat|S|E". Spaces
        // around the title don't change the key, but any change to the title text or either time
        // produces a new key.
        return "tour|$t|$startMillis|$endMillis"
    }


    /**
     * Writes each tour row to the device calendar. An entry written before is updated instead of
     * duplicated, found first by its key line and then by exact title and times. Both callers
     * reach it only once read and write calendar permission are granted.
     */
    private fun addAllEventsToCalendar(events: List<TourScheduleModel.Response.Detail>) {
        // An empty list stops before any calendar lookup and shows its own message.
        if (events.isEmpty()) {
            Toast.makeText(this, RemoteStringHelper.getString(this@CircleDetailsActivity, "no_events_to_add", R.string.no_events_to_add), Toast.LENGTH_SHORT).show()
            return
        }

        // Picks the primary visible calendar, or else the first visible one. With no visible
        // calendar the sync stops and writes nothing.
        val ownerCal = getDefaultCalendarId() ?: run {
            Toast.makeText(this, RemoteStringHelper.getString(this@CircleDetailsActivity, "no_calendar_found_on_device", R.string.no_calendar_found_on_device), Toast.LENGTH_SHORT).show()
            return
        }

        // Times are parsed in the device's default zone, and the same zone id is stored as
        // EVENT_TIMEZONE. A row whose start text ends in 18:30:00 therefore shows at 18:30 local
        // time.
        val tz  = TimeZone.getDefault().id
        val zdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }


        var added = 0
        var updated = 0

        for (ev in events) {
            val startRaw = ev.startTime.orEmpty()
            val endRaw   = ev.endTime.orEmpty()
            // Rows missing either time text are skipped and count as neither added nor updated.
            if (startRaw.isBlank() || endRaw.isBlank()) continue

            // A start that can't be parsed also skips the row.
            val startMs: Long? = try { zdf.parse(startRaw)?.time } catch (e: Exception) { null }
            if (startMs == null) continue

            // Without a usable end time the event lasts two hours
            val endMs: Long = try {
                // Example: a start that parses to S with an empty or malformed end gets the end S
                // + 7,200,000 ms.
                zdf.parse(endRaw)?.time ?: (startMs + 2L * 60L * 60L * 1000L)
            } catch (e: Exception) { startMs + 2L * 60L * 60L * 1000L }

            val title    = ev.title.orEmpty().trim()
            val location = ev.location.orEmpty().trim()
            val link = try { ev.link.orEmpty().trim() } catch (e: Exception) { "" }


            // Built from the trimmed title and the final millis, so an unchanged row yields the
            // same key on every sync.
            val key = buildStableCalendarKey(title, startMs, endMs)

            // The key line lets later syncs find and update this event
            val description = buildString {
                append("[SATTAVA_TOUR_KEY]=$key\n")
                // The join link line is added only when the row has a link.
                if (link.isNotBlank()) append(RemoteStringHelper.getString(this@CircleDetailsActivity, "str_join_link", R.string.str_join_link, link)).append("\n\n")
            }

            // The same values serve both insert and update, so an update rewrites the found
            // entry's title, times, location, description and zone. The rewrite also puts the key
            // line into an entry first found by the exact lookup.
            val cv = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID,   ownerCal)
                put(CalendarContract.Events.DTSTART,       startMs)
                put(CalendarContract.Events.DTEND,         endMs)
                put(CalendarContract.Events.TITLE,         title)
                put(CalendarContract.Events.EVENT_LOCATION, location)
                put(CalendarContract.Events.DESCRIPTION,   description)
                put(CalendarContract.Events.EVENT_TIMEZONE, tz)
            }

            // Look up by the stable key first
            var existingId: Long? = findEventIdByKeyInDescription(ownerCal, key)
            if (existingId == null) {
                // Fall back to the legacy lookup
                existingId = findEventIdLegacy(ownerCal, title, startMs, endMs)
            }

            // update returns how many rows changed, and only a positive count is tallied.
            if (existingId != null) {
                val u = contentResolver.update(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingId),
                    cv, null, null
                )
                if (u > 0) updated++
            } else {
                // insert returns null when the provider adds nothing, and that case is not
                // counted.
                val uri: Uri? = contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)
                if (uri != null) added++
            }
        }

        // The toast reports the added and updated events together. The header card is hidden only
        // if at least one event was written.
        if (added > 0 || updated > 0) {
            // Example: two rows added and three updated report 5 in the synced message.
            Toast.makeText(this, RemoteStringHelper.getString(this@CircleDetailsActivity, "calendar_synced", R.string.calendar_synced, added + updated), Toast.LENGTH_SHORT).show()
            binding.cardHeader.visibility = View.GONE
        } else {
            // Reached when every row was skipped or no write succeeded; the header card then stays
            // visible so the user can try again.
            Toast.makeText(this, RemoteStringHelper.getString(this@CircleDetailsActivity, "no_valid_events_added", R.string.no_valid_events_added), Toast.LENGTH_SHORT).show()
        }
    }




    /**
     * The most recent dialog opened here. Each new dialog replaces the reference, and onDestroy
     * dismisses it if it is still showing.
     */
    private var activeDialog: Dialog? = null


    /**
     * Confirms before cancelling. The dialog is not cancelable, so back and outside touches do
     * nothing and the user must pick yes or no.
     */
    private fun cancelLiveEvent(eventId: String, cancelText: String, cancelEventName: String) {

        activeDialog = AlertDialog.Builder(this)
            .setTitle(RemoteStringHelper.getString(this@CircleDetailsActivity, "str_alert", R.string.str_alert))
            .setMessage(cancelText)
            .setPositiveButton(
                RemoteStringHelper.getString(this@CircleDetailsActivity, "str_yes", R.string.str_yes),
                { d, w -> onCancelLiveEventConfirmed(cancelEventName, this, eventId, d, w) }
            )
            .setNegativeButton(
                RemoteStringHelper.getString(this@CircleDetailsActivity, "str_no", R.string.str_no),
                { d, w -> onCancelLiveEvent(d, w) }
            )
            .setCancelable(false)
            .show()

    }

    /**
     * Logs the cancel name once on its own and once with the dashboard prefix. It then sends the
     * cancel in lifecycleScope, which stops the coroutine if the activity is destroyed first.
     */
    private fun onCancelLiveEventConfirmed(cancelEventName: String, activity: CircleDetailsActivity, eventId: String, dialog: DialogInterface, which: Int) {

        cioEvent(cancelEventName, false)
        cioEvent("Dashboard Event ==>$cancelEventName")

        ProgressHUD.show(activity)

        var formBody: HashMap<String, String> = HashMap()
        // Only EventId is sent with the cancel request.
        formBody["EventId"] = eventId

        dialog.dismiss()
        activity.lifecycleScope.launch {

            cancelLiveEventRequest(formBody, activity)
        }

        ProgressHUD.show(activity)

    }


    /**
     * Asks only for the calendar permissions not yet granted. When both are already held, the sync
     * runs at once on currentDetails.
     */
    private fun checkCalendarPermissionAndAdd() {
        val permissions = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        val needed = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (needed.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, needed.toTypedArray(), REQ_CALENDAR_PERMISSIONS)
        } else {
            addAllEventsToCalendar(currentDetails)
        }
    }

    /**
     * Without both an offering id and an entitlement id the sync needs no purchase. With both,
     * hasEntitlement decides: access runs the permission path, no access opens the subscription
     * screen with both ids, and a check error is only printed.
     */
    private fun checkPayAddCalendar(offeringId: String?, entitlementId: String?) {
        if (entitlementId.isNullOrEmpty() || offeringId.isNullOrEmpty()) {
            checkCalendarPermissionAndAdd()
            return
        }
        RevenueCatPaywallUtils.instance.hasEntitlement(
            entitlementId,
            { hasAccess ->
                if (hasAccess) {
                    checkCalendarPermissionAndAdd()
                } else {
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            Pair("offeringId", offeringId),
                            Pair("entitlementId", entitlementId)
                        )
                    )
                }

            },
            { error ->
                println(error.message)
            }
        )
    }

    private fun customBackPreseed() {}

    /**
     * Sends the live event delete only when the network is available; offline the click has no
     * visible effect. The event id is stored first so the delete reply can remove the calendar
     * entry.
     */
    private fun deleteEvent(circleId: String?, eventId: String) {
        System.out.javaClass
        var networkAvailable = isNetworkAvailable(App.APP_CONTEXT)
        if (networkAvailable) {
            pendingDeleteEventId = eventId
            val params = hashMapOf(
                "CircleId" to (circleId ?: ""),
                "EventId" to eventId
            )
            viewModel.circleLiveEventDelete(params)
        }
    }

    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    /**
     * Shows an Edit/Delete sheet for a board item. type picks the target: "collection" uses the
     * triple of collection id, board id and items, while "event", "announcement" and "TEXT" use
     * the pair of item id and detail. Edits open through launcher, so a RESULT_OK return reloads
     * the board, and deletes go through deleteBoardItem with the reply handled in onBoardDeleted.
     */
    private fun editBoard(
        type: String,
        collection: Triple<String, String, List<BoardListModel.Response.Detail.Item>>?,
        event: Pair<String, BoardListModel.Response.Detail>?
    ) {
        try {

            val dialogView = LayoutInflater.from(this).inflate(
                R.layout.layout_edit_board_item, null
            )

            val txtAction = dialogView.findViewById<AppCompatTextView>(R.id.txtLabelOne)
            val txtDelete = dialogView.findViewById<AppCompatTextView>(R.id.txtLabelTwo)

            txtAction.text = RemoteStringHelper.getString(this, "edit", R.string.edit)
            txtDelete.text = RemoteStringHelper.getString(this, "str_delete", R.string.str_delete)
            setSoftClickEffect(txtAction)
            setSoftClickEffect(txtDelete)
            val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
                .setView(dialogView)
                .setCancelable(true)
            val dialog = builder.create()

            // Transparent window background so no white shows behind the rounded corners
            activeDialog = dialog
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            txtAction.setOnClickListener {
                try {
                    // Every type test ignores case, so "Collection" or "COLLECTION" also lands
                    // here.
                    if (type.equals("collection", true)) {
                        val collectionId = collection!!.first
                        val boardId = collection.second
                        val list = collection.third
                        // The collection's items travel to the add-collection screen as JSON under
                        // CollectionList.
                        val jsonList = Gson().toJson(list)
                        // Open add collection screen with list
                        launcher.launch(
                            Intent(this, CircleAddCollectionActivity::class.java)
                                .putExtra("CircleId", circleId)
                                .putExtra("Id", collectionId)
                                .putExtra("BoardId", boardId)
                                .putExtra("CollectionList", jsonList), null
                        )
                    } else if (type.equals("event", true) ||
                        type.equals("EVENT", true)
                    ) {
                        // A null pair throws here; the catch prints it and the sheet stays open.
                        val objectId = event!!.first
                        val obj = event.second
                        val jsonEvent = Gson().toJson(obj)
                        launcher.launch(
                            Intent(this, BoardEventActivity::class.java)
                                .putExtra("CircleId", circleId)
                                .putExtra("Type", obj.type)
                                .putExtra("Id", objectId)
                                .putExtra("Content", jsonEvent)
                            , null
                        )
                    } else if (type.equals("announcement", true) ||
                        type.equals("ANNOUNCEMENT", true)
                    ) {
                        val objectId = event!!.first
                        val obj = event.second
                        val jsonEvent = Gson().toJson(obj)
                        launcher.launch(
                            Intent(this, BoardEventActivity::class.java)
                                .putExtra("CircleId", circleId)
                                .putExtra("Type", obj.type)
                                .putExtra("Id", objectId)
                                .putExtra("Content", jsonEvent)
                            , null
                        )
                    } else if (type.equals("TEXT", true)) {
                        // Only the text editor also receives the cached board OAuth JSON.
                        val objectId = event!!.first
                        val obj = event.second
                        val jsonEvent = Gson().toJson(obj)
                        launcher.launch(
                            Intent(this, CircleCreateBoardActivity::class.java)
                                .putExtra("CircleId", circleId)
                                .putExtra("Type", obj.type)
                                .putExtra("Id", objectId)
                                .putExtra("Content", jsonEvent)
                                .putExtra("OAuthInfo", boardOAuthInfoJson)
                            , null
                        )
                    }
                    // Reached whenever no exception was thrown, including when type matched no
                    // branch.
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            txtDelete.setOnClickListener {
                try {
                    // Delete logic
                    if (type.equals("collection", true)) {
                        // For a collection the BoardId sent is the triple's second value, the
                        // board id, not the collection id.
                        val collectionId = collection!!.first
                        val boardId = collection.second
                        val params = hashMapOf(
                            "BoardId" to boardId,
                            "CircleId" to circleId!!
                        )
                        viewModel.deleteBoardItem(params)
                    } else if (type.equals("event", true)) {
                        // For events and text the BoardId sent is the pair's first value.
                        val eventItemId = event!!.first
                        val params = hashMapOf(
                            "BoardId" to eventItemId,
                            "CircleId" to circleId!!
                        )
                        viewModel.deleteBoardItem(params)
                    } else if (type.equals("TEXT", true)) {
                        val textId = event!!.first
                        val params = hashMapOf(
                            "BoardId" to textId,
                            "CircleId" to circleId!!
                        )
                        viewModel.deleteBoardItem(params)
                    }
                    // A type with no delete branch, such as "announcement", only closes the sheet
                    // here.
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks for an entry in the given calendar whose description holds the key line. Returns the
     * first match's id, or null when nothing matches or the query yields no cursor.
     */
    private fun findEventIdByKeyInDescription(calendarId: Long, key: String): Long? {
        val projection = arrayOf(CalendarContract.Events._ID)
        val selection =
            "${CalendarContract.Events.CALENDAR_ID}=? AND ${CalendarContract.Events.DESCRIPTION} LIKE ?"
        // The % on both sides lets the key line sit anywhere in the description.
        val selectionArgs = arrayOf(calendarId.toString(), "%[SATTAVA_TOUR_KEY]=$key%")
        contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        ).use { cur ->
            if (cur != null && cur.moveToFirst()) {
                return cur.getLong(0)
            }
        }
        return null
    }

    /**
     * Looks for an entry by exact calendar, title, start and end, for entries without a key line.
     * The first match wins, and null means none.
     */
    private fun findEventIdLegacy(
        calendarId: Long,
        title: String,
        startMillis: Long,
        endMillis: Long
    ): Long? {
        val projection = arrayOf(CalendarContract.Events._ID)
        val selection =
            "${CalendarContract.Events.CALENDAR_ID}=? AND ${CalendarContract.Events.TITLE}=? AND ${CalendarContract.Events.DTSTART}=? AND ${CalendarContract.Events.DTEND}=?"
        val selectionArgs = arrayOf(
            calendarId.toString(),
            title,
            startMillis.toString(),
            endMillis.toString()
        )
        contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        ).use { cur ->
            if (cur != null && cur.moveToFirst()) {
                return cur.getLong(0)
            }
        }
        return null
    }

    /**
     * Requests the board with the zoom flag; the reply reaches onBoardObserved. It runs on
     * entering the board tab, after a RESULT_OK from the post or edit screens, and after a board
     * item delete.
     */
    private fun getBoard() {
        try {

            val params = hashMapOf(
                "CircleId" to (circleId ?: ""),
                "CircleZoomFlag" to "Y"
            )

            viewModel.getBoardList(params)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the id of the first visible calendar marked IS_PRIMARY 1, or else the first visible
     * row's id, or null when there are no rows or no cursor. Example: rows 4, 7 (primary) and 9
     * give 7; rows 4 and 9 with no primary give 4.
     */
    private fun getDefaultCalendarId(): Long? {
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.IS_PRIMARY,
            CalendarContract.Calendars.VISIBLE
        )

        contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            "${CalendarContract.Calendars.VISIBLE} = 1",
            null,
            null
        )?.use { cursor ->

            val idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID)
            val primaryIndex = cursor.getColumnIndex(CalendarContract.Calendars.IS_PRIMARY)

            var fallbackId: Long? = null

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)

                if (fallbackId == null) fallbackId = id

                // When the IS_PRIMARY column is absent its index is -1, this test never passes,
                // and the fallback id is returned.
                if (primaryIndex >= 0 && cursor.getInt(primaryIndex) == 1) {
                    return id
                }
            }

            return fallbackId
        }

        return null
    }

    /**
     * Requests the current feed page with list_limit entries; the reply reaches handleCircleFeed.
     */
    private fun getFeed() {
        val params = hashMapOf(
            "CircleId" to (circleId ?: ""),
            "Page" to page.toString(),
            "Limit" to list_limit.toString()
        )
        viewModel.circleFeed(params)
    }

    /**
     * Uses the shared page counter, which this tab never resets, with list_limit as the size. The
     * reply goes to observeDataGurudevEvents.
     */
    private fun getGurudevEvent() {
        try {

            val params = hashMapOf(
                "CircleId" to (circleId ?: ""),
                "Page" to page.toString(),
                "Limit" to list_limit.toString()
            )

            viewModel.gurudevEvent(params)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the shared page counter with gurudevFeed (10) as the size. The reply goes to
     * handleGurudevFeed.
     */
    private fun getGurudevFeed() {
        try {
            val params = hashMapOf(
                "CircleId" to (circleId ?: ""),
                "Page" to page.toString(),
                "Limit" to gurudevFeed.toString()
            )

            viewModel.gurudevFeed(params)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the user token with the circle id; the reply goes to observeDataTourSchedule.
     */
    private fun getGurudevSchdule() {

        val map = hashMapOf(
            "UserId" to prefs.userToken,
            "CircleId" to circleId.toString()
        )

        viewModel.gurudevTourSchedule(map)

    }

    /**
     * The reply arrives at observeDataLeaderboard.
     */
    private fun getLeaderboard() {
        viewModel.getLeaderboard(circleId ?: "", prefs.userToken)
    }

    /**
     * The reply arrives at onRewardsObserved.
     */
    private fun getRewards() {
        val params = hashMapOf(
            "CircleId" to (circleId ?: "")
        )

        viewModel.circleRewards(params)
    }

    /**
     * An oAuthFlag of exactly "N" shows the zoom connect dialog built from the OAuth fields, with
     * blanks for any that are missing. Any other flag, including when oAuthInfo itself is absent,
     * logs an analytics event and opens the live event create screen for this circle.
     */
    private fun handleLiveEventClick(
        activity: Activity,
        context: Context,
        clickedItem: CircleDetailsModel.Response.Detail
    ) {
        val oAuthInfo = clickedItem.oAuthInfo

        if (oAuthInfo?.oAuthFlag.equals("N", false)) {

            val codeChallenge = oAuthInfo?.codeChallenge ?: ""
            val title = oAuthInfo?.oAuthTitle ?: ""
            val message = oAuthInfo?.oAuthMessage ?: ""
            val button = oAuthInfo?.oAuthButton ?: ""
            val state = oAuthInfo?.state ?: ""
            val redirectUri = oAuthInfo?.redirectUri ?: ""
            val clientId = oAuthInfo?.clientId ?: ""

            showZoomConnectDialog(activity, codeChallenge, title, message, button, state, redirectUri, clientId)

        } else {

            cioEvent("circle_settings_liveevent", false)

            val intent = Intent(context, ZoomLiveEventCreateActivity::class.java)
            intent.putExtra("circleId", circleId)
            activity.startActivity(intent)
        }
    }

    /**
     * True when the scroll content is taller than the scroll view and the view has reached its
     * end; content that fits returns false. Example: 3000 px of content in a 1200 px view counts
     * as the bottom once scrollY is 1800 or more.
     */
    private fun isRecyclerOrScrollAtBottom(): Boolean {
        val scrollView = binding.stickyScrollView
        val child = scrollView.getChildAt(0)

        if (child == null) return false
        if (child.measuredHeight <= scrollView.measuredHeight) return false

        val scrollY = scrollView.scrollY

        return scrollY >= (child.measuredHeight - scrollView.measuredHeight)
    }

    /**
     * Draws a details reply. Each section sits in its own try, so one malformed section is printed
     * and skipped without stopping the others. Sections are found by Detail.type and only the
     * first of a type is used. Because this runs on every load, each block also hides its views
     * when its section is absent, clearing what an earlier load showed.
     */
    private fun handleModelLoaded(model: CircleDetailsModel) {
        // Stored first so click handlers and later observers see this reply even if a section
        // below throws.
        this.model = model
        try {
            binding.rlRootLayer.visible()
            // Saved to preferences, where other screens can read it.
            getPrefs().boardLiveEventShow = model.response.boardLiveEventShow
            // Admins get the settings icon; everyone else gets the More menu instead.
            if (model.response.is_admin.equals("Y", true)) {
                binding.imgSettings.visible()
                binding.tvMore.gone()
            } else {
                binding.imgSettings.gone()
                binding.tvMore.visible()
            }
            try {
                if (model.response.isGurudevCircle.equals("Y", true)) {
                    // Handle theme colors
                    try {
                        if (model.response.supportTheme.equals("Y", true)) {
                            if (model.response.backgroundColor != null && model.response.backgroundColor!!.isNotEmpty()) {
                                // parseColor throws on a malformed value, and the catch then
                                // leaves the default background.
                                binding.rlRootLayer.setBackgroundColor(Color.parseColor(model.response.backgroundColor as String?))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            /// Interstitial popup
            try {
                // A non-empty type means the server sent a popup. The Gson round trip copies its
                // fields into the InterstitialPopup type that the dialog takes.
                if (!model.response.interstitialPopup?.type.isNullOrEmpty()) {

                    val popup = Gson().fromJson(
                        Gson().toJson(model.response.interstitialPopup),
                        InterstitialPopup::class.java
                    )
                    // No dialog is shown on an activity that is finishing or destroyed.
                    if (!this.isFinishing && !this.isDestroyed) {
                        InterstitialPopupDialog.newInstance(this, popup, "", "N", this).also { dialog ->
                            InterstitialPopupDialog.showSafely(dialog, supportFragmentManager, "interstitial_popup")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                android.util.Log.e("InterstitialPopup", "Failed to parse InterstitialPopup: ${e.message}")
            }
            try {
                // The popup itself appears later, after the server's delay, through
                // scheduleDailyKriyaPopup.
                if (!model.response.dailyKriyaCheckin?.type.isNullOrEmpty()) {
                    scheduleDailyKriyaPopup(model.response.dailyKriyaCheckin)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                android.util.Log.e("InterstitialPopup", "Failed to parse InterstitialPopup: ${e.message}")
            }
            try {
                val connect_zoom_data = model.response.details.filter { it.type == "connect-zoom" }
                connect_zoom_data.size
                if (connect_zoom_data.isNotEmpty()) {
                    // Kept so the feed tab, the board zoom card and the host-on-zoom action can
                    // use it after this method returns.
                    zoomConnectDetail = connect_zoom_data[0]
                    binding.rlZoomConnect.visible()
                    binding.txtZoomConnectTitle.text = connect_zoom_data[0].title
                    binding.txtZoomConnectDes.text = connect_zoom_data[0].description
                    binding.txtZoomConnectButton.text = connect_zoom_data[0].button_text
                    // The button and its row start the same zoom connect flow
                    val onZoomConnectClick: () -> Unit = {
                        handleLiveEventClick(this, this, connect_zoom_data[0])
                    }
                    binding.txtZoomConnectButton.visible()
                    binding.txtZoomConnectButton.setOnClickListener {
                        onZoomConnectClick()
                    }
                    binding.rlZoomConnectbutton.setOnClickListener {
                        onZoomConnectClick()
                    }
                } else {
                    binding.rlZoomConnect.gone()
                    zoomConnectDetail = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Stored in the field so onKriyaCheckInClick and the feed tab see the latest list.
                kriyaList = model.response.details.filter { it.type == "daily-kriya" }
                kriyaList!!.size
                if (kriyaList!!.isNotEmpty()) {
                    binding.rlCheckInKriya.visible()
                    binding.txtCheckInKriyaTitle.text = kriyaList!![0].title
                    binding.txtCheckInKriyaDes.text = kriyaList!![0].description
                    binding.txtCheckInButton.text = kriyaList!![0].button_text
                    binding.txtCheckInButton.visible()
                    binding.txtCheckInButton.setOnClickListener {
                        onKriyaCheckInClick(it)
                    }
                } else {
                    binding.rlCheckInKriya.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                detialEventName = model.response.event_name
                val headerDTO = model.response.details.filter { it.type == "header" }
                val gurudevHeader = model.response.details.filter { it.type == "gurudev_header" }
                // Either header may be missing; a null dto or gurudevDto leaves the texts it would
                // fill empty.
                val dto = headerDTO.firstOrNull() ?: null
                var gurudevDto: CircleDetailsModel.Response.Detail? = null
                if (gurudevHeader.isNotEmpty()) {
                    gurudevDto = gurudevHeader.first()
                }
                binding.txtDayCount.text = dto?.day
                var statsList: List<CircleDetailsModel.Response.Detail.StatsModel>? = null
                if (gurudevDto != null) {
                    statsList = gurudevDto.stats
                }


                // HANDLE GURUDEV CIRCLE UI TOGGLE
                val isGurudevCircle = model.response.isGurudevCircle.equals("Y", true)
                if (isGurudevCircle) {
                    // Set sticky background color for scroll view
                    binding.stickyScrollView.setStickyBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(this, R.color.clr_gurudev_circle_bg)
                    )
                    binding.viewHighlighterLine.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(this, R.color.black)
                    )
                    binding.llSpecialCircleLayer.visible()
                    binding.llTopProfileHeader.gone()
                    load(binding.imgTopBanner, gurudevDto?.headerImage)
                    // The Ask Gurudev button appears only when its button text is set, and its
                    // click runs onAskGurudevClick.
                    gurudevDto?.let { gurudev ->
                        if (!gurudev.askGurudev.buttonText.isNullOrEmpty()) {
                            binding.llAskGurudev.visible()
                            binding.txtAskGurudev.text = gurudev.askGurudev.buttonText
                            binding.llAskGurudev.setOnClickListener {
                                onAskGurudevClick(gurudev, it)
                            }
                        }
                    }

                    // Populate gurudev stats
                    statsList?.let { stats ->
                        if (stats.isNotEmpty()) {
                            load(binding.imgCircleMembers, stats[0].icon)
                            binding.txtCircleMemberCount.text = stats[0].count
                            binding.txtCircleMemberTitle.text = stats[0].subText

                            load(binding.imgMeditatedToday, stats[1].icon)
                            binding.txtMeditatedTodayCount.text = stats[1].count
                            binding.txtMeditatedTodayTitle.text = stats[1].subText

                            load(binding.imgTreesPlanted, stats[2].icon)
                            binding.txtTreePlantedCount.text = stats[2].count
                            binding.txtTreePlantedTitle.text = stats[2].subText
                        }
                    }

                } else {
                    // NORMAL CIRCLE - Show regular header and progress
                    binding.llSpecialCircleLayer.gone()
                    binding.llTopProfileHeader.visible()
                    binding.stickyScrollView.setStickyBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(this, R.color.clr_background)
                    )
                    binding.viewHighlighterLine.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(this, R.color.white)
                    )
                }
                // Handle progress animation
                dto?.percentage?.let { percentage ->
                    if (percentage.isNotEmpty()) {
                        try {
                            val progress: Int = dto.percentage.toInt()
                            val animator = ValueAnimator.ofInt(binding.circularProgress.progress, progress)
                            animator.duration = 2000

                            animator.addUpdateListener { valueAnimator ->
                                val value = valueAnimator.animatedValue as Int
                                binding.circularProgress.progress = value
                            }
                            animator.start()
                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The day count shows only when the header has a non-empty day.
                if (dto?.day != null && dto.day.isNotEmpty()) binding.txtDayCount.visible() else binding.txtDayCount.gone()
                binding.txtCircleName.text = dto?.title
                // The share code and the creator line are styled through setSpanWithList with
                // their highlight values and the semibold font.
                binding.txtCircleCode.text = dto?.share_code?.setSpanWithList(dto.highlight_share_code, this, androidx.core.content.res.ResourcesCompat.getFont(this, R.font.inter_semibold))
                binding.txtMembers.text = dto?.members
                binding.txtMembersCount.text = dto?.created_by?.setSpanWithList(dto.highlight_created_by, this, androidx.core.content.res.ResourcesCompat.getFont(this, R.font.inter_semibold))
                load(binding.imgProfile, dto?.profile_image)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // *** REGISTER MEDITATED STATS OBSERVER IN CircleDetailsActivity ***
                val profileData = model.response.details.filter { it.type == "members" }
                if (profileData.isEmpty()) {
                    binding.recyclerViewProfile.gone()
                } else {
                    val listItems = ArrayList<CircleDetailsModel.Response.Detail.Item>().apply {
                        addAll(profileData[0].items)
                    }
                    // Stat cards cover at most 10 members, or 15 when there are more than 40, and
                    // chunked(10) splits them into pages of ten. Example: 50 members give 15 cards
                    // on pages of 10 and 5; 30 members give one page of 10.
                    val circleIdsForStats = profileData[0].items.take(if (profileData[0].items.size > 40) 15 else 10)
                    binding.recyclerViewProfile.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerViewProfile.adapter = circleProfileSectionAdapter
                    circleProfileSectionAdapter.setData(this, circleIdsForStats.chunked(10), viewModel)

                    // Show indicator if multiple items
                    if (circleIdsForStats.size > 1) {
                        androidx.recyclerview.widget.LinearSnapHelper().attachOnce(binding.recyclerViewProfile)

                        binding.indicator.attachToRecyclerView(binding.recyclerViewProfile)
                        binding.indicator.visible()
                    } else {
                        binding.indicator.gone()
                    }
                    // handleModelLoaded runs on every load, so this flag limits the activity to
                    // one meditated-stats observer. Without it, each reload would add another
                    // observer and setData would run once per observer. The lambda reads the
                    // members from the most recently loaded model.
                    if (!isMeditatedStatsObserverRegistered) {
                        viewModel.meditatedStatsLiveData.observe(this, Observer { filter ->
                            onMembersFilterSelected(this@CircleDetailsActivity.model.response.details.filter { it.type == "members" }, filter)
                        })
                        isMeditatedStatsObserverRegistered = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val cardData = model.response.details.filter { it.type == "card" }
                if (cardData.isEmpty()) {
                    binding.circleStats.gone()
                } else {
                    binding.circleStats.visible()
                    binding.circleStats.setHasFixedSize(true)
                    // More than one card lays them out in a one-row grid with one column per card;
                    // a single card uses a horizontal list. Example: three cards give three
                    // columns.
                    if (cardData[0].items.size > 1) binding.circleStats.layoutManager = GridLayoutManager(this, cardData[0].items.size, GridLayoutManager.VERTICAL, false) else binding.circleStats.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    // The streak line shows only when the first card section has streak text.
                    val streakText = cardData[0].streak_text
                    if (streakText.isNotEmpty()) {
                        binding.streakText.visible()
                        binding.streakText.text = streakText
                    } else binding.streakText.gone()
                    binding.circleStats.adapter = circleStatsAdapter
                    circleStatsAdapter.setData(this, cardData[0].items, viewModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Call for BANNER
                banner = model.response.details.filter { it.type == "banner" }
                if (banner!!.isEmpty()) {
                    binding.rlBanner.gone()
                } else {
                    binding.rlBanner.visible()
                    binding.txtBannerTitle.text = banner!![0].title
                    binding.txtBannerDes.text = banner!![0].description
                    // With more than two members the first two avatars load and the count text
                    // gets the remainder; five members pass 3. With one or two members the count
                    // is hidden, and a lone member also hides the second avatar.
                    for ((index, item) in banner!![0].items.withIndex()) {
                        if (banner!![0].items.size > 2) {
                            when (index) {
                                0 -> load(binding.imgFirst, banner!![0].items[0].profile_image)
                                1 -> load(binding.imgSecond, banner!![0].items[1].profile_image)
                                2 -> binding.txtCount.text = RemoteStringHelper.getString(this, "str_banner_more_count", R.string.str_banner_more_count, banner!![0].items.size - 2)
                            }
                        } else {
                            binding.txtCount.gone()
                            if (banner!![0].items.size == 1) {
                                binding.imgSecond.gone()
                            }
                            when (index) {
                                0 -> load(binding.imgFirst, banner!![0].items[0].profile_image)
                                1 -> load(binding.imgSecond, banner!![0].items[1].profile_image)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                nudge = model.response.details.filter { it.type == "nudge" }
                if (nudge!!.isEmpty()) {
                    binding.rlnudge.gone()
                } else {
                    binding.rlnudge.visible()
                    binding.txtNudgeTitle.text = nudge!![0].title
                    binding.txtNudgeDes.text = nudge!![0].description
                    binding.txtNudgeButton.text = nudge!![0].button_text
                    binding.txtNudgeButton.visible()
                    // The whole nudge button row opens SendNudgeActivity with the first nudge
                    // section as JSON.
                    binding.rlnudgebutton.setOnClickListener {
                        onSendNudgeClick(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Live event state is reset before the new reply is read, so a load without live
                // events clears the card, the indicator and the saved size.
                binding.recyclerLiveEvent.removeAllViews()
                zoomLiveArray = ArrayList()
                live_events_list_size = 0
                binding.rlLiveEvent.gone()
                binding.liveEventindicator.gone()
                val details_data = model.response.details.filter { it.type == "live_events" }
                val getLiveEventDTO = if (details_data.isNotEmpty()) details_data[0].items else null
                if (getLiveEventDTO != null && getLiveEventDTO.isNotEmpty()) {
                    binding.rlLiveEvent.visible()
                    // The page indicator shows only for two or more live events.
                    if (details_data[0].items.size > 1) binding.liveEventindicator.visible()
                    binding.recyclerLiveEvent.setHasFixedSize(true)
                    binding.recyclerLiveEvent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    zoomLiveArray = details_data[0].items
                    // The adapter gets the tab key current at this moment; the feed and board tabs
                    // rebuild it with their own key.
                    binding.recyclerLiveEvent.adapter = CircleLiveEventAdapter(zoomLiveArray, this, this, this, selectedTab)
                    androidx.recyclerview.widget.PagerSnapHelper().attachOnce(binding.recyclerLiveEvent)
                    binding.liveEventindicator.attachToRecyclerView(binding.recyclerLiveEvent)
                    live_events_list_size = details_data[0].items.size

                    // The fixed card shows the first live event's date, title, description, time,
                    // button and image.
                    binding.tvDate.text = details_data[0].items[0].date
                    binding.tvTitle.text = details_data[0].items[0].titleText
                    binding.tvDescription.text = details_data[0].items[0].description
                    binding.tvTime.text = details_data[0].items[0].time
                    binding.btnReserve.text = details_data[0].items[0].buttonText
                    load(binding.imgInstructor, details_data[0].items[0].image)
                    // Ref.ObjectRef wraps the section list handed to both click handlers below.
                    val liveEvents = Ref.ObjectRef<List<CircleDetailsModel.Response.Detail>>().apply { element = details_data }
                    binding.btnReserve.setOnClickListener {
                        onLiveEventActionClick(liveEvents, it)
                    }
                    binding.rlLiveEvent.setOnClickListener {
                        onJoinLiveEventClick(liveEvents, it)
                    }
                } else {
                    binding.rlLiveEvent.gone()
                    binding.liveEventindicator.gone()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                mileStone = model.response.details.filter { it.type == "milestone" }
                if (mileStone!!.isEmpty()) {
                    binding.rlMilestone.gone()
                } else {
                    binding.rlMilestone.visible()
                    binding.txtMilestoneTag.text = mileStone!![0].tag
                    binding.txtMilestoneTitle.text = mileStone!![0].title
                    binding.txtMilestoneDes.text = mileStone!![0].description
                    binding.txtMilestoneButton.text = mileStone!![0].button_text
                    // The milestone image shows only when the section has one.
                    if (mileStone!![0].image.isNotEmpty()) {
                        loadWithCache(binding.imgMilestone, mileStone!![0].image)
                        binding.imgMilestone.visible()
                    } else {
                        binding.imgMilestone.gone()
                    }
                    // A lock icon shows the locked frame over the milestone image; without one the
                    // frame is hidden.
                    if (mileStone!![0].lock_icon.isNotEmpty()) {
                        loadWithCache(binding.imgLockBg, mileStone!![0].lock_icon)
                        binding.imgLock.gone()
                        binding.framelock.visible()
                    } else {
                        binding.framelock.gone()
                    }
                    binding.txtMilestoneButton.setOnClickListener {
                        onMileStoneClick(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Call for Banner Announcement
                bannerAnnouncement = model.response.details.filter { it.type == "banner_announcement" }
                if (bannerAnnouncement!!.isEmpty()) {
                    binding.rlBannerAnnouncement.gone()
                } else {
                    binding.rlBannerAnnouncement.visible()
                    binding.txtBannerAnnTitle.text = bannerAnnouncement!![0].title
                    binding.txtBannerAnnDes.text = bannerAnnouncement!![0].description
                    // The announcement button shows only with button text, though the whole card
                    // is clickable either way.
                    if (bannerAnnouncement!![0].button_text.isNotEmpty()) {
                        binding.txtBAButton.text = bannerAnnouncement!![0].button_text
                        binding.txtBAButton.visible()
                    } else {
                        binding.txtBAButton.gone()
                    }

                    binding.rlBannerAnnouncement.setOnClickListener {
                        onBannerAnnouncementClick(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Call for Reminder
                reminder = model.response.details.filter {
                    it.type == "reminder"
                }
                if (reminder!!.isEmpty()) {
                    binding.rlReminder.gone()
                } else {
                    binding.rlReminder.visible()
                    binding.txtReminderTag.text = reminder!![0].tag
                    binding.txtReminderTitle.text = reminder!![0].title
                    binding.txtReminderDes.text = reminder!![0].description
                    binding.txtReminderButton.text = reminder!![0].button_text
                    if (!reminder!![0].image.isNullOrEmpty()) {
                        loadWithCache(binding.imgReminderProfile, reminder!![0].image)
                    }
                    binding.txtProfileInitial.text = reminder!![0].user.name

                    // Both branches show the initial text. A named user loads the user's profile
                    // image over any reminder image loaded above, while an unnamed one gets the
                    // yellow background.
                    if (!reminder!![0].user.name.isNullOrEmpty()) {
                        binding.txtProfileInitial.visible()
                        loadWithCache(
                            binding.imgReminderProfile,
                            reminder!![0].user.profile_image
                        )

                    } else {
                        binding.txtProfileInitial.visible()
                        binding.imgReminderProfile.setBackgroundResource(R.drawable.yellow_23)
                    }
                    // A countdown starts only when end_time is non-empty.
                    if (!reminder!![0].end_time.isNullOrEmpty()) {
                        startCountdown(reminder!![0].end_time)
                    }
                    binding.txtReminderButton.setOnClickListener {
                        onReminderClick(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                setGoal = model.response.details.filter {
                    it.type == "setgoal"
                }
                // The goal card shows only when a setgoal section exists and is_admin is not
                // exactly "N".
                if ((setGoal?.isEmpty() ?: true) || model.response.is_admin.equals("N"))  {
                    binding.rlSetGoal.gone()
                } else {

                    binding.rlSetGoal.visible()
                    binding.txtGoalTitle.text = setGoal!![0].title
                    binding.txtGoalDes.text = setGoal!![0].description
                    binding.txtSetGoal.text = setGoal!![0].button_text

                    // The goal button text shows only when it is non-empty; the card is clickable
                    // either way.
                    if (!setGoal!![0].button_text.isNullOrEmpty()) {
                        binding.txtSetGoal.visible()
                    } else {
                        binding.txtSetGoal.gone()
                    }

                    binding.rlSetGoal.setOnClickListener {
                        onSetGoalClick(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Call for Tabs

                val detailsDTO = model.response.details.filter {
                    it.type == "tab"
                }

                binding.recyclerViewTab.setHasFixedSize(true)
                binding.recyclerViewTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerViewTab.adapter = tabAdapter

                // Selects the tab whose key matches tabFromDeepLink ignoring case, or index 0 when
                // none matches. Example: a "Rewards" link with tabs feed, leaderboard and rewards
                // selects index 2.
                var selectedTabIndex = 0
                if (!tabFromDeepLink.isNullOrEmpty()) {
                    selectedTabIndex = detailsDTO[0].items.indexOfFirst {
                        it.key.equals(tabFromDeepLink, ignoreCase = true)
                    }.takeIf { it != -1 } ?: 0
                }

                tabAdapter.setData(this, detailsDTO[0].items, viewModel, selectedTabIndex, model.response.isGurudevCircle)
                // The selected item goes to viewModel.tabChanged; the tab's content is built when
                // onDetailItemObserved receives an item from tabPositionLiveData. Clearing
                // tabFromDeepLink makes later reloads open index 0.
                viewModel.tabChanged(detailsDTO[0].items[selectedTabIndex])
                tabFromDeepLink = ""
                selectedTab = detailsDTO[0].items[selectedTabIndex].key
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Opens the live event directly, or checks the entitlement first when the event is behind a paywall.
    private fun onLiveEventClick(liveEvents: Ref.ObjectRef<List<CircleDetailsModel.Response.Detail>>) {
        val offeringId = liveEvents.element[0].offeringId
        if (!offeringId.isNullOrEmpty() && !liveEvents.element[0].entitlementId.isNullOrEmpty()) {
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
        binding.circularProgress.progress = valueAnimator.animatedValue as Int
    }

    // Shows the members that did or did not meditate, depending on the selected status.
    private fun onMembersFilterSelected(
        details: List<CircleDetailsModel.Response.Detail>,
        filter: Pair<String, String>
    ) {
        try {
            // MEDITATED, matched ignoring case, keeps members with completed_flag "Y"; exactly
            // "NOTMEDITATED" keeps "N". Any other status, or an empty result, shows nothing. The
            // chosen members and the whole model go to the bottom sheet as JSON along with the
            // title.
            val (status, title) = filter
            val filteredItems: List<CircleDetailsModel.Response.Detail.Item>
            if (status.equals("MEDITATED", ignoreCase = true)) {
                filteredItems = details[0].items.filter { it.completed_flag == "Y" }
                if (filteredItems.isEmpty()) {
                    return
                }
            } else {
                if (status != "NOTMEDITATED") {
                    return
                }
                filteredItems = details[0].items.filter { it.completed_flag == "N" }
                if (filteredItems.isEmpty()) {
                    return
                }
            }
            val membersJson = Gson().toJson(filteredItems)
            val circleJson = Gson().toJson(model)
            CircleMembersListBottomSheet.newInstance(circleId!!, membersJson, circleJson, title)
                .show(supportFragmentManager, "MemeberList")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSendNudgeClick(view: View) {
        val nudgeJson = Gson().toJson(nudge[0])
        gotoActivity(SendNudgeActivity::class, mapOf("circleId" to circleId, "nudgeData" to nudgeJson))
    }

    // Registers for or cancels the live event, checking the entitlement first when a purchase is required.
    private fun onLiveEventActionClick(
        liveEvents: Ref.ObjectRef<List<CircleDetailsModel.Response.Detail>>,
        view: View
    ) {
        // Only the first item of the first live_events section is acted on, which is the one shown
        // on the card.
        val item = liveEvents.element[0].items[0]
        // With registerPurchaseFlag "Y", register and cancel log analytics names that include the
        // tab key. When the item has both an offering id and an entitlement id, they run only
        // after hasEntitlement confirms access, otherwise the subscription screen opens; a check
        // error does nothing.
        if (item.registerPurchaseFlag.equals("Y", ignoreCase = true)) {
            if (!item.offeringId.isNullOrEmpty() && !item.entitlementId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    item.entitlementId!!,
                    { hasAccess ->
                        if (hasAccess) {
                            // actionType must be exactly "Register"; any other value is treated as
                            // cancel.
                            if (item.actionType == "Register") {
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
        // Without the purchase flag, register logs nothing here and cancel uses the item's own
        // cancelEventName.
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
            // Logs the first live event's name and hands its id to launchZoom under eventID for
            // the named landing screen; any failure is printed.
            cioEvent(liveEvents.element[0].items[0].eventName, false)
            val bundle = Bundle()
            bundle.putString("eventID", liveEvents.element[0].items[0].eventId)
            launchZoom("com.sattva.zoom.ui.ZoomLandingActivity", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * deep_link links go to canOpenUrl with true, and web links open in a viewer, skipped when
     * blank or when nothing can handle them. Other link types do nothing. The announcement and
     * reminder clicks follow the same rules for their first section.
     */
    private fun onMileStoneClick(view: View) {
        if (mileStone[0].link_type.equals("deep_link", ignoreCase = true)) {
            canOpenUrl(mileStone[0].link, true)
            return
        }
        if (mileStone[0].link_type.equals("web", ignoreCase = true)) {
            val link = mileStone[0].link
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

    /**
     * Logs the kriya event name when set, then sends the check-in with CircleId; the reply reaches
     * onCheckInObserved.
     */
    private fun onKriyaCheckInClick(view: View) {
        val eventName = kriyaList[0].eventName
        if (!eventName.isNullOrEmpty()) {
            cioEvent(kriyaList[0].eventName, false)
        }
        val map = HashMap<String, String>()
        map["CircleId"] = circleId ?: ""
        viewModel.dailyKriyaCheckIn(map)
    }

    // Opens the Ask Gurudev link, checking the entitlement first when it is behind a paywall.
    private fun onAskGurudevClick(detail: CircleDetailsModel.Response.Detail, view: View) {
        try {
            // The analytics name joins the circle's event_name and the button's event_name, for
            // example P_E.
            cioEvent("${detialEventName}_${detail.askGurudev.event_name}", false)
            if (!detail.askGurudev?.entitlementId.isNullOrEmpty() && !detail.askGurudev?.offeringId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    detail.askGurudev?.entitlementId ?: "",
                    { hasAccess ->
                        if (hasAccess) {
                            // The link opens with the where-from tag ASKGURUDEVFROMCIRCLEDETAILS,
                            // the same tag used on the path without a paywall below.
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
            canOpenUrlWithWhereFrom(detail.askGurudev?.link!!, false, "ASKGURUDEVFROMCIRCLEDETAILS")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Opens the detail's link; when an entitlement and offering are set, the entitlement is checked first
    private fun onLinkClicked(){

        try {
            if (!detail?.link.isNullOrBlank()) {
                if (!detail?.entitlementId.isNullOrEmpty() && !detail?.offeringId.isNullOrEmpty()) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        detail?.entitlementId ?:"",
                        { isEntitlementFound ->
                            if (isEntitlementFound) {
                                if (detail?.link_type.equals("deep_link",ignoreCase = true)) {


                                    canOpenUrl(detail?.link!!)
                                } else if (detail?.link_type.equals("web", ignoreCase = true)) {
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW, Uri.parse(
                                                detail?.link
                                            )
                                        )
                                    )
                                }
                            } else {
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to detail?.offeringId,
                                        "entitlementId" to detail?.entitlementId
                                    )
                                )
                            }
                        },
                        { purchasesError ->

                        })
                }else {
                    if (detail?.link_type.equals("deep_link",ignoreCase = true)) {
                        canOpenUrl(detail?.link!!)
                    } else if (detail?.link_type.equals("web", ignoreCase = true)) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    detail?.link
                                )
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    detail?.link
                                )
                            )
                        )
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private var detail : CircleDetailsModel.Response.Detail?=null

    /**
     * Check-in replies from kriyaCheckInLiveData; every type, DailyKriyaCheckIn or not, gets the
     * same success alert.
     */
    private fun onCheckInObserved(data: KriyaCheckinModel) {
        try {
            data?.toString()
            if (data.response.details.type?.equals("DailyKriyaCheckIn", ignoreCase = true) == true) {
                showCheckInSuccessAlert(data)
            } else {
                showCheckInSuccessAlert(data)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows rewards as a three-column grid inside the shared feed list, with a click handler that
     * opens each reward's details.
     */
    private fun onRewardsObserved(data: CircleRewardsModel) {
        binding.feedRecyclerView.removeAllViews()
        binding.feedRecyclerView.setHasFixedSize(true)
        binding.feedRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.feedRecyclerView.adapter = rewardAdapter

        rewardAdapter.setData(this, data.response.items , this.model.response.isGurudevCircle,this.detialEventName,this.selectedTabEventName)
        rewardAdapter.setOnItemClickListener { item -> // Open the reward's details screen
            onRewardItemClicked(item)
        }

        binding.feedRecyclerView.visible()
    }

    /**
     * Logs the circle prefix with __rewarddetails, then opens EventDetailActivity with every
     * reward field passed as an extra.
     */
    private fun onRewardItemClicked(item: CircleRewardsModel.Response.Item) {
        // Navigate to the event details screen
        item.toString()
        val cioTypeName = "${this.detialEventName}__rewarddetails"

        cioEvent(cioTypeName,false)
        item.eventName?.toString()
        val intent = Intent(this, EventDetailActivity::class.java)
        intent.putExtra("id", item.id)
        intent.putExtra("Image", item.image)
        intent.putExtra("BadgeName", item.badgeName)
        intent.putExtra("Description", item.description)
        intent.putExtra("UnlockTime", item.unlockTime)
        intent.putExtra("RepeatText", item.repeatText)
        intent.putExtra("EnableFlag", item.enableFlag)
        intent.putExtra("Message", item.message)
        intent.putExtra("BadgeShareImage", item.badgeShareImage)
        intent.putExtra("TimeMeditate", item.timeMeditate)
        intent.putExtra("RepeatFlag", item.repeatFlag)
        intent.putExtra("LockedText", item.lockedText)
        intent.putExtra("Locations", item.locations)
        intent.putExtra("ShareText", item.shareText)
        intent.putExtra("ShareSubject", item.shareSubject)
        startActivity(intent)
    }

    /**
     * Draws the board list. A reply without a body leaves the screen as it was.
     */
    private fun onBoardObserved(data: BoardListModel) {
        try {
            data?.toString()
            if (data.response == null) return

            binding.feedRecyclerView.removeAllViews()

            // Cache the OAuth info as a JSON string
            boardOAuthInfoJson = data.response.oAuthInfo?.let { info ->
                Gson().toJson(info)
            }
            binding.feedRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.feedRecyclerView.adapter = boardAdapter
            binding.feedRecyclerView.visible()

            // A missing details list becomes an empty list, so the adapter is always reset. The
            // admin flag passed here is compared ignoring case.
            boardAdapter.setData(
                this,
                data.response.details?.toMutableList() ?: mutableListOf(),
                viewModel,
                this.model.response.is_admin.equals("Y",ignoreCase = true),
                this.model.response.isGurudevCircle,
                this.detialEventName
            )
            // With no board items the empty state shows only when there are no live events either;
            // with live events the live event card is the only content.
            if (data != null && data.response != null && data.response.details != null
                && data.response.details?.isNotEmpty()!!
            ) {
                binding.llEmptyBoard.gone()
                binding.feedRecyclerView.visible()
            } else {
                binding.feedRecyclerView.gone()
                if(live_events_list_size== 0){
                    binding.llEmptyBoard.visible()

                }else {
                    binding.llEmptyBoard.gone()
                }

            }

            // Zoom section
            boardZoomSection = data.response.zoomSection

            val zoom = data.response.zoomSection
            val zoomAction = zoom?.action
            // The zoom card shows only when the zoom section has a non-empty action.
            if (zoom != null && zoomAction?.isNotEmpty() == true) {
                binding.cardZoom.visible()

                binding.txtZoomTitle.setText(zoom.title)
                binding.txtZoomSubtitle.setText(zoom.description)
                binding.imgTop.load(zoom.image)
                binding.txtPostOnCircle.visible()
            } else {
                binding.cardZoom.gone()
            }
            // Admins see the admin empty-state texts and the post button with the server's label;
            // members see the member texts and no post button, whatever the zoom block above set.
            if(this.model.response.is_admin.equals("Y",ignoreCase = true)){
                binding.txtEmptyBoardTitle.setText(data.response.adminViewTitle )
                binding.txtEmptyBoardDes.setText(data.response.adminViewDescription)
                binding.txtPostOnCircle.text = data.response.buttonText
                binding.txtPostOnCircle.visible()

            }else{
                binding.txtEmptyBoardTitle.setText(data.response.memberViewTitle )
                binding.txtEmptyBoardDes.setText(data.response.memberViewDescription )
                binding.txtPostOnCircle.gone()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

        /**
         * Handles the leave circle reply from circleLeaveDataDetail. On success "Y" it toasts,
         * flags CircleListActivity to refresh and finishes. Otherwise it toasts the server
         * message, or a generic one when that is empty, and stays open.
         */
        private fun onCommonSuccess(activity: CircleDetailsActivity, model: CircleCommonSuccessModel) {
            if (model.response?.success.equals("Y", ignoreCase = true)) {
                Toast.makeText(activity, model.response?.message.orEmpty(), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, model.response?.message.orEmpty().ifEmpty { RemoteStringHelper.getString(activity, "something_went_wrong", R.string.something_went_wrong) }, Toast.LENGTH_SHORT).show()
                return
            }
            CircleListActivity.setRefresh(true)
            activity.finish()
        }

        /**
         * Collection edit requests from the board open the Edit/Delete sheet, but only when both
         * the collection id and the board id are set.
         */
        private fun onTripleCollection(activity: CircleDetailsActivity, triple: Triple<String, String, List<BoardListModel.Response.Detail.Item>>) {
                    if (!triple.first.isNullOrEmpty() && !triple.second.isNullOrEmpty()) {
                        triple.toString()
                        activity.editBoard("collection", triple, null)
                    }
                }

        /**
         * Opens a board item's screen by its type. Playlists, COLLECTIONS, Music, CHANTS, MUDRAS,
         * Category and both breathwork types match ignoring case, while Collection, GuidedMusic,
         * Wisdom and Mudras must match exactly. An unknown type does nothing.
         */
        private fun onItemClicked(activity: CircleDetailsActivity, item: BoardListModel.Response.Detail.Item) {
                            val type = item.type.orEmpty()
                            when {
                                type == "Collection" -> {
                                    val intent = Intent(activity, CollectionDetailsActivity::class.java)
                                    intent.putExtra("PlaylistId", item.id)
                                    activity.startActivity(intent)
                                }
                                type.equals("PLAYLIST", ignoreCase = true) || type.equals("PLAYLISTS", ignoreCase = true) -> {
                                    val intent = Intent(activity, PlaylistDetailActivity::class.java)
                                    intent.putExtra("PlaylistId", item.id)
                                    activity.startActivity(intent)
                                }
                                type == "GuidedMusic" -> activity.startActivity(
                                    Intent(activity, SongDetailsActivity::class.java)
                                        .putExtra("MusicId", item.id)
                                        .putExtra("ISFROM_MEDITATE", true)
                                )
                                type == "Wisdom" -> activity.startActivity(
                                    Intent(activity, NewWisdomDetailActivity::class.java)
                                        .putExtra("song_id", item.id)
                                        .putExtra("ISFROM_MEDITATE", true)
                                )
                                // Branch order matters here. Only the exact spelling "Mudras"
                                // reaches this branch. Other casings fall through to the
                                // case-insensitive branch below; both send "MusicId".
                                type == "Mudras" -> activity.startActivity(
                                    Intent(activity, MudrasDetailActivity::class.java)
                                        .putExtra("MusicId", item.id)
                                        .putExtra("ISFROM_MEDITATE", true)
                                )
                                type.equals("Music", ignoreCase = true) -> {
                                    val intent = Intent(activity, SongDetailsActivity::class.java)
                                    intent.putExtra("MusicId", item.id)
                                    intent.putExtra("ISFROM_MEDITATE", true)
                                    activity.startActivity(intent)
                                }
                                type.equals("CHANTS", ignoreCase = true) -> {
                                    val intent = Intent(activity, SongDetailsActivity::class.java)
                                    intent.putExtra("MusicId", item.id)
                                    intent.putExtra("ISFROM_MEDITATE", true)
                                    activity.startActivity(intent)
                                }
                                type.equals("MUDRAS", ignoreCase = true) -> {
                                    val intent = Intent(activity, MudrasDetailActivity::class.java)
                                    intent.putExtra("MusicId", item.id)
                                    intent.putExtra("ISFROM_MEDITATE", true)
                                    activity.startActivity(intent)
                                }
                                // A category opens the meditation search for Music, titled with
                                // the item's title.
                                type.equals("Category", ignoreCase = true) -> {
                                    val intent = Intent(activity, NewGuidedMeditationSearchActivity::class.java)
                                    intent.putExtra("Type", "Music")
                                    intent.putExtra("CategoryTitle", item.title)
                                    activity.startActivity(intent)
                                }
                                // Both breathwork types pass Source DeepLink and a flag named
                                // after their type.
                                type.equals("Breathwork", ignoreCase = true) -> {
                                    val intent = Intent(activity, BreathWorkActivity::class.java)
                                    intent.putExtra("Id", item.id)
                                    intent.putExtra("Source", "DeepLink")
                                    intent.putExtra("TypeBreathwork", "Breathwork")
                                    activity.startActivity(intent)
                                }
                                type.equals("BreathworkVideo", ignoreCase = true) -> {
                                    val intent = Intent(activity, HeartBreathActivity::class.java)
                                    intent.putExtra("Id", item.id)
                                    intent.putExtra("Source", "DeepLink")
                                    intent.putExtra("TypeBreathworkVideo", "BreathworkVideo")
                                    activity.startActivity(intent)
                                }
                                type.equals("COLLECTIONS", ignoreCase = true) -> {
                                    val intent = Intent(activity, CollectionDetailsActivity::class.java)
                                    intent.putExtra("PlaylistId", item.id)
                                    activity.startActivity(intent)
                                }
                            }
                        }

        /**
         * Event edit requests from the board open the Edit/Delete sheet in event mode.
         */
        private fun onEventEdit(activity: CircleDetailsActivity, pair: Pair<String, BoardListModel.Response.Detail>) {
                    try {
                        activity.editBoard("event", null, pair)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

    /**
     * Text edit requests from the board open the sheet in TEXT mode.
     */
    private fun onTextEdit(activity: CircleDetailsActivity, pair: Pair<String, BoardListModel.Response.Detail>) {
        try {
            activity.editBoard("TEXT", null, pair)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

/**
 * After a board delete, reloads the board and toasts the server's message.
 */
private fun onBoardDeleted(activity: CircleDetailsActivity, response: BoardDeleteResponse) {
        try {
            activity.getBoard()
            Toast.makeText(activity, response.response.messages, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribes each view model stream to its handler, tied to this activity's lifecycle, and
     * wires the load-more row. onCreate runs it once, before the first getData.
     */
    override fun observeData() {
        try {
            viewModel.circleDetailsLiveData.observe(this) { handleModelLoaded(it) }

            viewModel.kriyaCheckInLiveData.observe(this) { onCheckInObserved(it) }
            viewModel.tabPositionLiveData.observe(this) { onDetailItemObserved(it) }
            binding.rlLoadMore.setOnClickListener { onLoadMoreClicked(it) }

            viewModel.circleFeedLiveData.observe(this) { handleCircleFeed(this, it) }
            viewModel.gurudevFeedLiveData.observe(this) { handleGurudevFeed(this, it) }
            viewModel.gurudevTourScheduleLiveData.observe(this) { observeDataTourSchedule(this, it) }
            viewModel.gurudevEventLiveData.observe(this) { observeDataGurudevEvents(this, it) }

            viewModel.circleLiveEventDeleteData.observe(this) { observeDataDeleteSuccess(this, it) }
            viewModel.getLeaderboardData().observe(this) { observeDataLeaderboard(this, it) }
            viewModel.circleRewardLiveData.observe(this) { onRewardsObserved(it) }
            viewModel.boardListLiveData.observe(this) { onBoardObserved(it) }
            viewModel.circleLeaveDataDetail.observe(this) { onCommonSuccess(this, it) }
            viewModel.editCollectionLiveData.observe(this) { onTripleCollection(this, it) }
            viewModel.selectedCollectionLiveData.observe(this) { onItemClicked(this, it) }
            viewModel.editEventLiveData.observe(this) { onEventEdit(this, it) }
            viewModel.editTextLiveData.observe(this) { onTextEdit(this, it) }
            viewModel.deleteBoardLiveData.observe(this) { onBoardDeleted(this, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the sections that belong to the tab selected in the view model and loads its content.
     */
    private fun onDetailItemObserved(item: CircleDetailsModel.Response.Detail.Item) {
        run {
                try {
                    item.title
                    item.key

                    // Stored first so the live event adapter built below and the scroll listeners
                    // see the new tab.
                    selectedTab = item.key
                    selectedTabEventName = item.eventName

                    // The shared list stays hidden until the tab's reply arrives and its handler
                    // makes it visible.
                    binding.feedRecyclerView.hidden()
                    // Keys are compared lowercased. An unknown key only hides the list and records
                    // the tab.
                    when (item.key.lowercase()) {
                        "feed" -> {
                            // The feed tab brings back the sections the other tabs hide, each
                            // based on the lists saved by the last load.
                            if (kriyaList != null && kriyaList!!.isNotEmpty()) {
                                binding.rlCheckInKriya.visible()
                            } else {
                                binding.rlCheckInKriya.gone()
                            }
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            item.eventName.lowercase()
                            item.eventName.lowercase()
                            // Rebuilt so live event analytics carry the feed tab key.
                            binding.recyclerLiveEvent.adapter = CircleLiveEventAdapter(
                                zoomLiveArray, this@CircleDetailsActivity,
                                this@CircleDetailsActivity, this@CircleDetailsActivity,
                                selectedTab
                            )
                            if (setGoal.isNullOrEmpty()
                                || !model.response.is_admin.equals("Y", true)) {
                                binding.rlSetGoal.gone()
                            } else {
                                binding.rlSetGoal.visible()
                            }

                            // The milestone stays hidden on the feed tab; the reminder card keeps
                            // whatever visibility the last load gave it.
                            binding.rlMilestone.gone()
                            if (banner.isNullOrEmpty()) {
                                binding.rlBanner.gone()
                            } else {
                                binding.rlBanner.visible()
                            }

                            if (bannerAnnouncement.isNullOrEmpty()) {
                                binding.rlBannerAnnouncement.gone()
                            } else {
                                binding.rlBannerAnnouncement.visible()
                            }
                            if (nudge.isNullOrEmpty()) {
                                binding.rlnudge.gone()
                            } else {
                                binding.rlnudge.visible()
                            }
                            binding.llEmptyBoard.gone()
                            binding.txtPostOnCircle.gone()
                            binding.cardZoom.gone()
                            if (zoomConnectDetail == null) {
                                binding.rlZoomConnect.gone()
                            } else {
                                binding.rlZoomConnect.visible()
                            }
                            if (live_events_list_size == 0) {
                                binding.rlLiveEvent.gone()
                                binding.liveEventindicator.gone()
                            } else {
                                binding.rlLiveEvent.visible()
                                if (live_events_list_size <= 1) {
                                } else {
                                    binding.liveEventindicator.visible()
                                }
                            }
                            // Paging starts over: page 1, nothing in flight, more data assumed and
                            // an empty timeline, so handleCircleFeed replaces the list.
                            page = 1
                            isLoading = false
                            hasMoreData = true
                            timeline.clear()
                            binding.swipeRefresh.isEnabled = true
                            binding.upScrollingButton.setSoftClickEffect()
                            //Scrolling list
                            binding.upScrollingButton?.setOnClickListener {
                                binding.stickyScrollView.fullScroll(View.FOCUS_UP)
                            }

                            // diff is zero when the last child's bottom meets the scroll view's
                            // bottom. At that point, with more data possible, the load-more row
                            // shows and, unless a page is already loading, the next page is
                            // requested.
                            binding.stickyScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                                    val view =
                                        v.getChildAt(v.getChildCount() - 1) as View
                                    val diff: Int = view.getBottom() - (v.height + scrollY)
                                    if (diff == 0) {
                                        if (hasMoreData) {
                                            binding.rlLoadMore.gone()
                                            binding.rlLoadMore.visible()
                                            if (!isLoading) {
                                                page++
                                                isLoading = true
                                                getFeed()
                                            }
                                        } else {
                                            binding.rlLoadMore.gone()
                                            binding.rlLoadMore.gone()
                                        }
                                    }
                                })
                            getFeed()
                        }
                        "leaderboard" -> {
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            binding.rlCheckInKriya.gone()
                            timeline.clear()
                            binding.upScrollingButton.gone()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlLoadMore.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.rlLiveEvent.gone()
                            binding.cardHeader.gone()
                            binding.cardZoom.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = true
                            //Scrolling list
                            binding.stickyScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                            getLeaderboard()
                        }
                        "rewards" -> {
                            binding.rlCheckInKriya.gone()
                            binding.upScrollingButton.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            timeline.clear()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlLoadMore.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.rlLiveEvent.gone()
                            binding.cardHeader.gone()
                            binding.cardZoom.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = false
                            binding.stickyScrollView?.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                            getRewards()
                        }
                        "board" -> {
                            binding.rlCheckInKriya.gone()
                            binding.upScrollingButton.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            timeline.clear()
                            if (model.response.is_admin.equals("Y", true)) {
                                binding.txtPostOnCircle.visible()
                            } else {
                                binding.txtPostOnCircle.gone()
                            }
                            binding.cardZoom.visible()
                            binding.imgEmptyBoard.visible()
                            binding.llEmptyBoard.gone()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.rlLoadMore.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.rlZoomConnect.gone()
                            // Tapping the zoom card opens the connect-zoom link, when there is
                            // one, in a viewer; failures are printed.
                            binding.cardZoom.setOnClickListener {
                                try {
                                    zoomConnectDetail?.link?.let { link ->
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(link)
                                        )
                                        ContextCompat.startActivity(
                                            this@CircleDetailsActivity,
                                            intent,
                                            null
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            binding.recyclerLiveEvent.adapter = CircleLiveEventAdapter(
                                zoomLiveArray, this@CircleDetailsActivity,
                                this@CircleDetailsActivity, this@CircleDetailsActivity,
                                selectedTab
                            )

                            if (live_events_list_size == 0) {
                                binding.rlLiveEvent.gone()
                                binding.liveEventindicator.gone()
                            } else {
                                binding.rlLiveEvent.visible()
                                if (live_events_list_size <= 1) {
                                } else {
                                    binding.liveEventindicator.visible()
                                }
                            }
                            binding.cardHeader.gone()
                            binding.swipeRefresh.isEnabled = false
                            //Scrolling list
                            binding.stickyScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                            getBoard()
                        }
                        "event" -> {
                            binding.rlCheckInKriya.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            binding.upScrollingButton.gone()
                            timeline.clear()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlLoadMore.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.cardHeader.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = false
                            //Scrolling list
                            binding.stickyScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                            getGurudevEvent()
                        }
                        "gurudevfeed" -> {
                            binding.rlCheckInKriya.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            timeline.clear()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlLoadMore.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.rlLiveEvent.gone()
                            binding.cardHeader.gone()
                            binding.cardZoom.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = false
                            binding.upScrollingButton.setSoftClickEffect()

                            //Scrolling list
                            binding.upScrollingButton?.setOnClickListener {
                                binding.stickyScrollView.fullScroll(View.FOCUS_UP)
                            }
                            binding.stickyScrollView?.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                                    val view = v.getChildAt(v.getChildCount() - 1) as View
                                    val diff: Int = view.getBottom() - (v.height + scrollY)
                                    if (diff == 0 && !isLoading) {
                                        getGurudevFeed()
                                    }
                                })
                            getGurudevFeed()
                        }
                        "gurudev-tour-schedule" -> {
                            binding.rlCheckInKriya.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            timeline.clear()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.rlLoadMore.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlMilestone.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlReminder.gone()
                            binding.cardZoom.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = false
                            binding.upScrollingButton.setSoftClickEffect()

                            //Scrolling list
                            binding.upScrollingButton?.setOnClickListener {
                                binding.stickyScrollView.fullScroll(View.FOCUS_UP)
                            }
                            binding.stickyScrollView?.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                                    val view = v.getChildAt(v.getChildCount() - 1) as View
                                    val diff: Int = view.getBottom() - (v.height + scrollY)
                                    if (diff == 0 && !isLoading) {
                                        getGurudevSchdule()
                                    }
                                })
                            getGurudevSchdule()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
    }

    private fun updateScrollToTopArrowVisibility() = with(binding) {
        val scrollY = stickyScrollView.scrollY
        val arrowThreshold = (400 * resources.displayMetrics.density).toInt()
        // This logic is only for the up-arrow, independent of load more button visibility
        if (scrollY > arrowThreshold) {
            visible(upScrollingButton)
        } else {
            gone(upScrollingButton)
        }
    }

    /**
     * The load-more row shows only at the bottom and only while more data is possible.
     */
    private fun updateLoadMoreVisibility(isAtBottom: Boolean) = with(binding) {
        if (isAtBottom && hasMoreData) {
            visible(rlLoadMore)
        } else {
            gone(rlLoadMore)
        }
    }

    // Scrolls the feed back to the top and hides the up-arrow
    private fun onScrollToTopClicked(view: View) {
        binding.stickyScrollView.smoothScrollTo(0, 0)
        gone(binding.upScrollingButton)
    }

    // Updates the up-arrow and shows "load more" once the end of the feed is reached
    private fun onStickyScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        updateScrollToTopArrowVisibility()
        val content = v.getChildAt(0) ?: return
        updateLoadMoreVisibility(scrollY >= content.measuredHeight - v.measuredHeight)
    }

    private fun onHostOnZoomClicked(view: View) {
        cioEvent("circle_details_board_hostonzoom")

        val host = zoomConnectDetail ?: return

        val offeringId = host.offeringId
        val entitlementId = host.entitlementId

        if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()) {
            handleLiveEventClick(this, this, host)
            return
        }

        RevenueCatPaywallUtils.getInstance().hasEntitlement(
            host.entitlementId,
            { hasEntitlement -> // Success callback: Boolean as first parameter
                if (hasEntitlement) {
                    handleLiveEventClick(this, this, host)
                } else {
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            "offeringId" to host.offeringId,
                            "entitlementId" to host.entitlementId
                        )
                    )
                }
            },
            { _ ->
                // Errors from the entitlement check are ignored
            }
        )


    }

    // Requests the next page of the feed
    private fun onLoadMoreClicked(view: View) {
        // Ignored while a page is loading or after the last page. The row hides until
        // handleCircleFeed decides again.
        if (!isLoading && hasMoreData) {
            page++
            isLoading = true
            gone(binding.rlLoadMore)
            getFeed()
        }
    }

    /**
     * Draws a feed page. Page 1 replaces timeline and rebinds the adapter; later pages are
     * appended to both timeline and the adapter through addFeeds. It also toggles the completion
     * reward card, the empty state and the load-more row.
     */
    private fun handleCircleFeed(activity: CircleDetailsActivity, model: CircleFeedModel?) {
        model ?: return
        val response = model.response ?: return
        val completionData = response.circleCompletion
        // The completion card shows only with a non-blank title; its unlock button, tree icon and
        // share button each hide when their text or icon is blank.
        if (completionData != null && completionData.title?.isNotBlank() == true) {
            with(activity.binding.layCircleReward) {
                root.visible()
                tvTitle.text = completionData.title
                tvDescription.text = completionData.description
                tvFooter.text = completionData.completedSubDescription
                if (completionData?.unlockButtonText?.isNotBlank() == true) {
                    btnUnlock.visible()
                    btnUnlock.text = completionData?.unlockButtonText
                } else {
                    btnUnlock.gone()
                }
                if (completionData?.completedTreesIcon.isNullOrBlank()) {
                    imgTree.gone()
                } else {
                    imgTree.visible()
                    imgTree.load(completionData?.completedTreesIcon)
                }

                if (completionData?.shareButtonText?.isNotBlank() == true) {
                    btnShare.visible()
                    btnShare.text = completionData?.shareButtonText
                } else {
                    btnShare.gone()
                }
                bgImage.load(completionData?.shareBackgroundImage)
                imgShareIcon.load(completionData?.shareIcon)
                imgTickIcon.load(completionData?.shareGreenTickIcon)
                tvShareTitle.text = completionData?.shareTitle
                tvShareDesc.text = completionData?.shareDescription
                btnShare.setOnClickListener {
                    onCompletionShareClick(activity, completionData, it)
                }
                btnUnlock.setOnClickListener {
                    onCompletionUnlockClick(activity, completionData, it)
                }
            }
        } else {
            activity.binding.layCircleReward.root.gone()
        }
        val feeds = response.timeline ?: emptyList()
        activity.binding.feedRecyclerView.layoutManager = LinearLayoutManager(activity)
        // page decides between replacing and appending; the feed tab sets it to 1 before its first
        // request.
        if (activity.page == 1) {
            activity.timeline.clear()
            activity.timeline.addAll(feeds)
            activity.feedAdapter.setData(
                activity,
                activity.timeline,
                activity.viewModel,
                activity.detialEventName,
            )
            activity.binding.feedRecyclerView.adapter = activity.feedAdapter
        } else {
            activity.timeline.addAll(feeds)
            activity.feedAdapter.addFeeds(feeds)

        }
        activity.binding.feedRecyclerView.visible()
        // Empty means nothing has loaded in this feed session, not just an empty later page; the
        // server's empty-feed texts then show.
        if (activity.timeline.isEmpty()) {
            activity.binding.llEmptyBoard.visible()
            activity.binding.imgEmptyBoard.gone()
            activity.binding.txtEmptyBoardTitle.text = response.emptyFeedTitle
            activity.binding.txtEmptyBoardDes.text = response.emptyFeedDescription

            activity.binding.rlLoadMore.gone()
        } else {
            activity.binding.llEmptyBoard.gone()
            activity.binding.imgEmptyBoard.visible()
            // A full page keeps paging open and a short one ends it. Example: with list_limit 7, a
            // page of 7 leaves hasMoreData true and a page of 4 sets it false. An empty timeline
            // leaves the flag unchanged.
            activity.hasMoreData = feeds.size >= activity.list_limit
            activity.binding.rlLoadMore.gone()
        }

        // Clearing isLoading lets the scroll listener or the load-more row ask for the next page.
        activity.isLoading = false
        if (activity.isRecyclerOrScrollAtBottom()) {
            activity.updateLoadMoreVisibility(true)
        } else {
            activity.updateLoadMoreVisibility(false)
        }
    }

    /**
     * Builds the share image from the tree share layout. The card is hidden, the share layout is
     * measured and drawn into a bitmap and then hidden again, and the card returns after the share
     * sheet opens.
     */
    private fun onCompletionShareClick(
        activity: CircleDetailsActivity,
        model: CircleFeedModel.Response.CircleCompletionModel,
        view: View,
    ) {
        ProgressHUD.show(activity)
        val cardView: CardView = activity.binding.layCircleReward.cardLayout
        // The reward card is hidden while the share layout is captured as an image
        activity.binding.layCircleReward.cardLayout.gone()
        // INVISIBLE keeps the layout out of sight while captureViewScreenshot measures and draws
        // it.
        activity.binding.layCircleReward.rlTreeShare.visibility = View.INVISIBLE
        activity.binding.layCircleReward.imgPlayStoreIcon.visible()
        // captureViewScreenshot also hides the progress HUD shown above.
        val bitmap = activity.captureViewScreenshot(activity.binding.layCircleReward.rlTreeShare)
        if (bitmap != null) {
            bitmap.toString()
            activity.binding.layCircleReward.rlTreeShare.gone()
            cioEvent("circle_tree_share", false)
            CustomShareSheetDialog(
                model.shareTitle,
                "",
                bitmap,
                "circle_tree_",
                true,
                bitmap
            ).show(activity.supportFragmentManager, "CustomShareSheet")
            cardView.visible()
        }
    }

    private fun onCompletionUnlockClick(
        activity: CircleDetailsActivity,
        model: CircleFeedModel.Response.CircleCompletionModel,
        view: View,
    ) {
        // Opens the unlock link through canOpenUrl.
        activity.canOpenUrl(model.unlockLink)
    }

    /**
     * Binds this gurudev feed page and records the total items and pages from its first item; an
     * empty page keeps the earlier totals.
     */
    private fun handleGurudevFeed(activity: CircleDetailsActivity, model: GurudevFeedModel) {
        try {
            val items = model.response.items
            if (!items.isNullOrEmpty()) {
                activity.gurudevMaxLimit = items[0].totalItems
                activity.gurudevMaxPage = items[0].totalPages
            }
            activity.binding.feedRecyclerView.layoutManager = LinearLayoutManager(activity)
            activity.gurudevFeedAdapter.setData(
                activity,
                model.response.items.toMutableList(),
                activity.viewModel,
                activity.model.response.isGurudevCircle,
                activity.detialEventName
            )
            activity.binding.feedRecyclerView.adapter = activity.gurudevFeedAdapter
            activity.binding.feedRecyclerView.visible()

            // Hide the progress bar once the last gurudev page has been reached
            activity.binding.stickyScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                activity.observeDataScrollListener(activity, v, scrollX, scrollY, oldScrollX, oldScrollY)
                // The extra check hides load-more only when the view can't scroll further down and
                // the last page is current.
                if (!v.canScrollVertically(1) && activity.page == activity.gurudevMaxPage) {
                    activity.binding.rlLoadMore.gone()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun applyInsetsPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        v.updatePadding(
            left = bars.left,
            top = bars.top,
            right = bars.right,
            bottom = bars.bottom
        )

        return insets
    }

    /**
     * Pages the gurudev feed: at the exact bottom it advances page and requests only while page
     * stays within gurudevMaxPage. Example: with 3 pages, hitting the bottom on page 3 moves page
     * to 4 and sends nothing. Other tabs are ignored.
     */
    private fun observeDataScrollListener(
        activity: CircleDetailsActivity,
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        try {
            if (activity.selectedTab.equals("gurudevfeed", true)) {
                // Load the next feed page once the scroll view reaches its bottom
                if (scrollY == (activity.binding.stickyScrollView.getChildAt(0).measuredHeight - v.measuredHeight)) {
                    System.out.javaClass
                    activity.page++
                    if (activity.page <= activity.gurudevMaxPage)
                        activity.getGurudevFeed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Binds the schedule, stores it for the calendar sync and sets up the add-to-calendar header.
     * Once the user has closed the header, a preference keeps it hidden on every later load;
     * otherwise it shows whenever the reply has a tourCalendar.
     */
    private fun observeDataTourSchedule(activity: CircleDetailsActivity, model: TourScheduleModel) {
        try {
            val response = model.response ?: return
            val list = response.details
            activity.currentDetails = list
            activity.binding.feedRecyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            activity.tourScheduleAdapter.setData(
                activity,
                list,
                activity.viewModel,
                "${activity.detialEventName}_${activity.selectedTabEventName}",
                activity.selectedTabEventName
            )
            activity.binding.feedRecyclerView.adapter = activity.tourScheduleAdapter
            visible(activity.binding.feedRecyclerView)
            val tourCalendar = response.tourCalendar
            // Returns after the list is bound, so a closed header never suppresses the schedule
            // itself.
            if (getPrefs().isTourHeaderClosed) {
                activity.binding.cardHeader.visibility = View.GONE
                return
            }
            if (tourCalendar != null) {
                activity.binding.cardHeader.visibility = View.VISIBLE
                activity.setupHeader(tourCalendar)
                activity.binding.txtHeaderTitle.text = tourCalendar.title
                activity.binding.txtHeaderDesc.text = tourCalendar.description
                activity.binding.btnAddToCalendar.text = tourCalendar.buttonText
                load(activity.binding.calenderImage, tourCalendar.image)
            } else {
                activity.binding.cardHeader.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds gurudev events into the shared list.
     */
    private fun observeDataGurudevEvents(activity: CircleDetailsActivity, model: GurudevCircleEventModel) {
        try {
            System.out.javaClass
            activity.binding.feedRecyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            activity.gurudevCircleEventAdapter.setData(
                activity,
                model.response.details,
                activity.viewModel
            )
            activity.binding.feedRecyclerView.adapter = activity.gurudevCircleEventAdapter
            visible(activity.binding.feedRecyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After a live event delete, removes the matching calendar entry through CalendarHelper,
     * clears the pending id and reloads the details.
     */
    private fun observeDataDeleteSuccess(activity: CircleDetailsActivity, model: CircleCommonSuccessModel) {
        try {
            System.out.javaClass
            // Fall back to the circle id when no single event is pending deletion
            var eventId = activity.pendingDeleteEventId
            if (eventId.isEmpty()) {
                eventId = activity.circleId ?: ""
            }
            if (eventId.isNotEmpty()) {
                CalendarHelper(activity).deleteEvent(eventId)
            }
            activity.pendingDeleteEventId = ""
            activity.getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeDataLeaderboard(activity: CircleDetailsActivity, list: List<*>?) {
        activity.binding.feedRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        activity.binding.feedRecyclerView.adapter = LeaderboardAdapter(list!! as List<Nothing>)
        visible(activity.binding.feedRecyclerView)
    }

    /**
     * Registers the user for a live event with EventId and the user token. Any reply, error
     * statuses included, hides the HUD and reloads the details; a network failure only hides the
     * HUD.
     */
    private fun registerLiveEvent(eventId: String) {
        ProgressHUD.show(this)
        val hashMap = HashMap<String, String>()
        hashMap["EventId"] = eventId

        hashMap["UserId"] = getPrefs().userToken

        GetRetrofit.api()?.liveRegister(PostRetrofit.fieldsWithParams(hashMap))
            ?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    getData()
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })

        ProgressHUD.show(this)
    }

    /**
     * Shows the daily kriya popup after delayPopupSeconds. A missing or non-numeric delay counts
     * as 0 and a negative one is raised to 0; "5" waits 5000 ms. Each call cancels the previous
     * job, lifecycleScope cancels it on destroy, and the activity is checked again after the wait.
     */
    private fun scheduleDailyKriyaPopup(data: DailyKriyaCheckin?) {
        data ?: return
        val delay = data.delayPopupSeconds?.toLongOrNull()?.coerceAtLeast(0) ?: 0L
        dailyKriyaPopupJob?.cancel()
        dailyKriyaPopupJob = lifecycleScope.launch {
            try {
                if (delay > 0L) delay(delay * 1000)
                if (isFinishing || isDestroyed) return@launch
                showDailyKriyaCheckinPopup(data)
            } catch (e: CancellationException) {
                // swallow cancellation
            }
        }
    }

    private fun setActionBack(activity: CircleDetailsActivity, view: View) {
        activity.onBackPressedCustom()
    }

    /**
     * The toolbar share passes an empty second argument, while the More menu passes
     * isGurudevCircle.
     */
    private fun setActionShare(activity: CircleDetailsActivity, view: View) {
        cioEvent(
            "${activity.detialEventName}__share",
            isScreenView = false
        )
        CircleShareBottomSheet.newInstance(circleId.toString(), "").show(supportFragmentManager, "ShareBottomSheet")
    }

    /**
     * Pull-to-refresh resets page and reloads the details; handleModelLoaded then hands a tab to
     * tabChanged again, and onSuccess or onFailure stops the spinner.
     */
    private fun setActionRefresh(activity: CircleDetailsActivity) {
        activity.page = 1
        activity.getData()
    }

    /**
     * Opens the board post screen through launcher with the cached OAuth JSON; a RESULT_OK return
     * reloads the board.
     */
    private fun setActionPostOnboard(activity: CircleDetailsActivity, view: View) {
        cioEvent(
            "${activity.detialEventName}__postonboard",
            isScreenView = false
        )
        System.out.javaClass
        activity.launcher.launch(
            Intent(activity, CircleCreateBoardActivity::class.java)
                .putExtra("CircleId", activity.circleId)
                .putExtra("OAuthInfo", activity.boardOAuthInfoJson)
        )
    }

    private fun setActionSettings(activity: CircleDetailsActivity, view: View) {
        cioEvent(
            "${activity.detialEventName}__settings",
            isScreenView = false
        )
        activity.gotoActivity(
            CircleSettingsActivity::class,
            mapOf("CircleId" to activity.circleId)
        )
    }

    /**
     * Shows the More menu under tvMore with remote titles; Info appears only when showCircleInfo
     * is exactly "Y".
     */
    private fun setActionMore(activity: CircleDetailsActivity, view: View) {
        try {
            val eventName = activity.detialEventName + "_more"
            cioEvent(eventName, isScreenView = false)

            val anchorView = activity.binding.tvMore

            val popup = PopupMenu(activity, anchorView)
            popup.menuInflater.inflate(R.menu.menu_circle_detail, popup.menu)

            popup.menu.findItem(R.id.action_info)?.title =
                RemoteStringHelper.getString(activity, "str_info", R.string.str_info)

            popup.menu.findItem(R.id.action_share)?.title =
                RemoteStringHelper.getString(activity, "str_share", R.string.str_share)

            popup.menu.findItem(R.id.action_leave)?.title =
                RemoteStringHelper.getString(activity, "str_leave_circle", R.string.str_leave_circle)

            if (activity.model.response.showCircleInfo.equals("Y")) {
                popup.menu.findItem(R.id.action_info)?.isVisible = true
            } else {
                popup.menu.findItem(R.id.action_info)?.isVisible = false
            }

            popup.setOnMenuItemClickListener { item -> setActionMenuItemClick(activity, item) }

            popup.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always returns true, marking the click handled.
     */
    private fun setActionMenuItemClick(activity: CircleDetailsActivity, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_info -> activity.showInfoDialog()
            R.id.action_leave -> activity.showLeaveDialog()
            R.id.action_share -> {
                CircleShareBottomSheet.newInstance(circleId.toString(), activity.model.response.isGurudevCircle.toString()).show(supportFragmentManager, "ShareBottomSheet")
            }
        }
        return true
    }

    /**
     * Wires the tour header's buttons; runs each time a schedule with a tourCalendar arrives.
     */
    private fun setupHeader(model: TourScheduleModel.Response.TourCalendarModel) {
        binding.btnAddToCalendar.setSoftClickEffect()
        binding.btnAddToCalendar.setOnClickListener { view ->
            setupHeaderAddCalendar(this, model, view)
        }

        binding.btnHeaderClose.setSoftClickEffect()
        binding.btnHeaderClose.setOnClickListener { view ->
            setupHeaderClose(binding, view)
        }
    }

    /**
     * Runs the paywall and permission path, then logs a name built from the circle prefix, the tab
     * event name and the calendar's event name.
     */
    private fun setupHeaderAddCalendar(
        activity: CircleDetailsActivity,
        model: TourScheduleModel.Response.TourCalendarModel,
        view: View
    ) {
        activity.checkPayAddCalendar(
            model.offeringId.orEmpty(),
            model.entitlementId.orEmpty()
        )
        val eventName = "${activity.detialEventName}_${activity.selectedTabEventName}_${model.eventName}"
        cioEvent(eventName, isScreenView = false)
    }

    /**
     * The choice is stored in preferences, so observeDataTourSchedule keeps the header hidden from
     * then on.
     */
    private fun setupHeaderClose(binding: ActivityCircleDetailsBinding, view: View) {
        getPrefs().isTourHeaderClosed = true
        binding.cardHeader.visibility = View.GONE
    }

    /**
     * Shows the check-in result dialog. It closes only through its close icon, which logs the
     * reply's event name when set and reloads the details unless the type is DailyKriyaCheckOut.
     */
    private fun showCheckInSuccessAlert(data: KriyaCheckinModel) {
        try {
            val builder =
                androidx.appcompat.app.AlertDialog.Builder(this@CircleDetailsActivity)
            val layoutInflater: LayoutInflater = layoutInflater
            val view: View = layoutInflater.inflate(R.layout.alert_circle_success, null)
            builder.setView(view)
            val image: ImageView = view.findViewById(R.id.ivBanner)
            val close: ImageView = view.findViewById(R.id.ivClose)
            val txtTitle: TextView = view.findViewById(R.id.tvTitle)
            val tvDescription: TextView = view.findViewById(R.id.tvDescription)
            val txtSubtitle: TextView = view.findViewById(R.id.txtSubtitle)
            txtSubtitle.text = data.response.details.title
            txtTitle.text = data.response.details.description
            tvDescription.text = data.response.details.bottomDescription
            image.load(data.response.details.image)
            close.setOnClickListener {
                alertDialog?.dismiss()
                if (!data.response.details.eventName.isNullOrEmpty()) {
                    cioEvent(data.response.details.eventName, false)
                }
                if (!data.response.details.type.equals("DailyKriyaCheckOut", ignoreCase = true)) {
                    getData()
                }
            }

            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            tvDescription.highlightColor = Color.TRANSPARENT
            tvDescription.isClickable = false
            tvDescription.isFocusable = false
            // Replaces the plain bottom text set above with the highlighted version from
            // highLightWithMultiFont.
            tvDescription.text = data.response.details.bottomDescription.highLightWithMultiFont(
                data.response.details.highlightBottomDescription,
                this,
                this,
                data.response.details.buttonLinkType ?: "",
            )

            alertDialog = (builder).create()
            alertDialog?.show()
            alertDialog?.setCanceledOnTouchOutside(false)
            alertDialog?.setCancelable(false)
            alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the daily kriya check-in as an interstitial dialog, copying its fields into
     * InterstitialPopup through JSON and logging its event name when not blank. It passes "Y" as
     * the fourth argument where the plain interstitial passes "N".
     */
    internal fun showDailyKriyaCheckinPopup(data: DailyKriyaCheckin?) {
        data?.let {
            try {
                // Convert DailyKriyaCheckin to InterstitialPopup
                val dailyKriyaJson = Gson().toJson(data)
                val popup = Gson().fromJson(dailyKriyaJson, InterstitialPopup::class.java)

                // Handle analytics / Cio event if eventName exists
                data?.eventName?.takeIf { it.isNotBlank() }?.let {
                    cioEvent(it, false)
                }

                // Make sure activity is valid before showing popup
                if (!isFinishing && !isDestroyed) {
                    val popupDialog = InterstitialPopupDialog.newInstance(
                        this,
                        popup,
                        "",
                        "Y",
                        this
                    )
                    InterstitialPopupDialog.showSafely(
                        popupDialog,
                        supportFragmentManager,
                        "daily_kriya_popup"
                    )
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Counts down to endTime, parsed as yyyy-MM-dd HH:mm:ss in the device zone. A future time
     * starts CircleDetailsActivityCountdownTimer with the remaining millis, so an end 90 minutes
     * away gives 5,400,000. A past or current time shows the expired text, a parse error shows the
     * error text, and a null parse result returns with no text.
     */
    private fun startCountdown(endTime: String) {
        countDownTimer?.cancel()
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            val endDate = dateFormat.parse(endTime) ?: return

            val currentTime = System.currentTimeMillis()
            val diff = endDate.time - currentTime

            if (diff > 0) {
                countDownTimer = CircleDetailsActivityCountdownTimer(diff, this).start()
            } else {
                binding.txtReminderTimer.text = RemoteStringHelper.getString(
                    this, "str_reminder_expired",
                    R.string.str_reminder_expired
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.txtReminderTimer.text = RemoteStringHelper.getString(
                this, "str_reminder_error",
                R.string.str_reminder_error
            )
        }
    }

    /**
     * Draws view into a new bitmap as wide as the screen and as tall as the view measures, capped
     * at the screen height. Example: 1080 px wide with 900 px of content gives a 1080×900
     * ARGB_8888 bitmap of 3,888,000 bytes. It also hides the progress HUD.
     */
    fun captureViewScreenshot(view: View): Bitmap {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, width, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(width, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        ProgressHUD.hide()
        return bitmap
    }

    /**
     * Check-in from a popup: closes the alert and sends the check-in with ActionType only, without
     * a CircleId.
     */
    override fun checkIn(actionType: String?) {
        alertDialog?.dismiss()
        val params = HashMap<String, String>().apply {
            put("ActionType", actionType ?: "")
        }
        viewModel.dailyKriyaCheckIn(params)
    }

    /**
     * Delete from the live event list goes through deleteEvent and its network check.
     */
    override fun deleteClicked(eventItem: CircleDetailsModel.Response.Detail.Item) {
        deleteEvent(circleId, eventItem.eventId)
    }

    /**
     * A non-empty oAuthFlag means the account must connect first: a dialog offers the OAuth link
     * in a Custom Tab and logs an analytics event only when the flag is "1". An empty or missing
     * flag opens the live event edit screen with the event's fields, where EventTimeZone is always
     * empty.
     */
    override fun editClicked(eventItem: CircleDetailsModel.Response.Detail.Item) {
        if ((eventItem.oAuthFlag?.length ?: 0) > 0) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_zoom_connect, null)

            val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
            val tvDescription = dialogView.findViewById<TextView>(R.id.tv_description)
            val btnConnect = dialogView.findViewById<Button>(R.id.oAuthButton)

            // Set title & description
            tvTitle.text = eventItem.oAuthTitle
            tvDescription.text = eventItem.oAuthMessage
            btnConnect.text = eventItem.oAuthButton

            val dialog = AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create()
            activeDialog = dialog

            // Connect button click
            btnConnect.setOnClickListener {
                dialog.dismiss()
                try {
                    // isLiveEvent picks which of two analytics names is logged.
                    if (eventItem.isLiveEvent.isNotBlank() == true) {
                        if (eventItem.oAuthFlag == "1") {
                            cioEvent("circle_settings_live-event_from-circle", false)
                        }
                    } else {
                        if (eventItem.oAuthFlag == "1") {
                            cioEvent("circle_settings_live-event", false)
                        }
                    }
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.launchUrl(this, eventItem.oAuthLink.toUri())
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "Unable to open ZOOM", Toast.LENGTH_SHORT).show()
                }
            }

            dialog.show()
        } else {
            cioEvent("circle_settings_live-event", false)

            val intent = Intent(
                this@CircleDetailsActivity,
                ZoomLiveEventCreateActivity::class.java
            )
            intent.putExtra("circleId", circleId)
            intent.putExtra("EventId", eventItem.eventId)
            intent.putExtra("EventName", eventItem.titleText)
            intent.putExtra("OriginalDate", eventItem.originalDate)
            intent.putExtra("EventDesc", eventItem.description)
            intent.putExtra("EventTimeZone", "")
            intent.putExtra("EventTimeZoneId", eventItem.timezoneId)
            intent.putExtra("Image", eventItem.image)
            startActivity(intent)
        }

    }

    /**
     * Register from the live event list goes straight to registerLiveEvent, with no entitlement
     * check.
     */
    override fun eventRegister(eventId: String) {
        registerLiveEvent(eventId)
    }

    /**
     * Requests the circle details; handleModelLoaded draws the reply. It runs on create, after a
     * register, delete, popup done or check-in alert close, on pull-to-refresh and on a flagged
     * resume.
     */
    override fun getData() {
        val params = HashMap<String, String>().apply {
            put("CircleId", circleId ?: "")
            put("CircleZoomFlag", "Y")
        }
        viewModel.circleDetails(params)
    }

    /**
     * Same check-in request as checkIn, without closing the alert.
     */
    override fun getUpdated(actionType: String?) {
        val params = HashMap<String, String>().apply {
            put("ActionType", actionType ?: "")
        }
        viewModel.dailyKriyaCheckIn(params)
    }

    /**
     * Reads the circle id and start tab from the data URI's id and tab parameters, or else from
     * the CircleId and tab extras, and defaults the tab to feed. It then logs the screen view
     * under a deep-link or a normal name.
     */
    override fun initViews() {
        try {
            viewModel.setListener(this)
            val data = intent?.data
            if (data != null) {
                pushDeepLink = true
                circleId = data.getQueryParameter("id") ?: ""
                tabFromDeepLink = data.getQueryParameter("tab") ?: ""
            } else {
                circleId = intent?.getStringExtra("CircleId") ?: ""
                tabFromDeepLink = intent?.getStringExtra("tab") ?: "feed"
            }
            isFromPush = intent?.getStringExtra("isFromPush") ?: "N"
            // Also covers a deep link without a tab parameter.
            if (tabFromDeepLink.isNullOrEmpty()) {
                tabFromDeepLink = "feed" // always default to feed
            }
            if (pushDeepLink) {
                cioEvent("gurudev_detail_deeplink", true)
            } else {
                cioEvent("circle_details", true)
            }
            customBackPreseed()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends the leave request with the user token and circleId; the reply goes to onCommonSuccess.
     * It also clears the shared isRefresh flag.
     */
    fun leaveCircle() {
        isRefresh = false
        val params = HashMap<String, String>().apply {
            put("UserId", getPrefs().userToken)
            put("CircleId", circleId!!)
        }
        viewModel.leaveCircle(params)
    }

    /**
     * A deep-link start replaces the task with a new circle list. A push start opens the list with
     * isFromPushReloadEmptyList. Any other start just finishes.
     */
    fun onBackPressedCustom() {
        if (pushDeepLink) {
            val intent = Intent(this, CircleListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isFromPush", "Y")
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.fade_in,
                    R.anim.fade_out
                ).toBundle()
            )
            finish()
        } else if (isFromPush == "Y") {

            val animation = ActivityOptions.makeCustomAnimation(
                this, android.R.anim.fade_in, android.R.anim.fade_out
            )
            val intent = Intent(this, CircleListActivity::class.java)
            intent.putExtra("isFromPushReloadEmptyList", "Y")
            intent.putExtra("isFromPush", "Y")
            startActivity(intent, animation.toBundle())
            finish()
        } else {
            // normal back
            finish()
        }
    }

    override fun onBackPressedCompat() {
        onBackPressedCustom()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityCircleDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The insets listener returns the insets unchanged, so no padding is applied here.
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { _, insets ->
                insets
            }
            initViews()
            setAction()
            observeData()
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets remote labels and accessibility texts, then wires the toolbar, refresh, post, settings
     * and More actions.
     */
    override fun setAction() {
        binding.tvLoadMore.text =
            RemoteStringHelper.getString(this, "str_load_more", R.string.str_load_more)
        binding.tvMore.text = RemoteStringHelper.getString(this, "str_more", R.string.str_more)

        binding.imgBack.contentDescription =
            RemoteStringHelper.getString(this, "str_back", R.string.str_back)

        binding.imgArrow.contentDescription =
            RemoteStringHelper.getString(this, "str_share", R.string.str_share)

        binding.imgSettings.contentDescription =
            RemoteStringHelper.getString(this, "settings", R.string.settings)

        binding.imgTopBanner.contentDescription =
            RemoteStringHelper.getString(this, "str_promo_banner", R.string.str_promo_banner)

        binding.btnHeaderClose.contentDescription =
            RemoteStringHelper.getString(this, "close", R.string.close)

        binding.calenderImage.contentDescription =
            RemoteStringHelper.getString(this, "calendar", R.string.calendar)

        binding.upScrollingButton.contentDescription =
            RemoteStringHelper.getString(this, "scroll_to_top", R.string.scroll_to_top)

        binding.imgBack.setOnClickListener { setActionBack(this, it) }

        binding.imgArrow.setOnClickListener { setActionShare(this, it) }

        binding.swipeRefresh.setOnRefreshListener { setActionRefresh(this) }

        binding.txtPostOnCircle.setSoftClickEffect()

        binding.txtPostOnCircle.setOnClickListener { setActionPostOnboard(this, it) }

        binding.imgSettings.setSoftClickEffect()

        binding.imgSettings.setOnClickListener { setActionSettings(this, it) }

        binding.tvMore.setSoftClickEffect()
        binding.tvMore.setOnClickListener { setActionMore(this, it) }
    }

    /**
     * Cancel from the live event list opens the same confirmation dialog.
     */
    override fun onCancel(eventId: String, cancelText: String, cancelEventName: String) {
        cancelLiveEvent(eventId, cancelText, cancelEventName)
    }

    /**
     * Fills the info dialog from circleInfo, using the local OK label when the button text is
     * empty.
     */
    fun showInfoDialog() {
        activeDialog = Dialog(this)
        activeDialog?.setContentView(R.layout.dialog_circle_info)
        activeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val titleText = activeDialog!!.findViewById<TextView>(R.id.tvTitle)
        val btnOk = activeDialog!!.findViewById<Button>(R.id.btnOk)
        val tvDescription: TextView = activeDialog!!.findViewById(R.id.tvDescription)
        titleText.text = model.response.circleInfo.title
        tvDescription.text = model.response.circleInfo.description
        val buttonText = model.response.circleInfo.button_text
        btnOk.text = buttonText.ifEmpty { RemoteStringHelper.getString(this, "ok", R.string.ok) }

        val infoDialog = activeDialog!!
        btnOk.setOnClickListener { onInfoDialogOkClick(infoDialog, it) }
        activeDialog?.show()
    }

    /**
     * Fills the leave dialog from leave_circle_text with local fallback labels; Leave calls
     * leaveCircle and Stay only closes.
     */
    fun showLeaveDialog() {
        activeDialog = Dialog(this)
        activeDialog?.setContentView(R.layout.dialog_leave_circle)
        activeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnLeave = activeDialog!!.findViewById<Button>(R.id.btnLeave)
        val btnStay = activeDialog!!.findViewById<Button>(R.id.btnStay)
        val title: TextView = activeDialog!!.findViewById(R.id.tv_title)
        val description: TextView = activeDialog!!.findViewById(R.id.tv_description)

        title.text = model.response.leave_circle_text.title
        description.text = model.response.leave_circle_text.description
        val leaveButtonTxt = model.response.leave_circle_text.success_button_text
        btnLeave.text = leaveButtonTxt.ifEmpty {
            RemoteStringHelper.getString(this, "str_leave_circle", R.string.str_leave_circle)
        }
        val stayButtonTxt = model.response.leave_circle_text.cancel_button_text
        btnStay.text = stayButtonTxt.ifEmpty {
            RemoteStringHelper.getString(this, "str_stay", R.string.str_stay)
        }

        val leaveDialog = activeDialog!!
        btnLeave.setOnClickListener { onLeaveDialogLeaveClick(leaveDialog, this, it) }

        btnStay.setOnClickListener { onLeaveDialogStayClick(leaveDialog, it) }

        activeDialog?.show()
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    /**
     * Success and failure alike stop pull-to-refresh and hide the HUD.
     */
    override fun onSuccess() {
        binding.swipeRefresh.isRefreshing = false
        ProgressHUD.hide()
    }

    override fun onFailure() {
        binding.swipeRefresh.isRefreshing = false
        ProgressHUD.hide()
    }

    /**
     * Stops the popup job and countdown and dismisses any open dialogs before super, so none
     * outlive the window. A failure in the alert dismissal is ignored so super still runs.
     */
    override fun onDestroy() {
        try {
            // Cancel pending popup job
            dailyKriyaPopupJob?.cancel()

            // Cancel timer
            countDownTimer?.cancel()

            // ✅ Dismiss active dialog if any
            if (activeDialog?.isShowing == true) {
                activeDialog?.dismiss()
            }
            try {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Closing the daily kriya popup tells the server, sending the user token and circle id.
     */
    override fun onCloseClicked() {
        val jsonBody: HashMap<String, String> = HashMap()

        jsonBody["UserId"] = prefs.userToken
        jsonBody["CircleId"] = circleId ?: ""
        viewModel.dailyKriyaClose(jsonBody)
    }

    /**
     * Shares popup text through CustomShareSheetDialog.
     */
    override fun onShare(shareTitle: String, shareDesc: String, eventName: String) {
        val share = CustomShareSheetDialog.newInstance(this, shareTitle, shareDesc, null, eventName, false, null, true)
        share.show(supportFragmentManager, "CustomShareSheet")
    }

    /**
     * A finished popup action reloads the details.
     */
    override fun onDone(message: String?) {
        System.out.javaClass
        getData()
    }

    /**
     * Reloads once when another screen set the shared refresh flag, clearing the flag first.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            isRefresh = false
            getData()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_CALENDAR_PERMISSIONS) {
            // Resumes the calendar sync only when every requested permission was granted; an empty
            // result, as when the prompt is interrupted, counts as denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Permission granted — write events using the stored data
                addAllEventsToCalendar(currentDetails)
            } else {
                Toast.makeText(this, RemoteStringHelper.getString(this, "calendar_permission_denied", R.string.calendar_permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
