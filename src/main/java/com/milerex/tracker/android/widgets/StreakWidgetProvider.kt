/*
 * Draws a home-screen streak widget from a cached JSON response and keeps that cache fresh through
 * background HTTP fetches and alarms. onUpdate first draws each widget from stored preferences,
 * then starts one fetch per widget and arms a daily repeating alarm. Both the daily alarm and the
 * ten-second retry alarm broadcast ACTION_UPDATE_WIDGET back to onReceive, which fetches again. A
 * successful fetch stores the body in prefs.streakResponse before its callback redraws, because
 * updateWidget reads only that stored string. Without a user token the widget shows a join prompt;
 * tapping it broadcasts ACTION_LOGIN, which onReceive turns into opening the login screen.
 */
package com.milerex.tracker.android.widgets

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import com.milerex.tracker.android.R
import com.milerex.tracker.android.onboarding.activity.LoginOptionsActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceOffset
import com.milerex.tracker.android.utils.prefs

import java.io.BufferedReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * As an AppWidgetProvider this is a BroadcastReceiver, so the system may use a fresh instance for
 * each broadcast; anything that must survive between broadcasts is kept in prefs, not in fields.
 */
class StreakWidgetProvider : AppWidgetProvider() {

    var resultDataString = ""

    /**
     * Offline, this returns at once without calling callback, so no redraw and no retry alarm
     * follow. Otherwise callback runs on the worker thread, with the body on HTTP 200 and null on
     * another status or an exception.
     */
    private fun fetchDataAndUpdateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        callback: (String?) -> Unit
    ) {

        if (!isNetworkAvailable(context)) {
            Log.e("Widget", "No Internet Connection")
            return
        }

        // A plain background thread is used because Android rejects network calls on the main
        // thread, where receiver callbacks run.
        val thread = Thread {
            var connection: HttpURLConnection? = null

            try {
                // The token and device offset are concatenated into the query string as they are.
                val url = URL("https://streak-api.example/v3/public/widgets/getwidget?UserId=" + prefs.userToken + "&DeviceOffset=" + deviceOffset)
                connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    requestMethod = "GET"
                    // Each timeout is 5000 ms, so a stalled server reaches the exception path
                    // after roughly five seconds of connecting or five of reading.
                    connectTimeout = 5000
                    readTimeout = 5000
                }

                // Reading responseCode performs the request; a connect or read failure throws here
                // and lands in the catch below.
                val responseCode = connection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val response = connection.inputStream.bufferedReader().use(BufferedReader::readText)

                    // Stored before the callback runs so the redraw that the callback triggers
                    // reads this new body from prefs.
                    prefs.streakResponse = response
                    callback(response)
                } else {
                    // A non-200 status reports null and then falls through to the disconnect step
                    // below.
                    Log.e("Widget", "API response failed: $responseCode")
                    callback(null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                callback(null)
                // The connection is released here, and returning skips the disconnect block
                // below, so callback(null) runs at most once on this path.
                runCatching { connection?.disconnect() }
                return@Thread
            }

            // Reached after a 200 or a non-200 status; the exception path has already released the
            // connection and returned.
            try {
                connection?.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
                callback(null)
            }
        }

        // As a daemon, this thread does not keep the process alive on its own once the receiver is
        // done.
        thread.isDaemon = true
        thread.start()
    }

    /**
     * activeNetworkInfo is null when there is no default network, which makes the safe-call
     * comparison return false.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    /**
     * Arms a one-shot exact alarm that sends ACTION_UPDATE_WIDGET to this provider ten seconds
     * from now. Because request code 1 and FLAG_UPDATE_CURRENT are reused, several failures within
     * those ten seconds leave a single pending retry.
     */
    @SuppressLint("ScheduleExactAlarm")
    private fun scheduleRetry(context: Context) {
        val intent = Intent(context, StreakWidgetProvider::class.java).apply {
            action = "ACTION_UPDATE_WIDGET"
        }

        // Same target and action as in setupDailyRefresh, but request code 1 makes this a
        // separate PendingIntent. Setting an alarm on it replaces only an earlier retry alarm,
        // not the daily one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP uses wall-clock time and wakes the device; 10 * 1000L is 10000 ms.
        alarmManager.setExact(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + 10 * 1000L,
            pendingIntent // Retry after 10 sec
        )
    }

    /**
     * Schedules ACTION_UPDATE_WIDGET for the next local midnight and every INTERVAL_DAY after it;
     * being inexact, the system may deliver it somewhat later than that time.
     */
    private fun setupDailyRefresh(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, StreakWidgetProvider::class.java).apply {
            action = "ACTION_UPDATE_WIDGET"
        }

        // Distinct from the PendingIntent built in scheduleRetry. Calling this on every onUpdate
        // replaces the previous repeating alarm rather than adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Truncates the current time to 00:00:00.000 of today in the default time zone.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Example: at 14:30 today's midnight is already past, so one day is added and the first
        // alarm lands at the coming midnight.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1)
        }

        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }

    /**
     * Picks a layout by width, then either fills up to seven day cells from the cached JSON,
     * fetches when the cache is empty, or shows the join prompt when no token exists. It is called
     * from the main thread, from the fetch thread and from an IO coroutine.
     */
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Loaded before the RemoteStringHelper.getString lookups that the failure branches below
        // make.
        RemoteStringHelper.loadFromStorage(context)
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)

        // The launcher may omit these options, in which case getInt returns the default 0.
        val minimumWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)

        val widgetWidth: Int

        // With no width reported, the width stored by an earlier call is reused; a reported width
        // is stored for later calls.
        if (minimumWidth == 0) {
            widgetWidth = prefs.widgetWidth;
        } else {
            widgetWidth = minimumWidth;
            prefs.widgetWidth = minimumWidth
        }

        // Example: a minimum width of 180 gives the one-column layout, 250 gives the two-column
        // layout.
        val layoutId = if (widgetWidth >= 200) R.layout.widget_two_col else R.layout.widget_one_col
        // Declared var because a parse failure swaps in the failed layout.
        var views = RemoteViews(context.packageName, layoutId)

        // A non-empty token counts as logged in.
        if (prefs.userToken.length > 0) {
            views.setViewVisibility(R.id.llStreakContainer, View.VISIBLE)
            views.setViewVisibility(R.id.tvJoinNow, View.GONE)

            // Once the cache is non-empty this branch never fetches; newer data arrives only
            // through the fetches started in onUpdate and onReceive.
            if (prefs.streakResponse.length > 0) {
                try {
                    // Expects an object whose "response" holds an "Items" array plus StreakText
                    // and Streak; getJSONObject and getJSONArray throw when a key is missing,
                    // which leads to the failed layout.
                    val jsonResponse = JSONObject(prefs.streakResponse)
                    val responseObject = jsonResponse.getJSONObject("response")
                    val itemsArray = responseObject.getJSONArray("Items")

                    // Only indices 0 to 6 have cells, so extra items are ignored and missing ones
                    // leave their cells as the layout defines them.
                    for (i in 0 until itemsArray.length()) {
                        val item = itemsArray.getJSONObject(i)
                        // optString with an empty default makes a missing field show as blank text
                        // instead of failing the parse.
                        val day = item.optString("Day", "")
                        val date = item.optString("Date", "")
                        val completed = item.optString("CompletedFlag", "")
                        val currentDay = item.optString("CurrentDay", "")

                        // Every cell applies the same precedence: CompletedFlag "y" with
                        // CurrentDay "Y" gives the check icon, CurrentDay "Y" alone gives plain
                        // green, and anything else gives red; both comparisons ignore case.
                        when (i) {
                            0 -> {
                                views.setTextViewText(R.id.tvDay1, day)
                                views.setTextViewText(R.id.tvDate1, date)
                                if (completed.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak1, R.drawable.ic_streak_green_check)
                                } else if (currentDay.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak1, R.drawable.ic_streak_green)
                                } else {
                                    views.setImageViewResource(R.id.ivStreak1, R.drawable.ic_streak_red)
                                }
                            }

                            1 -> {
                                views.setTextViewText(R.id.tvDay2, day)
                                views.setTextViewText(R.id.tvDate2, date)
                                if (completed.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak2, R.drawable.ic_streak_green_check)
                                } else if (currentDay.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak2, R.drawable.ic_streak_green)
                                } else {
                                    views.setImageViewResource(R.id.ivStreak2, R.drawable.ic_streak_red)
                                }
                            }

                            2 -> {
                                views.setTextViewText(R.id.tvDay3, day)
                                views.setTextViewText(R.id.tvDate3, date)
                                if (completed.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak3, R.drawable.ic_streak_green_check)
                                } else if (currentDay.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak3, R.drawable.ic_streak_green)
                                } else {
                                    views.setImageViewResource(R.id.ivStreak3, R.drawable.ic_streak_red)
                                }
                            }

                            3 -> {
                                views.setTextViewText(R.id.tvDay4, day)
                                views.setTextViewText(R.id.tvDate4, date)
                                if (completed.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak4, R.drawable.ic_streak_green_check)
                                } else if (currentDay.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak4, R.drawable.ic_streak_green)
                                } else {
                                    views.setImageViewResource(R.id.ivStreak4, R.drawable.ic_streak_red)
                                }
                            }

                            4 -> {
                                views.setTextViewText(R.id.tvDay5, day)
                                views.setTextViewText(R.id.tvDate5, date)
                                if (completed.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak5, R.drawable.ic_streak_green_check)
                                } else if (currentDay.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak5, R.drawable.ic_streak_green)
                                } else {
                                    views.setImageViewResource(R.id.ivStreak5, R.drawable.ic_streak_red)
                                }
                            }

                            5 -> {
                                views.setTextViewText(R.id.tvDay6, day)
                                views.setTextViewText(R.id.tvDate6, date)
                                if (completed.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak6, R.drawable.ic_streak_green_check)
                                } else if (currentDay.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak6, R.drawable.ic_streak_green)
                                } else {
                                    views.setImageViewResource(R.id.ivStreak6, R.drawable.ic_streak_red)
                                }
                            }

                            6 -> {
                                views.setTextViewText(R.id.tvDay7, day)
                                views.setTextViewText(R.id.tvDate7, date)
                                if (completed.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak7, R.drawable.ic_streak_green_check)
                                } else if (currentDay.equals("Y", ignoreCase = true)) {
                                    views.setImageViewResource(R.id.ivStreak7, R.drawable.ic_streak_green)
                                } else {
                                    views.setImageViewResource(R.id.ivStreak7, R.drawable.ic_streak_red)
                                }
                            }
                        }
                    }

                    // A missing StreakText or Streak shows as empty text rather than switching to
                    // the failed layout.
                    val streakText = responseObject.optString("StreakText", "")
                    val streak = responseObject.optString("Streak", "")

                    views.setTextViewText(R.id.tvCurrentYearStreak, streakText)
                    views.setTextViewText(R.id.tvCurrentStreak, streak)

                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("Widget", "API Call Failed: ${e.message}")
                    // Replaces the whole RemoteViews, so any cells already filled in this pass are
                    // dropped.
                    views = RemoteViews(context.packageName, R.layout.widget_failed_layout)
                    views.setTextViewText(R.id.tvCurrentStreak, RemoteStringHelper.getString(context, "str_default_streak_count", R.string.str_default_streak_count))
                }
            } else {

                // With no cached body, this request runs in an IO coroutine with no connectivity
                // check and no status check. HttpURLConnection throws when the input stream of a
                // 400-or-higher response is read, which routes those statuses to the catch.
                val apiUrl =
                    "https://streak-api.example/v3/public/widgets/getwidget?UserId=" + prefs.userToken + "&DeviceOffset=" + deviceOffset
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val connection = URL(apiUrl).openConnection() as HttpURLConnection
                        connection.connectTimeout = 5000
                        connection.readTimeout = 5000
                        val response = try {
                            connection.inputStream.bufferedReader().use(BufferedReader::readText)
                        } finally {
                            // Disconnects whether reading succeeded or threw; a read exception
                            // still propagates to the catch below.
                            connection.disconnect()
                        }

                        prefs.streakResponse = response
                        // With a non-empty body now stored, the nested call takes the parsing
                        // branch.
                        updateWidget(context, appWidgetManager, appWidgetId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("Widget", "API Call Failed: ${e.message}")
                        // The outer call has already returned by now, so the failed layout is
                        // pushed here directly.
                        val views = RemoteViews(context.packageName, R.layout.widget_failed_layout)
                        views.setTextViewText(R.id.tvCurrentStreak, RemoteStringHelper.getString(context, "str_default_streak_count", R.string.str_default_streak_count))
                        appWidgetManager.updateAppWidget(appWidgetId, views)
                        // The retry alarm re-enters through ACTION_UPDATE_WIDGET and fetches with
                        // the thread-based path.
                        scheduleRetry(context)
                    }
                }
            }
        } else {
            // Without a token, the streak cells are hidden and only the join prompt is visible.
            views.setViewVisibility(R.id.llStreakContainer, View.GONE)
            views.setViewVisibility(R.id.tvJoinNow, View.VISIBLE)

            val intent = Intent(context, StreakWidgetProvider::class.java).apply {
                action = "ACTION_LOGIN"
            }

            // Uses request code 0 like the daily update intent, but the ACTION_LOGIN action makes it a
            // distinct PendingIntent.
            val pendingIntent =
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // A tap sends a broadcast to this provider instead of opening the login screen
            // directly; onReceive starts the activity.
            views.setOnClickPendingIntent(R.id.tvJoinNow, pendingIntent)

        }
        // On the empty-cache path this runs before the coroutine finishes, briefly showing the
        // streak container without data.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * A resize only redraws from the cache, which can switch between the one- and two-column
     * layouts; no fetch is started.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        updateWidget(context, appWidgetManager, appWidgetId)
    }

    /**
     * super dispatches the standard widget broadcasts to onUpdate and onAppWidgetOptionsChanged;
     * the custom actions are handled after it.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "ACTION_LOGIN") {
            val loginIntent = Intent(context, LoginOptionsActivity::class.java)
            // NEW_TASK is required because a receiver context has no activity task to start into.
            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(loginIntent)
        }

        if (intent.action == "ACTION_UPDATE_WIDGET") {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Every placed instance of this provider is refreshed, not only the one that triggered
            // the alarm.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(context, StreakWidgetProvider::class.java)
            )
            for (appWidgetId in appWidgetIds) {
                // Each widget gets its own request; on success the redraw reads the body just
                // stored, and on failure all widgets share the one retry alarm.
                fetchDataAndUpdateWidget(context, appWidgetManager, appWidgetId) { data ->
                    if (data != null) {
                        updateWidget(context, appWidgetManager, appWidgetId)
                    } else {
                        scheduleRetry(context)
                    }
                }
            }
        }
    }

    /**
     * Draws each widget from the cache immediately, then refreshes it from the network. When the
     * cache is empty, updateWidget's coroutine and this fetch both request data for the same
     * widget.
     */
    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        RemoteStringHelper.loadFromStorage(context)
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
            fetchDataAndUpdateWidget(context, appWidgetManager, appWidgetId) { data ->
                if (data != null) {
                    updateWidget(context, appWidgetManager, appWidgetId)
                } else {
                    scheduleRetry(context)
                }
            }
        }

        // Called after every update pass; the repeating alarm is replaced, not duplicated.
        setupDailyRefresh(context)
    }
}
