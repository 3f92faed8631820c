package com.milerex.tracker.android.analytics.adjust

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.getAndroidID
import com.milerex.tracker.android.utils.getVersionCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// Adjust event token per event name. Unlisted events are no-ops.
private val EVENT_TOKENS: Map<String, String> = mapOf(
    "get_started" to "ADJUST_TOKEN_GET_STARTED",
    "guided_meditation_started" to "ADJUST_TOKEN_GUIDED_MEDITATION_STARTED",
    "home_advanced" to "ADJUST_TOKEN_HOME_ADVANCED",
    "home_simple" to "ADJUST_TOKEN_HOME_SIMPLE",
    "paywall_onetime" to "ADJUST_TOKEN_PAYWALL_ONETIME",
    "paywall_subscription" to "ADJUST_TOKEN_PAYWALL_SUBSCRIPTION",
    "sacred_sounds_started" to "ADJUST_TOKEN_SACRED_SOUNDS_STARTED",
    "signup_done" to "ADJUST_TOKEN_SIGNUP_DONE",
)

// Single-threaded IO dispatcher keeps events in call order; SupervisorJob keeps
// one failed event from cancelling the scope.
private val adjustScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

/** No-op when no token is mapped for [name]. */
fun adjustEvent(name: String) {
    // Returns at once; tracking runs later on adjustScope, so the caller never waits and never
    // sees a tracking exception.
    adjustScope.launch { trackAdjustEvent(name) }
}

private fun trackAdjustEvent(name: String) {
    runCatching {
        // runCatching is inline, so this return exits trackAdjustEvent; an unmapped name sends
        // nothing and logs nothing.
        val token = EVENT_TOKENS[name] ?: return
        val event = AdjustEvent(token)
        // User identity is attached per event, since login state may change.
        App.prefs?.userToken?.takeIf { it.isNotEmpty() }?.let {
            // The same user token goes under both "UserId" and "user".
            event.addCallbackParameter("UserId", it)
            event.addCallbackParameter("user", it)
        }
        App.prefs?.emailId?.takeIf { it.isNotEmpty() }?.let { event.addCallbackParameter("Email", it) }
        event.addCallbackParameter("PLATFORM", "Android")
        event.addCallbackParameter("DEBUGGING", "N")
        // Device + build identity. getAndroidID may throw; DeviceId is then skipped.
        runCatching { App.APP_CONTEXT.getAndroidID().takeIf { it.isNotEmpty() } }
            .getOrNull()?.let { event.addCallbackParameter("DeviceId", it) }
        App.deviceModel.takeIf { it.isNotEmpty() }?.let { event.addCallbackParameter("DeviceModel", it) }
        // Passed through without an emptiness check, unlike the other device fields.
        event.addCallbackParameter("AppVersionCode", getVersionCode(App.APP_CONTEXT))
        // Any exception above skips this call, so no partial event is sent; the failure is only
        // logged.
        Adjust.trackEvent(event)
    }.onFailure { Log.e("ADJUST_EVENT", "Failed to track $name", it) }
}
