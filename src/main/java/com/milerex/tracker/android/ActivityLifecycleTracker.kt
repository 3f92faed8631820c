/*
 * Feeds activity lifecycle events into shared state on App: a count of created activities, a count
 * of started activities, and the last resumed activity class with its screen view. When no
 * activity is started for 700 ms, a delayed clear of the last logged screen runs; any start before
 * then cancels it.
 */
package com.milerex.tracker.android

import activityhooks.ActivityHooks
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.milerex.tracker.android.session.SessionNotificationRouterActivity

internal class ActivityLifecycleTracker(private val app: App) : Application.ActivityLifecycleCallbacks {

    /**
     * From API 29 this method and onActivityCreated both fire, so the hook attach and the SDK
     * check run twice; older versions only reach onActivityCreated. Hook failures are swallowed.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.javaClass
        try { ActivityHooks.attach(activity) } catch (_: Throwable) {}
        app.ensureFacebookSdkForRestoredActivity(activity)
        app.primeZoomActivityIntentExtras(activity)
        app.injectSplitAssetsIntoZoomActivity(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.javaClass
        try { ActivityHooks.attach(activity) } catch (_: Throwable) {}
        app.ensureFacebookSdkForRestoredActivity(activity)
        App.aliveActivityCount.incrementAndGet()
    }

    override fun onActivityStarted(activity: Activity) {
        activity.javaClass
        App.startedActivityCount.incrementAndGet()
        App.screenViewHandler.removeCallbacks(App.clearLastLoggedScreen)
    }

    override fun onActivityResumed(activity: Activity) {
        activity.javaClass
        // The router activity is skipped, so it neither becomes the last resumed class nor logs a
        // screen view.
        if (activity !is SessionNotificationRouterActivity) {
            App.lastResumedActivityClass = activity.javaClass
            App.logActivityScreenView(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        activity.javaClass
    }

    override fun onActivityStopped(activity: Activity) {
        activity.javaClass
        // The count is floored at zero. Reaching or staying at 0 replaces any pending clear with
        // one new one.
        val count = App.startedActivityCount.updateAndGet { if (it > 0) it - 1 else 0 }
        if (count == 0) {
            App.screenViewHandler.removeCallbacks(App.clearLastLoggedScreen)
            App.screenViewHandler.postDelayed(App.clearLastLoggedScreen, 700)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activity.javaClass
        App.aliveActivityCount.updateAndGet { if (it > 0) it - 1 else 0 }
    }
}
