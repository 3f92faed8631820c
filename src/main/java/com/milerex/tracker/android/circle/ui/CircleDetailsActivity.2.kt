package com.milerex.tracker.android.circle.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.board.BoardEventActivity
import com.milerex.tracker.android.circle.board.CircleAddCollectionActivity
import com.milerex.tracker.android.circle.board.CircleCreateBoardActivity
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.TourScheduleModel
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.showZoomConnectDialog

class CircleDetailsActivity : BaseActivity(), CircleListener, EventListener,
    LiveEventDataAdapter1.EditDeleteListener, PopupCallback {
    private var circleId: String? = null
    lateinit var binding: ActivityCircleDetailsBinding
    private var pendingDeleteEventId: String? = null
    private var activeDialog: Dialog? = null
    private var boardOAuthInfoJson: String? = null

    private val REQ_CALENDAR_PERMISSIONS: Int
    private var currentDetails: List<TourScheduleModel.Response.Detail>? = null
    private var page: Int
    private var gurudevFeed: Int
    private var list_limit: Int
    private val launcher: ActivityResultLauncher<Intent>

    /**
     * Only the permissions not yet granted are requested, under REQ_CALENDAR_PERMISSIONS. While
     * any is missing, nothing is added in this call.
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
     * With a blank offering or entitlement the paywall is skipped and the calendar flow runs
     * directly. If the entitlement check fails, the error is only printed: nothing is added and no
     * paywall opens.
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
     * When offline this does nothing, with no request and no message. A null circleId is sent as
     * an empty string.
     */
    private fun deleteEvent(circleId: String?, eventId: String) {
        System.out.javaClass
        var networkAvailable = isNetworkAvailable(App.APP_CONTEXT)
        if (networkAvailable) {
            // Stored before the request goes out, so the id is already set whenever the delete
            // response arrives.
            pendingDeleteEventId = eventId
            val params = hashMapOf(
                "CircleId" to (circleId ?: ""),
                "EventId" to eventId
            )
            viewModel.circleLiveEventDelete(params)
        }
    }

    /**
     * Truncates toward zero, so 10dp at density 2.625 gives 26, not 27.
     */
    private fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    /**
     * type picks the target, compared case-insensitively. "collection" needs collection, and every
     * other type needs event. A null for the needed one throws inside the click handler, where it
     * is caught and the dialog stays open.
     */
    private fun editBoard(
        type: String,
        collection: Triple<String, String, MutableList<BoardListModel.Response.Detail.Item>>?,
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
            // "event" and "announcement" both open BoardEventActivity. "TEXT" opens
            // CircleCreateBoardActivity and is the only branch that passes the board OAuth info.
            // Results come back through launcher.
            txtAction.setOnClickListener {
                try {
                    if (type.equals("collection", true)) {
                        val collectionId = collection!!.first
                        val boardId = collection.second
                        val list = collection.third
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
                    // Reached for unmatched types too, so an unknown type just closes the dialog.
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            txtDelete.setOnClickListener {
                try {
                    // Delete logic
                    if (type.equals("collection", true)) {
                        val collectionId = collection!!.first
                        val boardId = collection.second
                        // circleId!! throws when no circle id is set. That is caught below, and
                        // the dialog then stays open.
                        val params = hashMapOf(
                            "BoardId" to boardId,
                            "CircleId" to circleId!!
                        )
                        viewModel.deleteBoardItem(params)
                    } else if (type.equals("event", true)) {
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
     * Finds a calendar event whose description contains the marker "[SATTAVA_TOUR_KEY]=" followed
     * by key, within one calendar only. The key sits between two % wildcards, so any description
     * that contains the marker text anywhere matches. Returns the first matching _ID, or null when
     * nothing matches or the query returns no cursor.
     */
    private fun findEventIdByKeyInDescription(calendarId: Long, key: String): Long? {
        val projection = arrayOf(CalendarContract.Events._ID)
        val selection =
            "${CalendarContract.Events.CALENDAR_ID}=? AND ${CalendarContract.Events.DESCRIPTION} LIKE ?"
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
     * Matches on calendar, title and exact start and end millis together. If any one of the four
     * differs, even by a millisecond, there is no match and null is returned.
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

    private fun getBoard() {
        try {

            // CircleZoomFlag is always "Y" here.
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
     * Only visible calendars are considered. The first one flagged IS_PRIMARY = 1 wins. Otherwise
     * the first visible row returned is used, and the result is null when there are none or the
     * query gives no cursor.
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
            // getColumnIndex returns -1 when the column is absent, so the primary check is guarded
            // and falls back to the first id.
            val primaryIndex = cursor.getColumnIndex(CalendarContract.Calendars.IS_PRIMARY)

            var fallbackId: Long? = null

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)

                if (fallbackId == null) fallbackId = id

                if (primaryIndex >= 0 && cursor.getInt(primaryIndex) == 1) {
                    return id
                }
            }

            return fallbackId
        }

        return null
    }

    private fun getFeed() {
        val params = hashMapOf(
            "CircleId" to (circleId ?: ""),
            "Page" to page.toString(),
            "Limit" to list_limit.toString()
        )
        viewModel.circleFeed(params)
    }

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

    private fun getGurudevFeed() {
        try {
            // The page size here is gurudevFeed, not list_limit, while the page number is shared
            // with the other paged requests.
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

    private fun getGurudevSchdule() {

        // Unlike the other requests, a null circleId goes out as the text "null", since toString
        // is used instead of an empty-string default.
        val map = hashMapOf(
            "UserId" to prefs.userToken,
            "CircleId" to circleId.toString()
        )

        viewModel.gurudevTourSchedule(map)

    }

    private fun getLeaderboard() {
        viewModel.getLeaderboard(circleId ?: "", prefs.userToken)
    }

    private fun getRewards() {
        val params = hashMapOf(
            "CircleId" to (circleId ?: "")
        )

        viewModel.circleRewards(params)
    }

    private fun handleLiveEventClick(
        activity: Activity,
        context: Context,
        clickedItem: CircleDetailsModel.Response.Detail
    ) {
        val oAuthInfo = clickedItem.oAuthInfo

        // The comparison is case-sensitive. A null oAuthInfo or null flag never equals "N", so it
        // leads straight to the create screen rather than the connect dialog.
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
     * False while the content is no taller than the viewport, since nothing can scroll. For
     * example, with a 2000px child in an 800px scroll view, this is true once scrollY reaches
     * 1200.
     */
    private fun isRecyclerOrScrollAtBottom(): Boolean {
        val scrollView = binding.stickyScrollView
        val child = scrollView.getChildAt(0)

        if (child == null) return false
        if (child.measuredHeight <= scrollView.measuredHeight) return false

        val scrollY = scrollView.scrollY

        return scrollY >= (child.measuredHeight - scrollView.measuredHeight)
    }

    companion object {
        private fun onCancelLiveEvent(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        private fun onEditClickedConfirm(
            dialog: AlertDialog,
            it: CircleDetailsModel.Response.Detail.Item,
            activity: CircleDetailsActivity,
            view: View
        ): Unit {
            // The dialog is dismissed before the link opens, so it closes even when no app can
            // handle the URL.
            dialog.dismiss()

            var url = it.redirectUri
            // ClientId and State are appended as given, without encoding.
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
    }

}
