/*
 * Drives a two-button home-screen widget for quick start and set timer. Each button's
 * PendingIntent broadcasts back to this provider with its own action, and onReceive redraws every
 * placed instance before opening Home with an "open" extra naming the screen, or SplashScreen when
 * the stored user token is empty. Button labels come from RemoteStringHelper with string resources
 * as fallbacks. The refresh action only redraws the instances. updateAppWidget rebuilds the views
 * and sets both click intents on every call, so any redraw keeps the buttons working.
 */
package com.milerex.tracker.android.widgets

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs

class QuickStartWidgets : AppWidgetProvider() {
    var appWidgetManager: AppWidgetManager? = null
    var remoteViews: RemoteViews? = null
    /**
     * The three actions are tested by separate ifs, each ignoring case; a null action matches none
     * of them.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            DebugLog.log("QuickStartWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context, QuickStartWidgets::class.java)
            // getAppWidgetIds returns every placed instance of this provider, so each one is
            // redrawn.
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
        if (intent.action.equals(QUICKSTARTCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context, QuickStartWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            // prefs!! and userToken!! throw when null; an empty token sends the user to
            // SplashScreen instead of Home.
            if (prefs!!.userToken!!.isNotEmpty()) {
                DebugLog.log("Quick Start", "Clicked")
                val homeIntent = Intent(context, Home::class.java)
                // The "isFromeWidgets" and "open" string extras travel to Home; "QuickStart" here
                // and "SetTimer" below name the requested screen.
                homeIntent.putExtra("isFromeWidgets", "Y")
                homeIntent.putExtra("open", "QuickStart")
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                // broadcast receiver context, not from an activity.
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(homeIntent)
            } else {
                val intent = Intent(context, SplashScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
        if (intent.action.equals(SETTTIMECLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context, QuickStartWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            // Same flow as the quick-start branch, differing only in the "open" extra and the log
            // tag.
            if (prefs!!.userToken!!.isNotEmpty()) {
                DebugLog.log("Settimer", "Clicked")
                val homeIntent = Intent(context, Home::class.java)
                homeIntent.putExtra("isFromeWidgets", "Y")
                homeIntent.putExtra("open", "SetTimer")
                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(homeIntent)
            } else {
                val intent = Intent(context, SplashScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Stored remote strings must be loaded before updateAppWidget reads labels from
        // RemoteStringHelper.
        RemoteStringHelper.loadFromStorage(context)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    @SuppressLint("RemoteViewLayout")
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.quick_start_widget)
        remoteViews = views
        remoteViews!!.setTextViewText(
            R.id.tv_quickstart,
            RemoteStringHelper.getString(context, "str_quickstart", R.string.quick_start)
        )
        remoteViews!!.setTextViewText(
            R.id.tv_setTimer,
            RemoteStringHelper.getString(context, "str_settimer", R.string.set_timer)
        )
        // An explicit intent to this provider carries the action that onReceive matches; both
        // buttons use request code 0 but differ in action, so they get distinct PendingIntents.
        val openQuickStart = Intent(context, QuickStartWidgets::class.java)
        openQuickStart.action = QUICKSTARTCLICKED
        var pendingIntent: PendingIntent
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent
                .getBroadcast(
                    context,
                    0,
                    openQuickStart,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
        } else {
            pendingIntent = PendingIntent
                .getBroadcast(
                    context,
                    0,
                    openQuickStart,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        }
        remoteViews!!.setOnClickPendingIntent(R.id.ll_start_timer, pendingIntent)
        // This first push carries only the quick-start click; the second push below carries both
        // clicks.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        val openSetTimer = Intent(context, QuickStartWidgets::class.java)
        openSetTimer.action = SETTTIMECLICKED
        var pendingIntent_settimer: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent_settimer = PendingIntent
                .getBroadcast(
                    context,
                    0,
                    openSetTimer,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
        } else {
            pendingIntent_settimer = PendingIntent
                .getBroadcast(
                    context,
                    0,
                    openSetTimer,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        }
        remoteViews!!.setOnClickPendingIntent(R.id.ll_set_timer, pendingIntent_settimer)
        // appWidgetManager is known to be non-null here after the !! check above.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    companion object {
        /**
         * These action strings must equal the ones set on the click intents; onReceive compares
         * them ignoring case.
         */
        private const val SETTTIMECLICKED = "SetTimerlick"
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val QUICKSTARTCLICKED = "QuickStartClick"
    }
}
