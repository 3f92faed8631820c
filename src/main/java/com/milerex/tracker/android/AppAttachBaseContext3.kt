/*
 * Handles activity lifecycle callbacks to keep process-wide activity state on App's companion.
 * Each created activity increments aliveActivityCount and each destroyed one decrements it, never
 * below zero. Each resumed activity becomes lastResumedActivityClass unless it is the session
 * notification router. Pre-create and create both attempt ActivityInitializer, and pre-create then
 * hands the activity to two App hooks.
 */
package com.milerex.tracker.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.milerex.tracker.android.session.SessionNotificationRouterActivity

import initializer.ActivityInitializer

class AppAttachBaseContext3(private val app: App) : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Clamps at zero: 3 gives 2, while 0 or any negative gives 0, so a destroy without a
         * counted create cannot make the count negative.
         */
        fun decrementToZero(i: Int): Int = if (i > 0) i - 1 else 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val data = activity.javaClass

        runCatching {
            ActivityInitializer.initialize(activity)
        }
        // runCatching swallows an initializer failure, so the activity is still counted.
        App.Companion.aliveActivityCount.incrementAndGet()
    }

    override fun onActivityStarted(activity: Activity) {
        val activityClass = activity.javaClass
    }

    override fun onActivityResumed(activity: Activity) {
        val activityClass = activity.javaClass
        // The router activity is skipped so it never replaces the last resumed screen.
        if (activity !is SessionNotificationRouterActivity) {
            App.Companion.lastResumedActivityClass = activity.javaClass
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val activityClass = activity.javaClass
    }

    override fun onActivityStopped(activity: Activity) {
        val activityClass = activity.javaClass
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        val activityClass = activity.javaClass
        // updateAndGet reads, clamps and writes atomically, so concurrent destroys cannot lose a
        // decrement.
        App.Companion.aliveActivityCount.updateAndGet {
            decrementToZero(it)
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        val data = activity.javaClass

        // Pre-create runs before the activity's onCreate, and here only the initializer's failures
        // are swallowed.
        runCatching {
            ActivityInitializer.initialize(activity)
        }
        // These two App calls are not wrapped, so their exceptions propagate.
        app.primeZoomActivityIntentExtras(activity)
        app.injectSplitAssetsIntoZoomActivity(activity)
    }
}
