package com.milerex.tracker.android.dashboard

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.tour.model.TourEvent
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.webservices.PostRetrofit
import com.revenuecat.purchases.PurchasesError
import fonts.FontLoader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener,
    PopupCallback {



    companion object {
        val REQUEST_CODE = 1001
        var selectedItem: String = ""
    }


    /**
     * Request code 0 identifies the calendar permission request.
     */
    private val REQ_CALENDAR_PERMISSIONS = 0

    private fun addAllEventsToCalendar(events: List<TourEvent>) {
        val ctx = context ?: return
        // With no default calendar, nothing is written for any event.
        val calId = getDefaultCalendarId(ctx) ?: return

        // Times are read in the device's default zone, and the same zone id is written as
        // EVENT_TIMEZONE below, so the calendar shows the same wall-clock times as the source
        // text.
        val dbf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = java.util.TimeZone.getDefault()
        }

        events.forEach { ev ->
            val s = ev.startTime
            val e = ev.endTime
            if (s.isNullOrBlank() || e.isNullOrBlank()) return@forEach

            // An event whose start cannot be parsed is skipped, not given a guessed time.
            val startMs = runCatching { dbf.parse(s)?.time }.getOrNull() ?: return@forEach
            // A missing end makes the event last two hours: 2 * 60 * 60 * 1000 = 7,200,000 ms
            // after the start. A blank end never gets here, because the check above skips it, so
            // this only covers text that fails to parse.
            val endMs   = runCatching { dbf.parse(e)?.time }.getOrNull() ?: (startMs + 2 * 60 * 60 * 1000)

            // normalisasi field aman (null -> "")
            val title   = (ev.title  ?: "").trim()
            val place   = (ev.location ?: "").trim()
            val link    = (ev.link  ?: "").trim()

            // kunci stabil berbasis konten
            val key = buildTourKeyStable(ev, startMs, endMs)

            // DESKRIPSI: tampilkan link + tanggal + marker; data lain pakai kolom kalender biasa
            val description = buildString {
                if (link.isNotBlank()) append("Join link:\n").append(link).append("\n\n")
                if (!ev.displayDate.isNullOrBlank()) append("Date: ").append(ev.displayDate).append("\n\n")
                // The marker always goes last in the description, after the optional link and date
                // lines, and findEventIdByMarker searches for it.
                append(markerLine(key))
            }

            // cek existing: prioritas pakai marker; fallback legacy kalau marker tidak ketemu
            var existingId = findEventIdByMarker(ctx, calId, startMs, endMs, key)
            // When no event carries the marker, a match on title and times is tried, so an
            // existing entry is updated rather than duplicated.
            if (existingId == null) {
                existingId = findEventIdLegacy(ctx, calId, title, startMs, endMs)
            }

            // insert / update
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calId)
                put(CalendarContract.Events.DTSTART, startMs)
                put(CalendarContract.Events.DTEND, endMs)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.EVENT_LOCATION, place)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.EVENT_TIMEZONE, java.util.TimeZone.getDefault().id)
            }

            if (existingId != null) {
                val uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingId!!)
                ctx.contentResolver.update(uri, values, null, null)
            } else {
                ctx.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            }
        }
    }

    private fun buildAttendanceDots(
        container: LinearLayout,
        totalDays: Int,
        attendedDays: Set<Int>,
        missedDays: Set<Int>,
        currentDay: Int
    ) {
        // Clearing first keeps repeated calls from appending a second row of cells.
        container.removeAllViews()

        // Base values in dp
        val density = resources.displayMetrics.density
        val baseSizeDp = 24f
        // At density 3, 24 dp gives 72 px. toInt() truncates fractional pixels.
        val baseSizePx = (baseSizeDp * density).toInt()
        val spacingPx = (3f * density).toInt()

        // Dynamic radius tied to totalDays
        val radiusPx = if (totalDays <= 7) (6f * density) else (3f * density)

        // Load Inter Bold
        val interBold: Typeface = FontLoader.loadFont(R.font.inter_bold,requireContext()) // your XML font id

        for (i in 1..totalDays) {
            // Width 0 with weight 1 makes every cell share the row width equally, whatever
            // totalDays is.
            val item = LinearLayout.LayoutParams(0, baseSizePx, 1f)
            // The last cell gets no end margin, so the row has no trailing gap.
            if (i < totalDays) item.marginEnd = spacingPx

            // Missed is checked before attended, so a day in both sets shows the cross badge.
            when {
                (i in missedDays) -> {
                    // Missed day → rounded square badge with "✕"
                    val badge = TextView(requireContext()).apply {
                        layoutParams = item
                        gravity = Gravity.CENTER
                        text = "✕"
                        setTextColor(Color.WHITE)

                        // Apply bold Inter font
                        typeface = interBold

                        // Auto-scaling size (scaled-pixels)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        includeFontPadding = false

                        background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = radiusPx
                            setColor("#33000000".toColorInt()) // subtle dark chip; tweak if needed
                        }
                    }
                    container.addView(badge)
                }

                (i in attendedDays) -> {
                    // Attended → rounded square gradient bar
                    val bar = View(requireContext()).apply {
                        layoutParams = item
                        background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = radiusPx
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            colors = intArrayOf(
                                "#FF8A5B".toColorInt(),
                                "#F5C86B".toColorInt()
                            )
                        }
                    }
                    container.addView(bar)
                }

                else -> {
                    // Not attended yet → default bar (or highlighted if current day)
                    val bar = View(requireContext()).apply {
                        layoutParams = item
                        // The current day is highlighted only when it is neither missed nor
                        // attended.
                        background = if (i == currentDay) {
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = radiusPx
                                setColor(Color.WHITE)
                                setStroke(
                                    (1 * density).toInt(),
                                    "#F5C86B".toColorInt()
                                ) // thin gold ring
                            }
                        } else {
                            GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                cornerRadius = radiusPx
                                setColor("#0FFFFFFF".toColorInt()) // faint white glass
                            }
                        }
                    }
                    container.addView(bar)
                }
            }
        }
    }

    /**
     * The key joins only the trimmed title and the start and end times, for example
     * "tour|Yoga|1000|7201000". A changed location or link keeps the same key, so the event is
     * updated in place. A changed title or time gives a new key and a new event.
     */
    private fun buildTourKeyStable(ev: TourEvent, startMs: Long, endMs: Long): String {
        // gabungkan hanya field yang stabil (judul; waktu)
        return "tour|${(ev.title ?: "").trim()}|${startMs}|${endMs}"
    }

    private fun cancelLiveEvent(eventId: String, cancelText: String, cancelEventName: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_alert_title",
                    R.string.str_alert_title
                )
            )
            .setMessage(cancelText)
            .setPositiveButton(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_yes",
                    R.string.str_yes
                )
            ) { dialog, _ ->
                cioEvent(cancelEventName)
                cioEvent("Dashboard Event ==>$cancelEventName")
                ProgressHUD.show(requireActivity())

                val params = HashMap<String, String>()
                params["EventId"] = eventId
                params["UserId"] = prefs.userToken
                // The dialog closes before the request is sent. When no API instance exists, no
                // request is made.
                dialog.dismiss()

                val api = GetRetrofit.api()
                if (api != null) {
                    val fields = PostRetrofit.fieldsWithParams(params)
                    api.cancelRegisterEvent(fields)?.enqueue(object : Callback<Models.CommonModel> {

                        override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                            ProgressHUD.hide()
                        }

                        override fun onResponse(
                            call: Call<Models.CommonModel>,
                            response: Response<Models.CommonModel>
                        ) {
                            ProgressHUD.hide()
                        }
                    })
                }
                ProgressHUD.show(requireActivity())
            }
            .setNegativeButton(
                RemoteStringHelper.getString(
                    requireContext(),
                    "str_no",
                    R.string.str_no
                )
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    // =========================
    // put to calendar
    // =========================
    private fun checkCalendarPermissionAndAdd(events: List<TourEvent>) {
        val permissions = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        val needRequest = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }

        if (needRequest.isNotEmpty()) {
            // With any permission missing, this call returns without writing events. Only the
            // permissions not yet granted are requested.
            requestPermissions(needRequest.toTypedArray(), REQ_CALENDAR_PERMISSIONS)

            return
        }
        else {
            syncToursToCalendar(events)
        }


    }

    ///
    /// Loads cached dashboard data and, when online, requests the dashboard cache version
    private fun checkFromCache() {

        if (prefs.dashboardCacheData.length > 0) {

            // Cached data is shown first. When online, the cache-version request below still goes
            // out.
            loadDataForUI()

        }

        if (isNetworkAvailable(requireActivity())) {
            lifecycleScope.launch{


                val currentUserToken  = withContext(Dispatchers.IO){
                    prefs.userToken
                }
                // The token read suspends, so the fragment may have detached by the time it
                // resumes. The request is made only while it is still added.
                if(!isAdded) return@launch

                requestDashboardCacheVersion(currentUserToken)
            }


        } else {

            toast(
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }



    private fun checkTourCalendarPaywall(
        offeringId: String?,
        entitlementId: String?,
        onAllowed: () -> Unit


    ) {

        // With no offering or entitlement id, no entitlement check is made and the action runs
        // directly.
        if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()
        ) {

            onAllowed()

            return
        }

        RevenueCatPaywallUtils.getInstance().hasEntitlement(
            entitlementId,
            { hasAccess -> tourPaywallCallback(onAllowed, hasAccess) },
            ::tourPaywallError
        )


    }

    private fun tourPaywallCallback(
        onAllowed: () -> Unit,
        hasAccess: Boolean
    ) {
        // Without access, onAllowed is not called and nothing else happens here.
        if (hasAccess) onAllowed()

    }

    private fun tourPaywallError(error: PurchasesError) {
        println(error.message)
    }

    /////////////////////////////////
    /// Section to work with retrofit

    private fun clickAnimation(view: View) {

        val scale = object {}


    }


    private fun createSessionTask() {

        if (isNetworkAvailable(requireActivity())) {


            // The start time is stored before the request and sent with it, so the stored and sent
            // values match.
            prefs.sessionStartTime = deviceTimeStamp
            ProgressHUD.show(activity)

            Log.d("res", "Session Start Time " + prefs.sessionStartTime)


            // requireNotNull throws IllegalArgumentException when no API instance is available.
            requireNotNull(GetRetrofit.api()).CreateSessionAPI(
                prefs.userToken,
                prefs.latitude,
                prefs.longitude,
                prefs.city,
                prefs.sessionStartTime,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            ).enqueue(object : Callback<Models.CreateSessionModel> {

                override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {


                    try {
                        ProgressHUD.hide()

                    } catch (e: Exception) {
                        print(e)
                    }
                }

                override fun onResponse(
                    call: Call<Models.CreateSessionModel>,
                    response: Response<Models.CreateSessionModel>
                ) {

                    try {
                        ProgressHUD.hide()

                        if (response.raw().isSuccessful) {

                            val responseBody = response.body()

                            // Only a body whose success field is exactly "Y" starts the session.
                            // Any other reply just hides the progress indicator.
                            if (responseBody != null && responseBody.response.success == "Y") {
                                // The reset runs before the new session id is stored, so the id
                                // written next is the one kept.
                                resetSessionValues()

                                prefs.sessionId = responseBody.response.sessionId

                                var intent1 = Intent(activity, MediaPlayerSessionInProgressActivity::class.java)
                                intent1.putExtra("from_class", "quick_start_session")
                                // FLAG_ACTIVITY_NEW_TASK starts the player activity in a new task.
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent1)

                                prefs.isThisQuickStartSession = true

                            }

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        } else {

            toast(
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }




    /// This function is used to convert date from one format to another
    private fun dateTimeConversion(currentDate: String?): String? {

        // Neither format sets a locale, so the month abbreviation follows the device default, for
        // example "2023-07-09" becomes "09 Jul".
        val dateOldFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateNewFormat = SimpleDateFormat("dd MMM")

        return try {

            L.print("://" + " dateTimeConversion " + currentDate)


            if (currentDate != null && currentDate.isNotEmpty()) {


                val dateFormats = dateOldFormat.parse(currentDate)

                dateNewFormat.format(dateFormats)

            } else {

                // Null or empty input is returned unchanged.
                currentDate

            }

        } catch (e: ParseException) {

            e.printStackTrace()

            // Text that does not match yyyy-MM-dd is returned as given, not dropped.
            currentDate
        }
    }

    /**
     * "Details" may arrive as a real array or as a string holding array JSON. get() throws
     * JSONException when the key is absent, and the JSONArray constructor throws when the text is
     * not an array.
     */
    private fun JSONObject.detailsArray(): JSONArray {
        return optJSONArray("Details") ?: JSONArray(get("Details").toString())
    }





}
