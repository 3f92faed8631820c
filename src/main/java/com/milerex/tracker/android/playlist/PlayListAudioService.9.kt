package com.milerex.tracker.android.playlist

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.mediaPlayer.NetworkLatency
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.safeStopRelease
import java.io.File
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

@UnstableApi
class PlayListAudioService : Service(),
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener, Player.Listener, IWifiStreaming {
    var songPreViewUrl: String? = null
    private var songName: String? = null
    private var timer: Timer? = null
    var newSeconds = 0
    var isPaused = false

    var playerNotificationManager: v5.v_2? =
        null
    private var isSongDownloded = false
    var mediaPlayer: ExoPlayer? = null
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    private var mCipher: Cipher? = null

    private lateinit var BANDWIDTH_METER: DefaultBandwidthMeter
    private val serviceScope = CoroutineScope(Dispatchers.Main)

    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null

    /**
     * Tracks registration so the receiver is registered at most once.
     */
    private var noisyRegistered = false

    internal inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// NoisyBroadcastReceiver onReceive ")
        }
    }

    // Resets the playback state, builds one clipped media source per playlist entry and starts playback.
    fun startPlayList() {
        // Runs on the main dispatcher so player calls stay on one thread. Only the two file loads
        // move to IO.
        serviceScope.launch {
            try {

                L.print(":// startplayList called")
                isPaused = false
                // Counters reset before the queue is rebuilt so the timer does not carry time over
                // from a previous playlist.
                totalSecondsPlayed = 0
                pausedSeconds = 0
                newSeconds = 0
                tempJsonArray = JSONArray()
                startForegroundAction()



                songJsonArray = withContext(Dispatchers.IO) {
                    loadSongJsonArray()
                }

                // The user agent is sent on HTTP requests. DefaultDataSource also covers local
                // file and raw resource URIs.
                val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                httpDataSourceFactory.setUserAgent(Util.getUserAgent(this@PlayListAudioService, "MeditationTracker"))
                val context = DefaultDataSource.Factory(
                    this@PlayListAudioService,
                    httpDataSourceFactory
                )

                val downloadsNames = withContext(Dispatchers.IO) {
                    loadDownloadedSongsNames()
                }

                // The clip length carries over between entries. A Bell entry has no duration of
                // its own, so it reuses the one set by the entry before it, or 0 if it comes
                // first.
                var duration = 0L
                for (j in 0 until songJsonArray.length()) {
                    // Each element is parsed from its string form, so each iteration works on its
                    // own JSONObject.
                    val temJson = JSONObject(songJsonArray[j].toString())
                    val songType = temJson.optString("Type", "")
                    when {
                        songType.equals("Bell", ignoreCase = true) -> {
                            try {
                                val dataSpec: DataSpec =
                                    DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.gandharv))
                                val rawResourceDataSource = RawResourceDataSource(this@PlayListAudioService)
                                // Opening the source fills in rawResourceDataSource.uri, which the
                                // media item below needs.
                                rawResourceDataSource.open(dataSpec)

                                val mediaItem =
                                    MediaItem.Builder().setUri(rawResourceDataSource.uri)
                                        .setMimeType(
                                            "application/x-mpegURL"
                                        ).setTag("session").build()
                                val audioSource: MediaSource =
                                    ProgressiveMediaSource.Factory(context).createMediaSource(mediaItem)
                                val mediaSource: MediaSource = ClippingMediaSource(
                                    audioSource,
                                    0,
                                    duration
                                )

                                // Volume snapshot; 0 when no player exists yet.
                                currentVolume = mediaPlayer?.volume ?: 0.0f
                                mediaSources.addMediaSource(mediaSource)
                                tempJsonArray.put(temJson)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                        songType.equals("Music Library", ignoreCase = true) -> {
                            try {
                                val tracks = File(temJson.getString("value"))
                                if (tracks.isFile) {
                                    // The entry is recorded before its duration is parsed, so it
                                    // stays in tempJsonArray even if parsing below throws.
                                    tempJsonArray.put(temJson)
                                    val file: String = tracks.absolutePath
                                    val audiouri: Uri = Uri.parse(file)
                                    val temAudioDuration: List<String> =
                                        temJson.getString("Duration").split(":")
                                    // Duration is "MM:SS". For example, "12:30" gives 12*60+30 =
                                    // 750 s, which is 750,000,000 µs after the next line.
                                    // ClippingMediaSource takes microseconds. A value without a
                                    // colon throws, and the entry is skipped.
                                    duration = temAudioDuration[0].toLong() * 60 + temAudioDuration[1].toLong()
                                    duration = TimeUnit.SECONDS.toMicros(duration)

                                    val mediaItem = MediaItem.Builder().setUri(audiouri)
                                        .setMimeType("application/x-mpegURL").setTag("session")
                                        .build()

                                    val audioSource: MediaSource =
                                        ProgressiveMediaSource.Factory(context)
                                            .createMediaSource(mediaItem)


                                    currentVolume = mediaPlayer?.volume ?: 0.0f

                                    val mediaSource: MediaSource = ClippingMediaSource(
                                        audioSource,
                                        0,
                                        duration
                                    )
                                    mediaSources.addMediaSource(mediaSource)

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                        }

                        songType.equals("Silence", ignoreCase = true) -> {
                            try {
                                songPreViewUrl = temJson.getString("Url").toString()
                                // A blank Url falls back to the bundled silence track.
                                if (songPreViewUrl.isNullOrEmpty()) {
                                    songPreViewUrl = "https://audio.example/silence.mp3"
                                }
                                val audiouri: Uri =
                                    Uri.parse(File(songPreViewUrl!!).toString())
                                // Silence is queued as one-minute clips, one per full minute of the entry.
                                val silenceMinutes = (temJson.getString("Duration").toLong() / 60).toInt()
                                duration = TimeUnit.SECONDS.toMicros(60L)
                                for (minute in 0 until silenceMinutes) {
                                    val mediaItem = MediaItem.Builder().setUri(audiouri)
                                        .setMimeType("application/x-mpegURL")
                                        .setTag("session").build()
                                    val audioSource: MediaSource =
                                        ProgressiveMediaSource.Factory(context)
                                            .createMediaSource(mediaItem)
                                    val mediaSource: MediaSource = ClippingMediaSource(
                                        audioSource,
                                        0,
                                        duration
                                    )
                                    mediaSources.addMediaSource(mediaSource)
                                    currentVolume = mediaPlayer?.volume ?: 0.0f
                                    // Added once per clip, so each queued minute has its own JSON
                                    // entry.
                                    tempJsonArray.put(temJson)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> {
                            try {
                                tempJsonArray.put(temJson)
                                val temAudioDuration: List<String> =
                                    temJson.getString("Duration").split(":")
                                duration = temAudioDuration[0].toLong() * 60 + temAudioDuration[1].toLong()
                                duration = TimeUnit.SECONDS.toMicros(duration)

                                songPreViewUrl = temJson.getString("Url")
                                songName = temJson.getString("Name")
                                // An entry counts as downloaded when "<Name>.mp3" is among the
                                // names loaded above.
                                isSongDownloded =
                                    downloadsNames.contains(songName!! + ".mp3")

                                if (!isSongDownloded) {
                                    // For a service-level songType of "music_library", every entry
                                    // is treated as downloaded.
                                    if (this@PlayListAudioService.songType == "music_library") {
                                        isSongDownloded = true
                                    }
                                }


                                if (isSongDownloded) {
                                    val dab = NetworkLatency.currentLatency
                                    val def = dab.createLoadControl()
                                    playerNotificationManager?.c(null)
                                    // Each downloaded entry stops and replaces the player, so the
                                    // last one built is the player that receives all of
                                    // mediaSources at setMediaSource. If no entry is downloaded,
                                    // the existing player is kept, and if there is none, nothing
                                    // plays.
                                    mediaPlayer.safeStopRelease()
                                    mediaPlayer = ExoPlayer.Builder(this@PlayListAudioService)
                                        .setTrackSelector(DefaultTrackSelector(this@PlayListAudioService))
                                        .setLoadControl(def).build()


                                    // Cipher, key and IV must be set before this point. A null
                                    // throws here, the catch skips the entry, and the player has
                                    // already been rebuilt.
                                    val cipher: Cipher = mCipher!!
                                    val secret: SecretKeySpec = mSecretKeySpec!!
                                    val iv: IvParameterSpec =
                                        mIvParameterSpec!!

                                    // Create a factory for building MediaSources around the encrypted files
                                    val bandwidthMeter: DefaultBandwidthMeter =
                                        BANDWIDTH_METER
                                    val factory = EncryptedFileDataSourceFactory(
                                        cipher,
                                        secret,
                                        iv,
                                        bandwidthMeter
                                    )

                                    // For music_library, no source is queued in this branch.
                                    if (this@PlayListAudioService.songType == "music_library") {
                                    } else {
                                        // Downloaded files live in the scoped dir as "<Name>.mp3"
                                        // and are read through the decrypting factory, not the
                                        // plain data source.
                                        val path =
                                            Constants.getAndroidScopedDir().absolutePath + java.io.File.separator + songName + ".mp3"
                                        val audiouri: Uri = Uri.parse(File(path).absolutePath)

                                        val mediaItem = MediaItem.Builder().setUri(audiouri)
                                            .setMimeType("application/x-mpegURL")
                                            .setTag("session").build()

                                        val audioSource: MediaSource = ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem)
                                        val mediaSource: MediaSource = ClippingMediaSource(
                                            audioSource,
                                            0,
                                            duration
                                        )
                                        currentVolume = mediaPlayer?.volume ?: 0.0f
                                        mediaSources?.addMediaSource(mediaSource)
                                        // The service only listens to player events when a
                                        // downloaded track was queued through this path.
                                        mediaPlayer?.addListener(this@PlayListAudioService)
                                    }
                                } else {
                                    // The file is not downloaded, so it is streamed from Url
                                    // through the HTTP-capable data source.
                                    val audiouri: Uri =
                                        Uri.parse(File(songPreViewUrl!!).toString())
                                    val mediaItem = MediaItem.Builder().setUri(audiouri)
                                        .setMimeType("application/x-mpegURL")
                                        .setTag("session").build()

                                    val audioSource: MediaSource =
                                        ProgressiveMediaSource.Factory(context)
                                            .createMediaSource(mediaItem)
                                    val mediaSource: MediaSource = ClippingMediaSource(
                                        audioSource,
                                        0,
                                        duration
                                    )
                                    mediaSources?.addMediaSource(mediaSource)
                                    currentVolume = mediaPlayer?.volume ?: 0.0f
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Notification metadata comes from the first entry that was accepted, which may
                // not be the first in songJsonArray.
                if (tempJsonArray.length() > 0) {
                    songName = tempJsonArray.getJSONObject(0).optString("Name", "")
                    songImage = tempJsonArray.getJSONObject(0).optString("Image", "")
                    author = tempJsonArray.getJSONObject(0).optString("Author", "")
                }
                // Passing true resets the position, so playback starts at the first queued source.
                mediaPlayer?.setMediaSource(mediaSources, true)
                mediaPlayer?.prepare()
                // Skipped when the player is already set to play, which avoids registering the
                // receiver or requesting focus a second time.
                if (mediaPlayer != null && !mediaPlayer!!.playWhenReady) {
                    canPlay = true
                    try {
                        // The flag keeps the receiver from being registered twice. If the receiver
                        // or filter is null, it stays unregistered and a later call tries again.
                        if (!noisyRegistered) {
                            val receiver = noisyReceiver
                            val filter = noisyIntentFilter
                            if (receiver != null && filter != null) {
                                this@PlayListAudioService.registerReceiver(
                                    receiver,
                                    filter
                                )
                                noisyRegistered = true
                            }
                        }

                    } catch (e: Exception) {

                    }
                    // Playback starts only with audio focus granted. Otherwise the player stays
                    // prepared but paused.
                    if (requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        mediaPlayer?.setPlayWhenReady(true)
                    }
                }
                // The timer starts even when no source was queued.
                timer()
            } catch (e: Exception) {
                // Any failure is only logged, and the service keeps running.
                e.printStackTrace()
            }
        }
    }

    private var author: String? = null
    private var songImage: String? = null

    companion object
}
