package com.milerex.tracker.android.session

import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.branchCustomUserEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.toast
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Media3 ExoPlayer APIs used here are marked unstable and need this opt-in.
 */
@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {

    private var currentlyPlayingSong: String? = null
    internal var isSubcribed: Boolean = false
    internal var fromSearch: String = "N"

    private var isFromMeditate: Boolean = false
    internal var MusicId: String? = null

    internal var remindersModel: Models.MusicDetailsModel.ResponseModel.RemindersModel? = null
    var ShortCutId: String = ""
    internal var lockFlag: String = ""
    internal var downloadedSongsNames: HashSet<String>? = HashSet()
    internal var mediaPlayer: ExoPlayer? = null

    internal var isSongPlaying = false

    private var SessionType = ""

    /**
     * The default language code is "en". It can be changed only from inside this class.
     */
    var selectedCode:String="en"
        private set
    internal var languageList=ArrayList<Any>()


    private fun startIndividualSession()
    {

        try {
            L.m("pur", "PurchaseFlag "+isSubcribed+" LockFlag "+lockFlag)


            // An unmatched or null category leaves sessionType and
            // songDurationInSecondsSetManually untouched and keeps SessionType's earlier value.
            if(remindersModel?.musicCategory=="Chants")
            {
                prefs.sessionType = "ChantsSession"

                SessionType="sacred_meditation_session"

                prefs.songDurationInSecondsSetManually=0
            }
            else if(remindersModel?.musicCategory=="Music")
            {
                prefs.sessionType = "MusicSession"

                SessionType="music_meditation_session"

                prefs.songDurationInSecondsSetManually=0
            }
            else if(remindersModel?.musicCategory=="GuidedMusic")
            {
                prefs.sessionType = "GuidedSession"

                SessionType="guided_meditation_session"

                prefs.songDurationInSecondsSetManually=0
            }

            // Only overwrite the preference when the song supplies a value; otherwise the
            // previously stored setting stays.
            if (!remindersModel?.allowBackgroundMusic.isNullOrEmpty()) {
                prefs.allowBackgroundMusic = remindersModel?.allowBackgroundMusic!!
            }

            if(isNetworkAvailable(this))
            {
                // A locked song starts only for subscribers. Others are sent to the subscription
                // screen with this song's Id, so it can navigate back to the song detail.
                if(lockFlag=="Y")
                {
                    if (isSubcribed) {
                        L.print(":// before call startsession - 1 ")
                        startSession()
                    } else {
                        val intent = Intent(this@SongDetailsActivity, SubscriptionActivity::class.java)
                        intent.putExtra("navigate_to", "song_detail")
                        intent.putExtra("Id", MusicId)
                        startActivity(intent)
                    }
                }
                else
                {
                    L.print(":// before call startsession - 2")
                    startSession()
                }
            }
            else
            {
                if(prefs.fTQ_StateOfMindBolFlag&& isNetworkAvailable(this))
                {
                    prefs.sessionBg=remindersModel?.image.toString()

                    val intent = Intent(this, SetTimerActivity::class.java)
                    intent.putExtra("from_class", "song_detail")
                    intent.putExtra("SessionType", SessionType)
                    startActivity(intent)
                }
                else
                {
                    // The offline path reads the song name and image already stored in prefs, not
                    // remindersModel.
                    branchCustomUserEvent(this, "offline_meditation_session",prefs.songName,"session","")

                    prefs.isOfflineSession="Y"

                    prefs.sessionBg=prefs.songImageUrl

                    val intent = Intent(this, MediaPlayerSessionInProgressActivity::class.java)
                    intent.putExtra("LyricsUrl", "");
                    intent.putExtra("song_bg_url", prefs.songImageUrl);
                    try {
                        intent.putExtra("from_class", this@SongDetailsActivity.intent.getStringExtra("from_class"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startActivity(intent)
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Parses a duration given as "mm:ss" or as plain seconds; returns 0 when it cannot be read
    private fun playlistDurationSeconds(raw: String): Int {
        return try {
            // For example, "5:30" gives 330, "5:" gives 300, "5" gives 5, and "x:10" gives 0
            // because the minutes part fails to parse.
            if (raw.contains(":")) {
                val parts = raw.split(":")
                val minutesInSeconds = parts[0].toInt() * 60
                val seconds = parts.getOrNull(1)?.toIntOrNull() ?: 0
                minutesInSeconds + seconds
            } else {
                raw.toInt()
            }
        } catch (e: Exception) {
            0
        }
    }

    private fun startSession() {
        try {
            // Stop and drop any preview player before the session screen takes over playback.
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
            currentlyPlayingSong = null
            prefs.sessionStartTime = deviceTimeStamp
            prefs.songId = MusicId.toString()

            // A duration passed in for a playlist item wins. If it is missing, unreadable or zero,
            // the song's own duration is used instead.
            val playlistItemDuration = intent.getStringExtra("PLAYLIST_ITEM_DURATION")
            var durationSeconds = playlistDurationSeconds(playlistItemDuration ?: "")
            if (durationSeconds <= 0) {
                durationSeconds = convertToSeconds(remindersModel?.duration)
            }
            prefs.songDurationInSeconds = durationSeconds

            prefs.songName = remindersModel?.name.toString()
            prefs.songUrl = remindersModel?.androidUrl.toString()
            prefs.songLoopFlag = remindersModel?.loopFlag.toString()
            prefs.songPrice = remindersModel?.price.toString()
            prefs.songDurationExceptionFlag = remindersModel?.durationExceptionFlag.toString()
            prefs.songCategory = remindersModel?.musicCategory.toString()
            prefs.songImageUrl = remindersModel?.image.toString()
            prefs.artistName = remindersModel?.author.toString()
            // The lookup key is the song name plus ".mp3", matching the bare file names gathered
            // by queryAllDownLoadedSongs_F4. A null set throws here, and the outer catch then ends
            // the session start without navigating.
            prefs.songDownloadedBolFlag = downloadedSongsNames!!.contains("${remindersModel?.name}.mp3")

            L.m("play", " isFromMeditate in MusiCDetail " + isFromMeditate)
            L.m("play", " DurationExceptionFlag MusiCDetail " + prefs.songDurationExceptionFlag)

            if (isFromMeditate) {
                if (prefs.fTQ_StateOfMindBolFlag) {
                    prefs.sessionBg = remindersModel?.image.toString()

                    val intent = Intent(this, SetTimerActivity::class.java)
                    intent.putExtra("from_class", "song_detail")
                    intent.putExtra("SessionType", SessionType)
                    startActivity(intent)
                } else {
                    beginSessionTask()
                }
            } else {
                // Hand the selected song back to the caller
                val resultIntent = intent
                resultIntent.putExtra("Id", MusicId)
                resultIntent.putExtra("Duration", remindersModel?.duration)
                resultIntent.putExtra("Name", remindersModel?.name)
                resultIntent.putExtra("Price", remindersModel?.price)
                resultIntent.putExtra("MusicCategory", remindersModel?.musicCategory)
                resultIntent.putExtra("LyricsUrl", remindersModel?.lyrics)
                resultIntent.putExtra("AndroidUrl", remindersModel?.androidUrl)
                resultIntent.putExtra("LoopFlag", remindersModel?.loopFlag)
                resultIntent.putExtra(
                    "songDownloaded",
                    downloadedSongsNames!!.contains("${remindersModel?.name}.mp3")
                )
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toggleFavourite() {
        // With no connection, the toggle shows a message and changes nothing.
        if (!isNetworkAvailable(this)) {
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
            return
        }

        // Determine whether to add or remove from shortcut
        if (remindersModel?.shortCutFlag == "Y") {
            deleteShortCutTask()
        } else {
            addShortCutTask()
        }
    }


    /**
     * This does nothing when no player exists. Otherwise it releases the player and clears the
     * playing-song marker together.
     */
    private fun releaseMediaPlayer() {
        mediaPlayer?.let {
            safeStopRelease(it)
            mediaPlayer = null
            currentlyPlayingSong = null
        }
    }

    private fun removeFromShortcut() {

        try {
            ProgressHUD.show(this)
            val obj: JSONObject = JSONObject()
            obj.put("PlaylistId", MusicId)
            obj.put("Type",remindersModel?.musicCategory.toString())
            val arr: JSONArray = JSONArray()
            arr.put(obj)
            val allSongIds: String = arr.toString()
            // This replaces the stored playlist shortcut list with this single entry before the
            // lists are read back.
            prefs.shortcutPlayListValues = arr.toString()
            L.print(":// prefs.ShortcutChantsValues ${prefs.shortcutChantsValues}")
            // Each stored shortcut list must be a valid JSON array string. Otherwise JSONArray
            // throws, the catch below handles it, and no request is launched.
            val shortcutGuideJson  = JSONArray(prefs.shortcutGuidedValues)
            val shortcutChantsJson = JSONArray(prefs.shortcutChantsValues)
            val shortcutPlayJson   = JSONArray(prefs.shortcutPlayListValues)

            // Consolidate into the guided JSONArray
            for (i in 0 until shortcutChantsJson.length()) {
                shortcutGuideJson.put(shortcutChantsJson.get(i))
            }
            for (i in 0 until shortcutPlayJson.length()) {
                shortcutGuideJson.put(shortcutPlayJson.get(i))
            }
            L.print(":// final array of selected songs $shortcutGuideJson")
            // The request carries only the one-element array built above, holding this song's
            // PlaylistId and Type.
            lifecycleScope.launch(block = removeFromShortcutTask(allSongIds, this@SongDetailsActivity))
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun queryAllDownLoadedSongs_F4() {
        try {

            // The set is rebuilt from scratch on each call, so files deleted since the last scan
            // drop out.
            downloadedSongsNames = null
            downloadedSongsNames = HashSet()

            val localFile = Constants.getAndroidScopedDir()
            if(!localFile.exists())
            {
                localFile.mkdirs()
            }

            L.m("play"," file "+localFile.absolutePath)
            // listFiles returns null when the path is not a readable directory, and the set then
            // stays empty. Every file in the folder is counted, whatever its extension.
            val contents: Array<File>? = localFile.listFiles()
            if (contents != null) {
                for (item in contents) {
                    L.m("play"," External list file "+item.name)
                    downloadedSongsNames!!.add(item.name)
                }
            }

            L.m("play","final downloaded list  "+downloadedSongsNames!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showInfoAlert(infos: List<Models.SpecialMentionsInfoModel.Item>) {
        try {

            val context = this@SongDetailsActivity
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.alert_more_info, null, false)
            val rvMoreInfo: RecyclerView = view.findViewById(R.id.rvMoreInfo)
            val txtShare: TextView = view.findViewById(R.id.txtShare)

            txtShare.text = RemoteStringHelper.getString(context,"ok",R.string.ok)

            val adapter = MoreInfoAdapter(infos)
            val context_linearLayoutManager = LinearLayoutManager(this)
            context_linearLayoutManager.orientation = RecyclerView.VERTICAL

            rvMoreInfo.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)

            rvMoreInfo.layoutManager = context_linearLayoutManager

            rvMoreInfo.itemAnimator = DefaultItemAnimator()
            rvMoreInfo.adapter = adapter
            rvMoreInfo.isNestedScrollingEnabled = false

            val builder = AlertDialog.Builder(context)
            val dialog: AlertDialog
            builder.setView(view)
            dialog = builder.create()

            dialog.show()
            // The window exists only once the dialog is created. Clearing its background leaves
            // just the inflated layout visible.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            // The OK label is the only control here that closes the dialog.
            txtShare.setOnClickListener {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
