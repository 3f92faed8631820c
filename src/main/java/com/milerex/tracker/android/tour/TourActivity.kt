/*
 * Shows a scrollable list of tour events with an optional header card that offers to copy them
 * into the device calendar. onCreate wires the views and observes three ViewModel streams, then
 * fetches a user token off the main thread and asks the ViewModel for the title, the calendar
 * offer and the tours. Each Success state stores the list in currentTours. The header button runs
 * an entitlement check, then a calendar permission check, then addAllEventsToCalendar, which
 * inserts or updates one calendar event per tour on an IO coroutine. A marker line in each
 * description lets later syncs find and update the same event rather than add a duplicate.
 */
package com.milerex.tracker.android.tour

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityTourBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.tour.model.TourCalendar
import com.milerex.tracker.android.tour.model.TourEvent
import com.milerex.tracker.android.tour.model.TourRepository
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TourActivity : BaseActivity() {

    /**
     * Per activity instance; it stops the automatic resync from running again when the state
     * observer fires more than once, for example after another Success.
     */
    private var hasSyncedThisSession = false
    /**
     * Only read in getDeeplink, where it picks which of the two open events is logged.
     */
    private var isOpenedFromPush = false         // set when opened through a VIEW deep link
    /**
     * Request code matched in onRequestPermissionsResult to tell this request apart from others
     * the base class may handle.
     */
    private val REQ_CALENDAR_PERMISSIONS = 1001

    /**
     * The factory lambda runs only on first access of viewModel, which happens in observeState;
     * GetRetrofit.api() must be non-null by then or the !! throws.
     */
    private val viewModel by viewModels<TourViewModel> {
        val api = GetRetrofit.api()!!
        val repository = TourRepository(api)
        TourViewModelFactory(repository)
    }

    /**
     * Created with the activity and attached in setupRecycler; the Success branch replaces its
     * contents through submitList.
     */
    private val adapter = TourAdapter()
    lateinit var binding: ActivityTourBinding
    /**
     * The list that permission callbacks and the header button sync from; it stays empty until the
     * first Success state arrives.
     */
    private var currentTours: List<TourEvent> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception thrown during setup is printed and swallowed, so the activity stays open
        // with whatever views were set up before the failure.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityTourBinding.inflate(layoutInflater)
            setContentView(binding.root)

            paddingView()
            setupToolbar()
            setupHeader()
            setupRecycler()
            observeState()
            getDeeplink()

            // Observers are registered before this launch, so the LiveData values set by the three
            // loads reach the UI; the token is fetched on IO and the loads are called back on the
            // main thread.
            lifecycleScope.launch {
                val authorization = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }

                viewModel.loadHeaderTitle(authorization)
                viewModel.loadTourCalendar(authorization)
                viewModel.loadTours(authorization)
            }
            // Hides the scroll-to-top button at start and shows or hides it as the scroll view
            // moves.
            buttonUpScrolling()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupToolbar() {
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Pads the root by the system bar insets so content sits between the status bar and the
     * navigation bar; left and right stay at zero.
     */
    private fun paddingView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            view.setPadding(0, systemBars.top, 0, systemBars.bottom)

            insets
        }
    }

    /**
     * Both header buttons get the same soft click effect; closing the card is remembered in prefs,
     * so updateTourHeader keeps it hidden on later visits.
     */
    private fun setupHeader() {
        binding.btnAddToCalendar.setSoftClickEffect()
        binding.btnAddToCalendar.setOnClickListener {
            onAddToCalendarClicked()
        }

        binding.btnHeaderClose.setSoftClickEffect()
        binding.btnHeaderClose.setOnClickListener {
            hideHeaderCard()
        }
    }

    /**
     * Does nothing until the ViewModel has a calendar offer; missing offering or entitlement ids
     * become empty strings, which checkPayAddCalendar treats as no paywall.
     */
    private fun onAddToCalendarClicked() {
        val calender = viewModel.tourCalendar.value ?: return

        val offeringId = calender.offeringId ?:""

        val entitlementId = calender.entitlementId ?: ""

        checkPayAddCalendar(offeringId, entitlementId,calender.eventName)
    }

    /**
     * Saving the flag before hiding means every later updateTourHeader call returns early and
     * keeps the card gone.
     */
    private fun hideHeaderCard() {
        prefs.isTourHeaderClosed = true
        binding.cardHeader.isVisible = false
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }


    private fun observeState() {
        // A null or empty title leaves the text already in the layout in place.
        viewModel.headerTitle.observe(this) { title ->
            if (!title.isNullOrEmpty()) {
                binding.txtTitle.text = title
            }
        }

        viewModel.tourCalendar.observe(this) { calendarData ->
            updateTourHeader(calendarData)
        }

        viewModel.state.observe(this) { state ->
            onTourStateChanged(state)
        }
    }

    /**
     * The saved closed flag takes priority over the data: once the user closes the card, or a sync
     * succeeds, the card stays hidden even when calendar data arrives.
     */
    private fun updateTourHeader(calendar: TourCalendar?) {
        val isClosed = prefs.isTourHeaderClosed

        if (isClosed) {
            binding.cardHeader.visibility = View.GONE
            return
        }

        // A null calendar means the ViewModel had no offer to show, so the card is hidden rather
        // than shown with empty fields.
        if (calendar != null) {
            binding.cardHeader.visibility = View.VISIBLE
            binding.txtHeaderTitle.text = calendar.title
            binding.txtHeaderDesc.text = calendar.description
            binding.btnAddToCalendar.text = calendar.buttonText
            binding.calenderImage.load(calendar.image)
        } else {
            binding.cardHeader.visibility = View.GONE
        }
    }

    private fun updateCalendarHeader(calendar: TourCalendar?) {
        if (calendar != null) {
            binding.cardHeader.visibility = View.VISIBLE
            binding.txtHeaderTitle.text = calendar.title
            binding.txtHeaderDesc.text = calendar.description
            binding.btnAddToCalendar.text = calendar.buttonText
            binding.calenderImage.load(calendar.image)
        } else {
            // Hide header if API did not return calendar data
            binding.cardHeader.visibility = View.GONE
        }
    }


    /**
     * The progress bar shows only while Loading, and the error text is reset on every state, so it
     * is visible only while the current state is Error.
     */
    private fun onTourStateChanged(state: UiState) {
        binding.progressBar.isVisible = state is UiState.Loading
        binding.txtError.isVisible = false

        when (state) {
            is UiState.Success -> {
                // A null list is treated as empty, so the adapter is cleared and currentTours
                // stays a valid list.
                val list = state.data ?: emptyList()
                adapter.submitList(list)
                currentTours = list

                // Both read and write permissions must already be granted; this path never asks
                // for them, it only checks.
                val hasCalendarAccess = listOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                ).all {
                    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                }

                // Automatic resync runs once per activity instance, and only after an earlier sync
                // has succeeded (which sets the prefs flag) and while both permissions are still
                // held. Example: a second Success in the same session is skipped because
                // hasSyncedThisSession is already true.
                if (prefs.isTourCalendarSynced && !hasSyncedThisSession && hasCalendarAccess) {
                    addAllEventsToCalendar(list)
                    hasSyncedThisSession = true
                }
            }

            is UiState.Error -> {
                binding.txtError.isVisible = true
                binding.txtError.text = state.message
            }
            else -> Unit
        }
    }



    /**
     * Requests only the permissions still missing. The sync then happens in
     * onRequestPermissionsResult, not here, so a granted request and an already-granted state both
     * end in addAllEventsToCalendar(currentTours).
     */
    private fun checkCalendarPermissionAndAdd() {
        val perms = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        val missing = perms.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQ_CALENDAR_PERMISSIONS)
            return
        }

        // Permissions already granted
        addAllEventsToCalendar(currentTours)
    }


    /**
     * The paywall applies only when both ids are non-empty. An entitled user goes on to the
     * permission check; anyone else is logged and sent to the subscription screen with both ids,
     * and a lookup error is only printed.
     */
    private fun checkPayAddCalendar(offeringId: String?, entitlementId: String?, eventName: String?) {
        if (!entitlementId.isNullOrEmpty() && !offeringId.isNullOrEmpty()) {
            RevenueCatPaywallUtils.getInstance()
                .hasEntitlement(
                    entitlementId,
                    { hasEntitlement ->
                        if (hasEntitlement) {
                            checkCalendarPermissionAndAdd()
                        } else {
                            // The event name is appended as it is, so a null name gives a literal
                            // "null" suffix.
                            cioEvent("paywall_gurudevtourschedule_" + eventName,false)

                            gotoActivity(
                                RevenueCatSubscriptionActivity::class,
                                mapOf(
                                    "offeringId" to offeringId,
                                    "entitlementId" to entitlementId
                                )
                            )
                        }
                    },
                    { error ->
                        println(error.message)
                    }
                )
        } else {
            checkCalendarPermissionAndAdd()
        }
    }

    /**
     * Shows a toast and returns at once on an empty list. Otherwise all provider work runs on an
     * IO coroutine and only the final toasts switch to Main. Events without a parseable start time
     * are skipped silently.
     */
    private fun addAllEventsToCalendar(events: List<TourEvent>) {
        if (events.isEmpty()) {
            Toast.makeText(
                this,
                RemoteStringHelper.getString(this, "no_events_to_add", R.string.no_events_to_add),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // Without any visible calendar nothing can be written, so the coroutine reports this
            // and ends before touching any event.
            val calendarId = getDefaultCalendarId()
            if (calendarId == null) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        this@TourActivity,
                        RemoteStringHelper.getString(
                            this@TourActivity,
                            "no_calendar_found_on_device",
                            R.string.no_calendar_found_on_device
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return@launch
            }

            // Times are read as "yyyy-MM-dd HH:mm:ss" in the device's default zone, so the same
            // string gives a different instant on devices set to different zones. Example:
            // "2024-05-01 18:00:00" parses to 18:00 local time.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getDefault()
            }

            var added = 0
            // Despite its name, this counts only successful updates of existing events; events
            // that are skipped do not change it.
            var skippedOrUpdated = 0

            // A blank or missing start or end string skips the event entirely, even though an end
            // that fails to parse later has a fallback.
            events.forEach { event ->
                val sTime = event.startTime?.takeIf { it.isNotBlank() } ?: return@forEach
                val eTime = event.endTime?.takeIf { it.isNotBlank() } ?: return@forEach

                val startMillis = try {
                    dateFormat.parse(sTime)?.time
                } catch (e: Exception) {
                    null
                } ?: return@forEach
                // An end that fails to parse defaults to two hours after the start: 2 * 60 *
                // 60_000 = 7,200,000 ms.
                val endMillis = try {
                    dateFormat.parse(eTime)?.time
                } catch (e: Exception) {
                    null
                } ?: (startMillis + 2 * 60 * 60_000)

                // Key based only on title, start time and end time
                val tourKey = buildTourKeyStable(event, startMillis, endMillis)

                val title = event.title.orEmpty()
                val location = event.location.orEmpty()
                val link =  event.link.orEmpty()

                // The description holds an optional join link, an optional display date, and
                // always ends with the marker line that findEventIdByMarker later searches for.
                val desc = buildString {
                    if (link.isNotBlank()) {
                        appendLine("Join link:")
                        appendLine(link)
                        appendLine()
                    }
                    if (!event.displayDate.isNullOrBlank()) {
                        appendLine("Date: ${event.displayDate}")
                        appendLine()
                    }

                    // The marker must stay the last text and keep the exact key format, or events
                    // written earlier will no longer be matched and will be inserted again.
                    append(markerLine(tourKey))
                }

                // Try direct marker+time match first
                val existingByMarker = findEventIdByMarker(calendarId, startMillis, endMillis, tourKey)

                // Fall back to matching by title and time
                val existingLegacy = existingByMarker ?: findEventIdLegacy(
                    calendarId = calendarId,
                    title = title,
                    startMillis = startMillis,
                    endMillis = endMillis
                )

                // The same values serve both update and insert, so an update overwrites title,
                // location, description, times and time zone with the current tour data.
                val values = ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    put(CalendarContract.Events.DTSTART, startMillis)
                    put(CalendarContract.Events.DTEND, endMillis)
                    put(CalendarContract.Events.TITLE, title)
                    put(CalendarContract.Events.EVENT_LOCATION, location)
                    put(CalendarContract.Events.DESCRIPTION, desc)
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                }

                // The id here comes from the marker lookup, or from the title lookup when no
                // marker matched, so an existing event is updated in place rather than duplicated.
                if (existingLegacy != null) {
                    val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingLegacy)
                    val updated = contentResolver.update(uri, values, null, null)
                    if (updated > 0) skippedOrUpdated++
                } else {
                    val inserted = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                    if (inserted != null) added++
                }
            }

            // Back on Main for the toasts and view changes. If nothing was added or updated, the
            // synced flag is not set, so automatic resync stays off.
            withContext(Dispatchers.Main) {
                if (added <= 0 && skippedOrUpdated <= 0) {
                    Toast.makeText(
                        this@TourActivity,
                        RemoteStringHelper.getString(
                            this@TourActivity,
                            "no_valid_events_added",
                            R.string.no_valid_events_added
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The update count is passed as a format argument to the remote or local
                    // string.
                    Toast.makeText(
                        this@TourActivity,
                        RemoteStringHelper.getString(
                            this@TourActivity,
                            "calendar_synced",
                            R.string.calendar_synced,
                            skippedOrUpdated
                        ),
                        Toast.LENGTH_SHORT
                    ).show()

                    // Marks the tours as synced so later Success states resync automatically, and
                    // hides the header because the offer has been used.
                    prefs.isTourCalendarSynced = true
                    binding.cardHeader.visibility = View.GONE
                }
            }
        }
    }

    // keeps same key even if title comes with surrounding spaces
    private fun buildTourKeyStable(event: TourEvent, startMillis: Long, endMillis: Long): String {
        // Example: title " Talk " with start 1000 and end 2000 gives "tour|Talk|1000|2000"; a null
        // title gives "tour||1000|2000".
        val sTitle = (event.title ?: "").trim()
        return "tour|$sTitle|$startMillis|$endMillis"
    }

    /**
     * Prefixes the key with a fixed tag so it can be found again by a plain substring search of
     * the description.
     */
    private fun markerLine(key: String) = "#SATTVA_TOUR_KEY=$key"

    /**
     * Queries this calendar for events with exactly the same start and end, then scans their
     * descriptions for the full marker line and returns the first id that contains it; null if
     * none match or the query returns no cursor.
     */
    private fun findEventIdByMarker(
        calendarId: Long,
        startMillis: Long,
        endMillis: Long,
        key: String
    ): Long? {
        val uri = CalendarContract.Events.CONTENT_URI
        val projection = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Events.DESCRIPTION
        )

        // Time values are passed as selection arguments, so the match is exact to the millisecond.
        val selection =
            "${CalendarContract.Events.CALENDAR_ID}=? AND " +
                    "${CalendarContract.Events.DTSTART}=? AND " +
                    "${CalendarContract.Events.DTEND}=?"

        val args = arrayOf(
            calendarId.toString(),
            startMillis.toString(),
            endMillis.toString()
        )

        contentResolver.query(uri, projection, selection, args, null)?.use { c ->
            val idIdx = c.getColumnIndexOrThrow(CalendarContract.Events._ID)
            val descIdx = c.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION)

            while (c.moveToNext()) {
                val id = c.getLong(idIdx)
                val desc = c.getString(descIdx).orEmpty()
                // A substring match, so a marker anywhere in a description the user has edited
                // still counts.
                if (desc.contains(markerLine(key))) return id
            }
        }
        return null
    }

    // Finds an event by title and time, for events added without a marker line
    private fun findEventIdLegacy(
        calendarId: Long,
        title: String,
        startMillis: Long,
        endMillis: Long
    ): Long? {
        // Unlike the marker key, this compares the untrimmed title exactly, so a title with
        // different spacing will not match here.
        val uri = CalendarContract.Events.CONTENT_URI
        val projection = arrayOf(CalendarContract.Events._ID)

        val selection =
            "${CalendarContract.Events.CALENDAR_ID}=? AND " +
                    "${CalendarContract.Events.TITLE}=? AND " +
                    "${CalendarContract.Events.DTSTART}=? AND " +
                    "${CalendarContract.Events.DTEND}=?"

        val args = arrayOf(
            calendarId.toString(),
            title,
            startMillis.toString(),
            endMillis.toString()
        )

        // Returns the first matching id in provider order; any further duplicates are ignored.
        contentResolver.query(uri, projection, selection, args, null)?.use { c ->
            if (c.moveToFirst()) return c.getLong(0)
        }
        return null
    }

    /**
     * Among visible calendars, returns the first one marked primary. If none is primary it returns
     * the first visible calendar, and null if there are none or the query returns no cursor.
     */
    private fun getDefaultCalendarId(): Long? {
        val uri = CalendarContract.Calendars.CONTENT_URI
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.IS_PRIMARY,
            CalendarContract.Calendars.VISIBLE
        )
        val selection = "${CalendarContract.Calendars.VISIBLE} = 1"
        contentResolver.query(uri, projection, selection, null, null)?.use { c ->
            val idIdx = c.getColumnIndex(CalendarContract.Calendars._ID)
            // getColumnIndex returns -1 when the column is absent, which the primaryIdx >= 0 check
            // below turns into "not primary".
            val primaryIdx = c.getColumnIndex(CalendarContract.Calendars.IS_PRIMARY)

            var firstId: Long? = null
            while (c.moveToNext()) {
                val id = c.getLong(idIdx)
                if (firstId == null) firstId = id
                val isPrimary = primaryIdx >= 0 && c.getInt(primaryIdx) == 1
                if (isPrimary) return id
            }
            return firstId
        }
        return null
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any other request code is left to the base class call above.
        if (requestCode == REQ_CALENDAR_PERMISSIONS) {
            // An empty result array, which happens when the request is interrupted, counts as
            // denied, so no sync runs.
            val granted = grantResults.isNotEmpty() &&
                    grantResults.all { it == PackageManager.PERMISSION_GRANTED }

            if (granted) {
                addAllEventsToCalendar(currentTours)
            } else {
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(
                        this,
                        "calendar_permission_denied",
                        R.string.calendar_permission_denied
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The threshold is in dp and is converted to pixels for comparison with scrollY; for example
     * 280 at density 2.75 gives 770 px.
     */
    private fun updateScrollToTopArrowVisibility(scrollY: Int) {
        val threshold = 280
        val thresholdPx = threshold * resources.displayMetrics.density

        if (scrollY > thresholdPx) {
            if (binding.upScrollingButton.visibility != View.VISIBLE) {
                binding.upScrollingButton.visible()
            }
        } else {
            if (binding.upScrollingButton.isVisible) {
                binding.upScrollingButton.gone()
            }
        }
    }

    private fun buttonUpScrolling() {
        binding.upScrollingButton.setSoftClickEffect()
        binding.upScrollingButton.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0)
            binding.upScrollingButton.gone()
        }
        // Starts hidden so the button appears only after the first scroll past the threshold.
        binding.upScrollingButton.gone()

        // Only the vertical offset is used; the other scroll values are ignored.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _, scrollY, _, _ ->
            updateScrollToTopArrowVisibility(scrollY)
        }
    }

    /**
     * Logs one of two open events: the deep link event when the activity was started by a VIEW
     * intent with data, otherwise the plain event.
     */
    private fun getDeeplink() {
        val action = intent?.action
        val data = intent?.data

        // All three must be present; a VIEW action without a data URI counts as a normal open.
        if (intent != null && data != null && action != null) {
            val isViewIntent = action.equals(Intent.ACTION_VIEW, ignoreCase = true)
            if (isViewIntent) {
                isOpenedFromPush = true
            }
        }

        if (isOpenedFromPush) {
            cioEvent("gurudevtourschedule_deeplink", true)
        } else {
            cioEvent("gurudevtourschedule", true)
        }
    }
}
