package com.milerex.tracker.android.session

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.SongDetailNewBinding
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.MusicDetailsModel
import com.milerex.tracker.android.utils.Models.SpecialMentionsInfoModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged", "MissingSuperCall")
@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {

    private lateinit var binding: SongDetailNewBinding

    private var myLocation: UpdateLocation? = null
    var ShortCutId: String = ""

    @JvmField
    var songUrl: String = ""

    lateinit var FROMCLASS: String

    internal var mediaPlayer: ExoPlayer? = null
        private set

    internal var isSongPlaying: Boolean = false

    internal var currentlyPlayingSong: String? = null

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The player is released and set to null, so later listener callbacks and taps see no
            // player.
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
            binding.songImage.setImageBitmap(null)
            binding.imgBg.setImageBitmap(null)

            LocalBroadcastManager.getInstance(this).unregisterReceiver(onComplete)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        onLoadingChanged(isLoading)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        L.print(":// Override onLoadingChanged $isLoading")
    }

    override fun onPause() {
        super.onPause()
        try {
            // This pairs with the registration in onResume, so download status updates are handled
            // only while the activity is in the foreground.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlaybackStateChanged(playbackState: Int) {
        // This forwards to the older two-argument callback. When there is no player, playWhenReady
        // is passed as false.
        onPlayerStateChanged(mediaPlayer?.playWhenReady == true, playbackState)
    }

    override fun onPlayerError(error: PlaybackException) {
        try {
            ProgressHUD.hide()
            binding.preview.visibility = View.VISIBLE
            binding.pause.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        try {
            L.print(":// Override onPlayerStateChanged $playbackState")
            when (playbackState) {
                Player.STATE_READY -> ProgressHUD.hide()
                // Playback is stopped and isSongPlaying cleared, so the next tap prepares the song
                // again instead of resuming an ended player.
                Player.STATE_ENDED -> {
                    binding.preview.visibility = View.VISIBLE
                    binding.pause.visibility = View.GONE
                    mediaPlayer?.playWhenReady = false
                    mediaPlayer?.stop()
                    isSongPlaying = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onRepeatModeChanged(repeatMode: Int) {
        L.print(":// Override onRepeatModeChanged $repeatMode")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The current permission state is checked instead of grantResults. The download runs only
        // if write access is actually held.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            L.m("loc", "Permission grated for camera ")
            downloadSongAction()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        try {
            super.onResume()
            val intentFilter = IntentFilter("update_download_status")
            LocalBroadcastManager.getInstance(this).registerReceiver(updateProgressReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    internal fun setDuration(duration: String) {
        if (duration != "") {
            L.m("duration", "duration $duration")
            binding.songDuration.visibility = View.VISIBLE

            // Only the part after the first colon decides singular or plural. For example, "05:30"
            // gives 30.0, so the plural unit is used.
            val song_duration_details = duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val min_dur = if (duration.length >= 2) {
                song_duration_details.getOrNull(1)?.toFloatOrNull() ?: 0.0f
            } else {
                duration.toFloatOrNull() ?: 0.0f
            }

            val min = if (min_dur > 1.0f) {
                "$duration " + RemoteStringHelper.getString(this, "str_Mins", com.milerex.tracker.android.R.string.str_Mins)
            } else {
                "$duration " + RemoteStringHelper.getString(this, "str_Min", com.milerex.tracker.android.R.string.str_Min)
            }
            binding.songDuration.text = min
        } else {
            // An empty duration hides the label instead of showing a bare unit.
            binding.songDuration.visibility = View.GONE
        }
    }

    fun setImageToAll(url: String) {
        L.print(":// setImageToAll url $url")
        try {
            // An empty url leaves the current image as it is.
            if (url.isEmpty()) return
            binding.songImage.load(url)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                binding.songImage.load(url)
                loadBgImage(url)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    fun setLocationsSessionFlow() {
        try {
            val locationResult = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    // A null location is ignored, so prefs keep the last stored coordinates.
                    // Coordinates are stored as decimal strings.
                    location?.let {
                        L.print(":// location received latitude ${it.latitude}")
                        L.print(":// location received longitude ${it.longitude}")
                        prefs.latitude = it.latitude.toString()
                        prefs.longitude = it.longitude.toString()

                        // This runs on the IO dispatcher, off the main thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            onLocationResultSuspend(this@SongDetailsActivity)
                        }
                    }
                }
            }

            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")

            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")

            // A false result still starts the session below when GPS is enabled. Only a disabled
            // GPS provider blocks it.
            val isLocationReceived = myLocation?.getLocation(this, locationResult)!!
            if (!isLocationReceived) {
                val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Filled in once the dialog is created; the negative button listener reads it later
                val dialog = Ref.ObjectRef<Dialog>()
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(RemoteStringHelper.getString(this, "str_gps_disabled", com.milerex.tracker.android.R.string.str_gps_disabled))
                        .setCancelable(false)
                        .setPositiveButton(RemoteStringHelper.getString(this, "str_yes", com.milerex.tracker.android.R.string.str_yes), SongDetailsDialogClickListener(this))
                        .setNegativeButton(RemoteStringHelper.getString(this, "str_no", com.milerex.tracker.android.R.string.str_no), SongDialogClickListener(dialog, this))
                    val createdDialog = builder.create()
                    // The dialog is stored before show(), so the negative button listener always
                    // finds it set.
                    dialog.element = createdDialog
                    createdDialog.show()
                    // With GPS off, the session is not started here and the next step is left to
                    // the dialog's button listeners.
                    return
                }
                startIndividualSession()
                return
            }
            startIndividualSession()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal var languageList = ArrayList<Any>()

    internal var remindersModel: MusicDetailsModel.ResponseModel.RemindersModel? = null
    internal var lockFlag: String? = ""

    inner class MoreInfoAdapter(private val items: List<SpecialMentionsInfoModel.Item>) :
        RecyclerView.Adapter<MoreInfoAdapter.ViewHolder>() {

        @SuppressLint("NotifyDataSetChanged")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_more_info_item, parent, false)
            return ViewHolder(view!!)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // A failure while binding one row is logged and does not stop the rest of the list
            // from binding.
            try {
                holder.txtTitle.text = item.title
                holder.txtDes.text = item.description
                holder.imgShareIcon.load(item.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imgShareIcon: ImageView = v.findViewById(R.id.imgShareIcon)
            val txtTitle: TextView = v.findViewById(R.id.txtTitle)
            val txtDes: TextView = v.findViewById(R.id.txtDes)
        }
    }

    inner class PlayTheSong(private val songNameVal: String, private val songUrlVal: String, private val pauseButton: ImageView) : View.OnClickListener {

        @SuppressLint("SetTextI18n")
        override fun onClick(v: View) {
            L.m("pre", "Lockflag $lockFlag isSubscrid $isSubcribed")

            // The buttons switch to the pause state before playback starts. onPlayerError and
            // STATE_ENDED switch them back.
            binding.preview.visibility = View.GONE
            binding.pause.visibility = View.VISIBLE
            currentlyPlayingSong = songNameVal

            if (mediaPlayer != null && mediaPlayer?.playWhenReady == true) {
                L.m("play", "Player is playing so Paused")
                mediaPlayer?.playWhenReady = false
            }

            L.m("play", "isSongPlaying $isSongPlaying")
            // Once playback has been started, later taps only resume the existing player instead
            // of preparing a new source.
            if (isSongPlaying) {
                if (mediaPlayer == null) {
                    Toast.makeText(applicationContext, RemoteStringHelper.getString(this@SongDetailsActivity, "noconnection", com.milerex.tracker.android.R.string.noconnection), Toast.LENGTH_SHORT).show()
                    // finish() does not return from this method, so the next line still runs and
                    // is a no-op on the null player.
                    finish()
                }
                mediaPlayer?.playWhenReady = true
            } else {
                isSongPlaying = true
                try {
                    // A null downloadedSongsNames throws here and lands in the catch below, which
                    // resets isSongPlaying so the next tap tries a fresh start.
                    if (downloadedSongsNames!!.contains("$songNameVal.mp3")) {
                        L.m("play", "This song is downloaded already")
                        val spath = Constants.getAndroidScopedDir().absolutePath
                        // Downloaded songs are looked up as "<scoped dir>/<song name>.mp3", the
                        // same name checked in downloadedSongsNames above.
                        val path = "$spath${File.separator}$songNameVal.mp3"
                        val file = File(path)
                        L.print(":// downloaded path ${file.absolutePath.toUri()}")
                        playDownloadedSong(file.absolutePath)
                    } else {
                        L.m("play", "Buffer online  $songUrlVal")
                        // The progress indicator is hidden in onPlayerStateChanged on STATE_READY,
                        // or in onPlayerError if buffering fails.
                        ProgressHUD.show(this@SongDetailsActivity)
                        val uri = File(songUrl).toString().toUri()
                        playPreviewSong(uri, prefs.songName, prefs.songName)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.m("play", e.message.toString())
                    isSongPlaying = false
                }
            }
        }
    }

    companion object {
        /**
         * Must match the request code checked in onRequestPermissionsResult.
         */
        internal val REQUEST_WRITE_EXTERNAL_STORAGE = 0
    }
}
