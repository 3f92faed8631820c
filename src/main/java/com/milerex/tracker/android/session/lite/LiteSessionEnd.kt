package com.milerex.tracker.android.session.lite

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.deviceOffset
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Server confirmation of a lite session end. Navigates to the lite
 * confirmation screen on success.
 */
object LiteSessionEnd {

    /**
     * SupervisorJob keeps one failed end call from cancelling the scope, so later calls can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Fires the lite end call asynchronously; navigates on success, invokes
     * [onFailure] when the call fails, is unsuccessful or is not confirmed.
     * `onFailure` may run on a worker thread; callers must marshal it to main
     * themselves. */
    fun endAndConfirmAsync(context: Context, onFailure: () -> Unit) {
        scope.launch {
            // A thrown error, a non-2xx status and an empty body all become null and lead to the
            // same failure path.
            val response = try {
                val api = CoroutineApi()
                val r = api.endLiteSession(params())
                if (r.isSuccessful) r.body() else null
            } catch (t: Throwable) {
                null
            }
            // Only a success flag of "Y", in any letter case, counts as confirmed; a null response
            // does not.
            if (response?.response?.success.equals("Y", ignoreCase = true)) {
                // The context may be a non-Activity context and this runs off the main thread, so
                // NEW_TASK is required to start the screen; CLEAR_TOP removes an older copy from
                // the stack.
                context.startActivity(
                    SessionConfirmationLiteModeActivity.createIntent(context, Gson().toJson(response))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            } else {
                // This runs on an IO thread, not the main thread.
                onFailure()
            }
        }
    }

    /**
     * The values are read from prefs when the call is made, so EndTime and the end mood must be
     * saved before this runs.
     */
    fun params(): Map<String, String> = mapOf(
        "UserId" to prefs.userToken,
        "SessionId" to prefs.sessionId,
        "EndTime" to prefs.sessionEndTime,
        "DeviceOffset" to deviceOffset.toString(),
        "PauseDuration" to prefs.sessionPausedDurationInSeconds.toString(),
        "Platform" to "Android",
        "DeviceId" to DeviceId(),
        "Language" to (prefs.sattvaLanguage ?: ""),
        "SubscribedFlag" to if (prefs.purchaseFlag) "Y" else "N",
        "AfterEmoji" to prefs.emojiEndMood,
        "CircleFlag" to "Y",
        "TreeFlag" to "Y",
        "NotificationTriggerFlag" to "Y",
        "EndHeartRate" to prefs.hearRateEndValue
    )
}
