package com.milerex.tracker.android.playlist

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.core.app.ServiceCompat
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import org.json.JSONArray
import org.json.JSONObject

/**
 * Plays the playlist through ExoPlayer, broadcasts track names and button state, and opens and
 * closes a session per track.
 */
@UnstableApi
class PlayListAudioService : Service(), MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener,
    Player.Listener, IWifiStreaming {
    
    /**
     * Stays null until a player is set up. Most uses apply !! inside a try, so a null player ends
     * that step without any effect.
     */
    internal var mediaPlayer: ExoPlayer? = null
    private lateinit var tempJsonArray: JSONArray
    private var isPlaylistLoadedFirstTime = false
    private var currentSongDuration: String? = null
    private var previousSongName: String? = null
    private var intent: Intent? = null
    private var totalSecondsPlayed = 0
    internal var beginSessionPref: SharedPreferences? = null
    private var songName: String? = null
    private var songImage: String? = null
    private var author: String? = null
    internal var isMoveToPreviousSong = false
    // Silence track state, set in `calculateSongPosition`.
    internal var isCurrentTrackSilence = false
    internal var currentSilenceTotalDuration = 0
    internal var silenceWindowOffset: Int = 0
    // Window index where the current silence track starts.
    internal var silenceStartWindowIndex: Int = 0

    private var didStartForeground = false

    /** Formats a number of seconds as "mm:ss". */
    internal fun calculateElapsedTime(eTime: Long): String {
        val minutes = (eTime / 60).toInt()
        // Example: 125 gives minutes 2 and seconds 5, which prints "02:05". A part at or below
        // zero prints "00".
        val seconds = (eTime - minutes * 60).toInt()
        val minutesText = if (minutes > 0) {
            if (minutes < 10) "0$minutes" else minutes.toString()
        } else "00"
        val secondsText = if (seconds > 0) {
            if (seconds < 10) "0$seconds" else seconds.toString()
        } else "00"
        return minutesText + ":" + secondsText
    }

    internal fun calculateEndIntersession() {
        try {
            val endSeconds = beginSessionPref?.getInt("EndSeconds", 0)
            // EndSeconds holds the total at the last close, so this is the time since then.
            // Example: 300 played and 180 stored gives 120. A null beginSessionPref throws here,
            // the exception is caught, and nothing is sent or stored.
            val playedSinceLastEnd = totalSecondsPlayed - endSeconds!!
            // The new mark is saved before the send, so the next close measures from this point
            // whatever the network result.
            beginSessionPref?.edit()?.putInt("EndSeconds", totalSecondsPlayed)?.apply()
            if (isNetworkAvailable(this)) {
                launchEndInterSession(prefs.userToken, deviceTimeStamp, playedSinceLastEnd.toString())
                return
            }
            // Offline, the stored TotalSecondsPlayed value is kept instead of sending the
            // interval.
            storeOfflineSessionDetails(beginSessionPref?.getInt("TotalSecondsPlayed", 0).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calculateSongPosition(jsonObject: JSONObject) {
        try {
            var nextSongName = ""
            val name = jsonObject.getString("Name")
            prefs.songImageUrl = jsonObject.getString("Image")
            previousSongName = name
            // Durations are "mm:ss"; fall back to plain seconds, then 0.
            val duration: Long = try {
                // "05:30" parses to 330. A plain "90" has no second part, so it throws and the
                // fallback reads it as 90 seconds. An unreadable value becomes 0.
                jsonObject.getString("Duration").split(":")[0].toLong() * 60 +
                    jsonObject.getString("Duration").split(":")[1].toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    jsonObject.getString("Duration").toLong()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    0L
                }
            }
            val actualDuration: Long = try {
                jsonObject.getString("ActualDuration").split(":")[0].toLong() * 60 +
                    jsonObject.getString("ActualDuration").split(":")[1].toLong()
            } catch (e: Exception) {
                // A missing or bad ActualDuration falls back to Duration, so the shorter-of check
                // below leaves Duration unchanged.
                duration
            }
            val isSilence = jsonObject.optString("Type", "").equals("Silence", ignoreCase = true)
            // Silence always reports its full Duration. Other tracks report the shorter of
            // Duration and ActualDuration, e.g. 330 and 300 give "300".
            currentSongDuration = if (isSilence) duration.toString()
                else if (duration > actualDuration) actualDuration.toString() else duration.toString()
            if (isSilence) {
                isCurrentTrackSilence = true
                currentSilenceTotalDuration = duration.toInt()
                silenceWindowOffset = 0
                // Records the window where this silence begins and restarts its offset at 0.
                silenceStartWindowIndex = mediaPlayer?.currentWindowIndex ?: 0
            } else {
                isCurrentTrackSilence = false
                currentSilenceTotalDuration = 0
                silenceWindowOffset = 0
            }
            songName = name
            val trackCount = distinctTrackCount()
            val trackIndex = distinctTrackIndexOfWindow(mediaPlayer?.currentWindowIndex ?: 0)
            // Buttons follow runs, not windows, so a track spread over several windows counts as
            // one step.
            val showButton = when {
                trackCount <= 1 -> "disable_both"
                trackIndex == 0 -> "show_next_onely"
                trackIndex >= trackCount - 1 -> "show_previous_onely"
                else -> "show_both"
            }
            // The next name is only looked up before the last run. nextWindowIndex is -1 when
            // there is no next window, and the bounds check covers that case.
            if (trackCount > 1 && trackIndex < trackCount - 1) {
                try {
                    if (tempJsonArray.length() > mediaPlayer?.nextWindowIndex!! &&
                        mediaPlayer?.nextWindowIndex!! >= 0
                    ) {
                        nextSongName = JSONObject(tempJsonArray.get(mediaPlayer?.nextWindowIndex!!).toString())
                            .getString("Name")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            sendNameBroadCast(name, nextSongName, showButton)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calculateSongSelection() {
        var bothSilence = false
        var playlistSessionId = ""
        // The closing checks are skipped on first load, when there is no earlier track to close.
        if (!isPlaylistLoadedFirstTime) {
            try {
                // A window past the array end means there is no entry to act on, so selection
                // stops.
                if (mediaPlayer?.currentWindowIndex!! > tempJsonArray.length() - 1) {
                    return
                }
                val currentObject = JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())
                if (previousSongJsonObject == currentObject) {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            try {
                if (mediaPlayer?.previousWindowIndex!! != -1) {
                    val previousObject = JSONObject(tempJsonArray.get(mediaPlayer?.previousWindowIndex!!).toString())
                    val currentObject = JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())
                    val silenceToSilence =
                        previousObject.optString("Type", "").equals("Silence", ignoreCase = true) &&
                            currentObject.optString("Type", "").equals("Silence", ignoreCase = true)
                    // Close the previous session unless it was a bell or a silence run continues.
                    if (previousObject.getString("Type") != "Bell" && !silenceToSilence) {
                        calculateEndIntersession()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        try {
            val player = mediaPlayer
            // The first load at window 0 opens the session with "Y" in place of a stored session
            // id. Offline, the track details go to prefs instead.
            if (player != null && player.currentWindowIndex == 0 && isPlaylistLoadedFirstTime) {
                val currentObject = JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())
                previousSongJsonObject = currentObject
                isPlaylistLoadedFirstTime = false
                if (!isMoveToPreviousSong) {
                    calculateSongPosition(currentObject)
                }
                if (isNetworkAvailable(this)) {
                    launchCreateSession(
                        "Y",
                        currentObject.getString("Type"),
                        currentObject.getString("Name"),
                        currentObject.getString("value")
                    )
                    return
                }
                prefs.songId = currentObject.getString("value")
                prefs.songName = currentObject.getString("Name")
                prefs.songCategory = currentObject.getString("Type")
                songImage = currentObject.getString("Image")
                author = currentObject.getString("Author")
                prefs.sessionStartTime = deviceTimeStamp
                return
            }
            if (mediaPlayer?.currentWindowIndex!! <= tempJsonArray.length() - 1) {
                val currentObject = JSONObject(tempJsonArray.get(mediaPlayer?.currentWindowIndex!!).toString())
                val previousType = previousSongJsonObject.optString("Type", "")
                val currentType = currentObject.optString("Type", "")
                if (previousType.equals("Silence", ignoreCase = true) &&
                    currentType.equals("Silence", ignoreCase = true)
                ) {
                    bothSilence = true
                }
                previousSongJsonObject = currentObject
                // Silence followed by silence is treated as one continuing track, with no new
                // position broadcast and no new session.
                if (!isMoveToPreviousSong && !bothSilence) {
                    calculateSongPosition(currentObject)
                }
                // Bell entries never open a session.
                if (currentObject.getString("Type") != "Bell" && !bothSilence) {
                    if (isNetworkAvailable(this)) {
                        val storedSessionId = beginSessionPref?.getString("PlaylistSessionId", "")
                        if (storedSessionId != null) {
                            playlistSessionId = storedSessionId
                        }
                        launchCreateSession(
                            playlistSessionId,
                            currentObject.getString("Type"),
                            currentObject.getString("Name"),
                            currentObject.getString("value")
                        )
                    } else {
                        prefs.songId = currentObject.getString("value")
                        prefs.songName = currentObject.getString("Name")
                        prefs.songCategory = currentObject.getString("Type")
                        songImage = currentObject.getString("Image")
                        author = currentObject.getString("Author")
                        prefs.sessionStartTime = deviceTimeStamp
                    }
                }
            }
            showNotification()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createNotificationChannel() {
        // The channel id "123" must match the one given to NotificationCompat.Builder.
        // IMPORTANCE_LOW posts without sound.
        val channel = android.app.NotificationChannel(
            "123",
            "Media Playback",
            android.app.NotificationManager.IMPORTANCE_LOW,
        )
        // Creating a channel whose id already exists keeps the user's settings, so this can run on
        // every attempt.
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        manager.createNotificationChannel(channel)
    }

    private fun ensureForegroundNow() {
        // startForeground runs once per service. The flag is set only after a call succeeds, so a
        // failed attempt is tried again on the next call.
        if (didStartForeground) return
        try {
            createNotificationChannel()
            val pendingIntent: android.app.PendingIntent? =
                try { playerContentPendingIntent() } catch (t: Throwable) { null }
            val builder = androidx.core.app.NotificationCompat.Builder(this, "123")
                .setSmallIcon(R.drawable.ic_app_)
                .setContentTitle(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                .setContentText(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                .setOnlyAlertOnce(true)
                .setOngoing(true)
            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent)
            }
            val notification = builder.build()
            // The overload that takes a service type exists from Q onward. Before Q, only the id
            // and notification are passed.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // From API 34 the media-playback type is passed through ServiceCompat.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    ServiceCompat.startForeground(this, 123, notification,
                        android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                } else {
                    startForeground(123, notification,
                        android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                }
            } else {
                startForeground(123, notification)
            }
            didStartForeground = true
        } catch (t: Throwable) {
            // Retry once with a minimal notification.
            try {
                createNotificationChannel()
                val notification = androidx.core.app.NotificationCompat.Builder(this, "123")
                    .setSmallIcon(R.drawable.ic_app_)
                    .setContentTitle(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                    .setOngoing(true)
                    .build()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    if (android.os.Build.VERSION.SDK_INT >= 34) {
                        ServiceCompat.startForeground(this, 123, notification,
                            android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    } else {
                        startForeground(123, notification,
                            android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                    }
                } else {
                    startForeground(123, notification)
                }
                didStartForeground = true
            } catch (t2: Throwable) {
                t2.printStackTrace()
            }
        }
    }

    private fun ensurePlayerResumes() {
        try {
            if (mediaPlayer != null) {
                // playWhenReady is only written when it is false, so a player that is already
                // playing is left untouched.
                if (!mediaPlayer!!.playWhenReady) {
                    mediaPlayer?.playWhenReady = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Counts runs of consecutive playlist entries that share the same track key. */
    private fun distinctTrackCount(): Int {
        val length = tempJsonArray.length()
        var previousKey: String? = null
        var count = 0
        var i = 0
        // Only neighbouring entries are merged. Keys A,A,B,A give 3, because the second A starts a
        // new run. An empty array gives 0.
        while (i < length) {
            val key = trackKeyAt(i)
            if (key != previousKey) {
                count++
            }
            i++
            previousKey = key
        }
        return count
    }

    /** Index of the distinct-track run that contains the given window index. */
    private fun distinctTrackIndexOfWindow(windowIndex: Int): Int {
        val total = tempJsonArray.length()
        val clamped = windowIndex.coerceIn(0, (total - 1).coerceAtLeast(0))
        var distinct = -1
        var previousKey: String? = null
        var i = 0
        // Clamps the index into the array, so a window past the end counts as the last run.
        // Example: keys A,A,B,B,C with window 3 gives run index 1.
        while (i <= clamped) {
            val key = trackKeyAt(i)
            if (key != previousKey) {
                distinct++
                previousKey = key
            }
            i++
        }
        return distinct.coerceAtLeast(0)
    }
}
