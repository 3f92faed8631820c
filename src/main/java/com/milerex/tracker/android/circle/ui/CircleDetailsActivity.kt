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
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.adapter.TabAdapter
import com.milerex.tracker.android.circle.adapter.TourScheduleAdapter
import com.milerex.tracker.android.circle.board.adapter.BoardMultiSectionAdapter
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.listener.CircleListener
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

class CircleDetailsActivity : BaseActivity(),
    CircleListener, EventListener, LiveEventDataAdapter1.EditDeleteListener, PopupCallback {


    lateinit var binding: ActivityCircleDetailsBinding
    /**
     * ViewModelProvider(this) ties the view model to this activity, so it survives configuration
     * changes. Being lazy, it is created on first use rather than at construction.
     */
    private val viewModel: CircleCreateViewModel by lazy { ViewModelProvider(this)[CircleCreateViewModel::class.java] }


    private var boardZoomSection: BoardListModel.Response.ZoomSectionModel? = null
    private var circleId: String? = null
    private var tabFromDeepLink: String = ""
    private val tabAdapter: TabAdapter = TabAdapter()
    private val circleStatsAdapter: CircleStatsAdapter = CircleStatsAdapter()
    private var pushDeepLink: Boolean = false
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


    private var currentDetails: List<TourScheduleModel.Response.Detail> = emptyList()


    /**
     * registerForActivityResult must be called before the activity is STARTED, which is why the
     * launcher is created as a property initializer.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CircleDetailsActivityResultListener(this)
    )

    private val REQ_CALENDAR_PERMISSIONS = 1001
    private var boardOAuthInfoJson: String? = null

    private var pendingDeleteEventId: String = ""


    private var isFromPush: String = ""


    private var detialEventName = ""

    private var zoomConnectDetail: CircleDetailsModel.Response.Detail? = null

    private var countDownTimer: CountDownTimer? = null

    private var dailyKriyaPopupJob: Job? = null

    private var hasSyncedThisSession = false


    private var model: CircleDetailsModel = CircleDetailsModel()

    private var kriyaList: List<CircleDetailsModel.Response.Detail> = emptyList()


    private var isMeditatedStatsObserverRegistered = false

    private var page = 1
    private var gurudevMaxLimit = -1
    private var gurudevMaxPage = -1
    private var hasMoreData = true
    private var isLoading = false

    private var gurudevFeed = 10
    private var list_limit = 7

    private var timeline: ArrayList<CircleFeedModel.Response.TimelineModel> = ArrayList()

    private var setGoal: MutableList<CircleDetailsModel.Response.Detail> = ArrayList()
    private var banner: MutableList<CircleDetailsModel.Response.Detail> = ArrayList()
    private var nudge: MutableList<CircleDetailsModel.Response.Detail> = ArrayList()
    private var mileStone: MutableList<CircleDetailsModel.Response.Detail> = ArrayList()
    private var bannerAnnouncement: MutableList<CircleDetailsModel.Response.Detail> = ArrayList()
    private var reminder: MutableList<CircleDetailsModel.Response.Detail> = ArrayList()

    private var selectedTab = ""
    private var selectedTabEventName= ""

    private var zoomLiveArray: MutableList<CircleDetailsModel.Response.Detail.Item> = ArrayList()

    companion object {
        // This flag lives in the companion, so it is shared by every instance and outlives a
        // recreated activity within the same process.
        private var isRefresh = false

        fun setRefresh(refresh: Boolean) {
            isRefresh = refresh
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
        // Changing this format stops events written by earlier syncs from matching by key.
        // Example: title " Satsang ", start 1000, end 4000 gives "tour|Satsang|1000|4000". Because
        // both times are in the key, a rescheduled event gets a new key and is found only through
        // the legacy lookup.
        return "tour|$t|$startMillis|$endMillis"
    }


    private fun addAllEventsToCalendar(events: List<TourScheduleModel.Response.Detail>) {
        // An empty list returns before any calendar is queried.
        if (events.isEmpty()) {
            Toast.makeText(this, RemoteStringHelper.getString(this@CircleDetailsActivity, "no_events_to_add", R.string.no_events_to_add), Toast.LENGTH_SHORT).show()
            return
        }

        // With no calendar on the device, the method returns and nothing is written.
        val ownerCal = getDefaultCalendarId() ?: run {
            Toast.makeText(this, RemoteStringHelper.getString(this@CircleDetailsActivity, "no_calendar_found_on_device", R.string.no_calendar_found_on_device), Toast.LENGTH_SHORT).show()
            return
        }

        val tz  = TimeZone.getDefault().id
        // Locale.US keeps digit parsing independent of the device locale. Times are read in the
        // device's zone, the same zone written as EVENT_TIMEZONE, so the server strings are
        // treated as local wall-clock times.
        val zdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }


        var added = 0
        var updated = 0

        for (ev in events) {
            val startRaw = ev.startTime.orEmpty()
            val endRaw   = ev.endTime.orEmpty()
            // An event with a blank start or end, or a start that cannot be parsed, is skipped
            // silently and counts as neither added nor updated.
            if (startRaw.isBlank() || endRaw.isBlank()) continue

            val startMs: Long? = try { zdf.parse(startRaw)?.time } catch (e: Exception) { null }
            if (startMs == null) continue

            // Without a usable end time the event lasts two hours
            val endMs: Long = try {
                // 2 * 60 * 60 * 1000 = 7,200,000 ms, so a 10:00 start with no usable end ends at
                // 12:00.
                zdf.parse(endRaw)?.time ?: (startMs + 2L * 60L * 60L * 1000L)
            } catch (e: Exception) { startMs + 2L * 60L * 60L * 1000L }

            val title    = ev.title.orEmpty().trim()
            val location = ev.location.orEmpty().trim()
            val link = try { ev.link.orEmpty().trim() } catch (e: Exception) { "" }


            val key = buildStableCalendarKey(title, startMs, endMs)

            // The key line lets later syncs find and update this event
            val description = buildString {
                // The key line is always the first line of the description, and the join link
                // follows only when it is not blank.
                append("[SATTAVA_TOUR_KEY]=$key\n")
                if (link.isNotBlank()) append(RemoteStringHelper.getString(this@CircleDetailsActivity, "str_join_link", R.string.str_join_link, link)).append("\n\n")
            }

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
            // The legacy lookup runs only when no event carries this key, so an event found by its
            // key is never matched twice.
            if (existingId == null) {
                // Fall back to the legacy lookup
                existingId = findEventIdLegacy(ownerCal, title, startMs, endMs)
            }

            if (existingId != null) {
                val u = contentResolver.update(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingId),
                    cv, null, null
                )
                // Only a row that was actually changed counts; an insert that returns null writes
                // nothing and is not counted.
                if (u > 0) updated++
            } else {
                val uri: Uri? = contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)
                if (uri != null) added++
            }
        }

        // The toast reports only the updated count. The header card is hidden only if at least one
        // event was written.
        if (added > 0 || updated > 0) {
            Toast.makeText(this, RemoteStringHelper.getString(this@CircleDetailsActivity, "calendar_synced", R.string.calendar_synced, updated), Toast.LENGTH_SHORT).show()
            binding.cardHeader.visibility = View.GONE
        } else {
            Toast.makeText(this, RemoteStringHelper.getString(this@CircleDetailsActivity, "no_valid_events_added", R.string.no_valid_events_added), Toast.LENGTH_SHORT).show()
        }
    }




    private var activeDialog: Dialog? = null


    private fun cancelLiveEvent(eventId: String, cancelText: String, cancelEventName: String) {

        // The dialog is kept so it can be referred to later. Because it cannot be cancelled, it
        // only closes through Yes or No.
        activeDialog = AlertDialog.Builder(this)
            .setTitle(RemoteStringHelper.getString(this@CircleDetailsActivity, "str_alert", R.string.str_alert))
            .setMessage(cancelText)
            .setPositiveButton(
                RemoteStringHelper.getString(this@CircleDetailsActivity, "str_yes", R.string.str_yes),
                CircleDetailsDialogClickListener3(this, cancelEventName, eventId)
            )
            .setNegativeButton(
                RemoteStringHelper.getString(this@CircleDetailsActivity, "str_no", R.string.str_no),
                CircleDialogCancelListener()
            )
            .setCancelable(false)
            .show()

    }

    private fun onCancelLiveEventConfirmed(cancelEventName: String, activity: CircleDetailsActivity, eventId: String, dialog: DialogInterface, which: Int) {

        // The analytics events are sent before the request, so they are recorded even if the
        // cancellation fails.
        cioEvent(cancelEventName, false)
        cioEvent("Dashboard Event ==>$cancelEventName")

        ProgressHUD.show(activity)

        var formBody: MutableMap<String, String> = HashMap()
        formBody["EventId"] = eventId

        // The dialog is dismissed before the request starts. The coroutine runs in the activity's
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        dialog.dismiss()
        activity.lifecycleScope.launch {

            activity.cancelLiveEventCoroutine(formBody, activity)
        }

        ProgressHUD.show(activity)

    }
}
