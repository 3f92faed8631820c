/*
 * Fetches track lists from the API and reports session endings to the server for the media player.
 * Both list calls run a blocking request on Dispatchers.IO and turn each returned reminder into a
 * string map, giving an empty list when the request or its success flag fails. The three POST
 * calls build a form from the shared prefs object (user token, session id, purchase flag and
 * stored durations) and return performPostCall's string as is. Durations are sent as
 * minutes:seconds text built by secondsToMinSec.
 */
package com.milerex.tracker.android.mediaPlayer

import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The injected API serves only the two list fetches, while each POST builds a new PostHelper.
 */
class SessionRepository(private val api: API) {

    /**
     * An empty list covers a non-2xx response, a missing body or a success flag other than "Y".
     * Exceptions thrown by execute() are not caught here and reach the caller.
     */
    suspend fun getMeditationMusic(userToken: String): ArrayList<HashMap<String, String>> {
        return withContext(Dispatchers.IO) {
            // execute() blocks the thread until the response arrives, so it must stay inside
            // withContext(Dispatchers.IO).
            val response = api.getMeditationMusic(userToken)!!.execute()
            val body = response.body()
            return@withContext if (response.raw().isSuccessful && body != null && body.response.success == "Y") {
                mapReminders(body.response.reminders)
            } else {
                arrayListOf()
            }
        }
    }

    /**
     * Follows the same success and empty-list rules as getMeditationMusic.
     */
    suspend fun getQuickStartSongs(userToken: String): ArrayList<HashMap<String, String>> {
        return withContext(Dispatchers.IO) {
            val response = api.getQuickStartSongs(userToken).execute()
            val body = response.body()
            return@withContext if (response.raw().isSuccessful && body != null && body.response.success == "Y") {
                mapReminders(body.response.reminders)
            } else {
                arrayListOf()
            }
        }
    }

    suspend fun autoCompleteOn(): String {
        return withContext(Dispatchers.IO) {
            // A manually set duration takes precedence when it is positive
            val rawDuration = prefs.songDurationInSecondsSetManually.takeIf { it > 0 }
                ?: prefs.songDurationInSeconds
            // If the manual value is 0 or negative, the stored songDurationInSeconds is formatted
            // instead.
            val formattedDuration = secondsToMinSec(rawDuration)
            val form = HashMap<String, String>()
            form["UserId"] = prefs.userToken
            form["Duration"] = formattedDuration
            form["SessionId"] = prefs.sessionId
            form["SubscribedUser"] = if (prefs.purchaseFlag) "Y" else "N"
            return@withContext PostHelper().performPostCall(
                "https://api.example/v3/public/session/endautocompletesession",
                form,
                prefs.context
            )
        }
    }

    /**
     * Sends only the user and session ids, with no duration or subscription flag.
     */
    suspend fun closeAutoSession(): String {
        return withContext(Dispatchers.IO) {
            val form = HashMap<String, String>()
            form["UserId"] = prefs.userToken
            form["SessionId"] = prefs.sessionId
            return@withContext PostHelper().performPostCall(
                "https://api.example/v3/public/CloseAutoCloseSession",
                form,
                prefs.context
            )
        }
    }

    /**
     * Posts to the same endpoint as autoCompleteOn, but sends the seconds actually played and adds
     * AutoCompleteFlag "Y".
     */
    suspend fun foreEndOnAutoComplete(): String {
        return withContext(Dispatchers.IO) {
            val totalSecondsPlayed = prefs.totalSecondsPlayed
            val form = HashMap<String, String>()
            form["UserId"] = prefs.userToken
            form["Duration"] = secondsToMinSec(totalSecondsPlayed)
            form["SessionId"] = prefs.sessionId
            form["AutoCompleteFlag"] = "Y"
            form["SubscribedUser"] = if (prefs.purchaseFlag) "Y" else "N"
            return@withContext PostHelper().performPostCall(
                "https://api.example/v3/public/session/endautocompletesession",
                form,
                prefs.context
            )
        }
    }

    /**
     * Builds one map per reminder, in input order, always with the same twelve keys. Empty input
     * gives an empty list.
     */
    private fun mapReminders(list: ArrayList<QuickStartMusicModel.Response.Reminder>): ArrayList<HashMap<String, String>> {
        val hmm = ArrayList<HashMap<String, String>>()
        for (reminder in list) {
            val hm = HashMap<String, String>()
            hm["Id"] = reminder.id
            hm["Name"] = reminder.name
            hm["Duration"] = reminder.duration
            hm["Type"] = reminder.type
            hm["Image"] = reminder.image
            hm["BackgroundImage"] = reminder.backgroundImage
            hm["MusicIcon"] = reminder.musicIcon
            hm["SubTitle"] = reminder.subTitle
            hm["Url"] = reminder.url
            hm["NewSongAddedFlag"] = reminder.newSongAddedFlag
            hm["LoopFlag"] = reminder.loopFlag
            hm["DurationExceptionFlag"] = reminder.durationExceptionFlag
            hmm.add(hm)
        }
        return hmm
    }

    /**
     * The seconds field is always zero-padded, so 5 gives "0:05", 125 gives "2:05" and 600 gives
     * "10:00".
     */
    private fun secondsToMinSec(seconds: Int): String {
        val fl = seconds.toFloat()
        return when {
            // Values below 10 get a literal leading "0" on the seconds field, so 7 gives "0:07".
            fl < 10 -> "0:0${fl.toInt()}"
            fl < 60 -> "0:${fl.toInt()}"
            else -> {
                // For 125, minutes is 2 and the remainder is 125 - 120 = 5, which is padded to
                // give "2:05".
                val minutes = (fl / 60).toInt()
                val remainingSeconds = (fl - (minutes * 60)).toInt()
                if (remainingSeconds < 10) {
                    "$minutes:0$remainingSeconds"
                } else {
                    "$minutes:$remainingSeconds"
                }
            }
        }
    }
}
