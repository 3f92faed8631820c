package com.milerex.tracker.android.session

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.SongDetailNewBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.MusicDetailsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.startMeditations
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.launch

@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {

    @SuppressLint("ResourceType")
    private lateinit var binding: SongDetailNewBinding

    lateinit var alDialog: AlertDialog
    internal var MusicId: String? = null
    private var isFromMeditate = false
    private var remindersModel: MusicDetailsModel.ResponseModel.RemindersModel? = null
    private var defaultLangAlert = false
    @kotlin.OptIn(UnstableApi::class)
    private var mediaPlayer: ExoPlayer? = null
    lateinit var FROMCLASS: String

    private var isOpenedFromPush = false
    private var isPurchaseSuccessful = false
    private var isSubcribed = false
    private var songUrl = ""
    private var baseDocumentTreeUri: Uri? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var mCipher: Cipher? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    private var mSecretKeySpec: SecretKeySpec? = null
    private var myLocation: UpdateLocation? = null
    private var stayIn = false
    private var ShortCutId = ""
    private var lockFlag = ""
    private var TAG = "play"
    private var languageList = ArrayList<Any>()
    private var selectedCode = "en"

    companion object {
        private const val progress_bar_type = 0
        private val RC_REQUEST = 10001
        private const val PAYLOAD = "myPay"
        internal val REQUEST_WRITE_EXTERNAL_STORAGE = 3001
    }


    private var isSongAlreadyPurchased = false

    private fun addShortCutTask() {
        val baseUrl = GetRetrofit.api()

        // A blank id, or the literal text "null" (what a null id becomes after toString), sends no
        // request and shows no progress HUD.
        MusicId?.takeIf { it.isNotBlank() && it != "null" }?.let {
            // When the API instance is null, nothing happens and the HUD is not shown.
            baseUrl?.let { it1 ->
                ProgressHUD.show(this)
                lifecycleScope.launch {
                    addShortCutTaskRequest(
                        api = it1,
                        id = it,
                        context = this@SongDetailsActivity
                    )
                }
            }
        }
    }


    private fun beginSessionTask(){
        L.m("loc","Begin Task")
        // Despite its name, this holds the music id, filtered the same way as in addShortCutTask.
        val baseUrl = MusicId?.takeIf { it.isNotBlank() && it != "null" }

        if (baseUrl != null) {
            try {
                // A null model or image is stored as the text "null", because toString is called
                // on the nullable result.
                getPrefs().sessionBg = remindersModel?.image.toString()
                // Every argument is evaluated before the call, so a null lyrics or image makes the
                // !! throw. The catch below then logs it and no session starts, but sessionBg has
                // already been written.
                startMeditations(
                    activity = this, userToken = getPrefs().userToken,
                    latitude = getPrefs().latitude, longitude = getPrefs().longitude,
                    city = getPrefs().city, challengeId = getPrefs().challengeId,
                    musicId= baseUrl,
                    musicTitle =  remindersModel?.name.toString(),
                    musicType = remindersModel?.musicCategory.toString() ,
                    hearRateStart = getPrefs().hearRateStartValue,
                    emojiMoodStart = getPrefs().emojiStartMood,
                    sessionStartTime = getPrefs().sessionStartTime,
                    apiCall = "start_guided_meditations",
                    sessionType = SessionType,
                    lyrics = remindersModel?.lyrics!!,
                    imageUrl = remindersModel?.image!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("loc","error"+e.message)
            }
        }
    }

    private var downloadingSong: String? = null
    private var BANDWIDTH_METER: DefaultBandwidthMeter? = null

    /**
     * Resolved on first use only, then reused for the activity's lifetime.
     */
    private val file: File by lazy {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
    }

    /**
     * Flags are kept as "Y"/"N" strings rather than booleans, and start as "N".
     */
    private var RedeemFlag = "N"
    private var fromSearch = "N"

    // Follows the progress of this song's download and stops listening once another song is reported
    @OptIn(UnstableApi::class)
    private var updateProgressReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    if (intent.hasExtra("Id") && intent.getStringExtra("Id") == MusicId) {
                        // Only the exact value "Y" counts as finished; any other value, or no
                        // value, is treated as a progress update.
                        if (intent.hasExtra("download_completed") && intent.getStringExtra("download_completed") == "Y" ) {
                            binding.pbDownloadStatus.visibility = View.GONE
                            binding.layDownload.isClickable = false
                            binding.layDownload.visibility = View.VISIBLE
                            binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                            binding.download.text = RemoteStringHelper.getString(this@SongDetailsActivity,"str_Downloaded",R.string.str_Downloaded)

                        }
                        else {
                            // The download button stays unclickable while progress arrives, so a
                            // second download of the same song cannot be started from here.
                            binding.layDownload.isClickable = false
                            binding.pbDownloadStatus.visibility = View.VISIBLE
                            // A missing or non-numeric "download_percent" makes parseInt throw
                            // NumberFormatException, which the catch below absorbs, so the bar
                            // keeps its last value.
                            binding.pbDownloadStatus.setProgress(Integer.parseInt(intent.getStringExtra("download_percent")), true)
                        }

                    } else {
                        binding.pbDownloadStatus.visibility = View.GONE
                        val localBroadcastManager = LocalBroadcastManager.getInstance(this@SongDetailsActivity)
                        localBroadcastManager.unregisterReceiver(this)
                    }
                } catch (n: Resources.NotFoundException) {
                    n.printStackTrace()
                } catch (n: NumberFormatException) {
                    n.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    @OptIn(UnstableApi::class)
    private var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                // Falls back to -1 when the extra is absent; no download has that id, so the
                // cursor is empty and nothing below runs.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Looks up the finished download by its id to read its status, file location and
                // title.
                var cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))

                if (cursor != null && cursor.getCount() != 0) {
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = cursor.getInt(columnIndex)
                    val columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIAPROVIDER_URI)
                    val reason = cursor.getString(columnReason)

                    val downloadFilePath  = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))?.let {
                        File(
                            Uri.parse(it).path
                        ).absolutePath
                    }

                    val uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    val size = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    L.m("cho","where "+reason)
                    L.m("cho","downloadFilePath "+downloadFilePath!!)
                    L.m("cho","uri "+uri)
                    L.m("cho","size "+size)

                    // Only a successful download changes the UI; any other status is logged above
                    // and otherwise ignored.
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        val downloadId = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                        // Remembers the downloaded file's title from the DownloadManager row.
                        downloadingSong=cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
                        binding.layDownload.isClickable = false
                        binding.layDownload.visibility = View.VISIBLE
                        binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                        binding.download.text = RemoteStringHelper.getString(this@SongDetailsActivity,"str_Downloaded",R.string.str_Downloaded)


                    }
                }
            }
        }
    }
    /**
     * A HashSet, so each song name is held at most once.
     */
    private var downloadedSongsNames = HashSet<String>()
    private var currentlyPlayingSong: String? = null
    private var SessionType = ""
    private var isSongPlaying = false
    private var openedFromDeepLink = false

}
