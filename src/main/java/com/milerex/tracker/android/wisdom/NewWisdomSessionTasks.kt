package com.milerex.tracker.android.wisdom

import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The wisdom session's server calls. The POSTs are blocking, so the callers run the *Success
// ones on the IO dispatcher; each returns true when the POST returned, with the reply in the
// given builder.

private const val END_AUTO_COMPLETE_URL = "https://api.example/v3/public/session/endautocompletesession"

/** Ends an auto-completed session with the seconds it ran, flagged as auto-complete. */
internal suspend fun foreEndOnAutoCompleteOnTask(duration: Int, subscribedUser: String, activity: NewWisdomSessionActivity) {
    withContext(Dispatchers.IO) {
        try {
            val form = HashMap<String, String>()
            form["UserId"] = prefs.userToken
            form["Duration"] = duration.toString()
            form["SessionId"] = prefs.sessionId
            form["AutoCompleteFlag"] = "Y"
            form["SubscribedUser"] = subscribedUser
            val res = PostHelper().performPostCall(END_AUTO_COMPLETE_URL, form, activity)
            DebugLog.m("res", "res fore end when auto complete is Y res $res")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Ends the session when auto-complete is on, with the duration as "m:ss". */
internal suspend fun runOnAutoCompleteTask(duration: String, subscribedUser: String, activity: NewWisdomSessionActivity) {
    withContext(Dispatchers.IO) {
        try {
            val form = HashMap<String, String>()
            form["UserId"] = prefs.userToken
            form["Duration"] = duration
            form["SessionId"] = prefs.sessionId
            form["SubscribedUser"] = subscribedUser
            val res = PostHelper().performPostCall(END_AUTO_COMPLETE_URL, form, activity)
            DebugLog.m("res", "res auto complete res $res")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

internal fun closeAutoSessionSuccess(response: StringBuilder, activity: NewWisdomSessionActivity): Boolean {
    return try {
        val form = HashMap<String, String>()
        form["UserId"] = prefs.userToken
        form["SessionId"] = prefs.sessionId
        response.append(PostHelper().performPostCall("https://api.example/v3/public/CloseAutoCloseSession", form, activity))
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/** The end-of-interval call that comes before the session is submitted. */
internal fun sessionInitializeSuccess(
    endTime: String,
    duration: String,
    response: StringBuilder,
    activity: NewWisdomSessionActivity,
): Boolean {
    return try {
        val form = HashMap<String, String>()
        form["EndTime"] = endTime
        form["UserId"] = prefs.userToken
        form["Duration"] = duration
        form["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
        form["SessionId"] = prefs.sessionId
        response.append(PostHelper().performPostCall("https://api.example/v3/public/session/endintersession", form, activity))
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/** Submits the finished session; the reply is what the confirmation screen shows. */
internal fun submitSessionSuccess(
    endMood: String?,
    userId: String?,
    duration: String,
    subscribedUser: String,
    activity: NewWisdomSessionActivity,
    notes: String?,
    response: StringBuilder,
): Boolean {
    return try {
        val form = HashMap<String, String>()
        form["EndTime"] = prefs.sessionEndTime.ifEmpty { deviceTimeStamp }
        form["AfterEmoji"] = endMood.orEmpty()
        form["UserId"] = userId.orEmpty()
        form["Duration"] = duration
        form["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
        form["SubscribedUser"] = subscribedUser
        form["EndHeartRate"] = prefs.hearRateEndValue
        form["NotificationTriggerFlag"] = "Y"
        form["SessionId"] = prefs.sessionId
        form["Notes"] = notes.orEmpty()
        form["PrivacySetting"] = ""
        form["TreeFlag"] = "Y"
        response.append(PostHelper().performPostCall("https://api.example/v3/public/session/endsession", form, activity))
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
