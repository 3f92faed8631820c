/*
 * Shows one song's details and runs every action on it: preview playback, download, favourite,
 * playlist, shortcut, share and starting a meditation session. onCreate works out MusicId from the
 * launch intent (a data URI, an ACTION_VIEW push or a plain extra). Online it then loads the
 * details; offline, on a non-push launch, it fills the screen from the song values stored in prefs
 * by an earlier startSession. Paid actions first ask RevenueCatPaywallUtils for an entitlement and
 * open a subscription screen when it is missing. Download state comes from the set of file names
 * in the scoped download directory plus the JSON records in prefs, and two local broadcast
 * receivers keep the download button current. A single ExoPlayer field is shared by the preview
 * listeners and the Player.Listener callbacks, and is released on back, on session start and on
 * destroy.
 */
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
import com.milerex.tracker.android.session.loadBgImage as fetchBgImage
import android.Manifest
import android.os.Build
import android.widget.Toast
import com.milerex.tracker.android.App
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.clearDownloadedSongs
import com.milerex.tracker.android.utils.getLinkData
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.app.ActivityOptions
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.playlist.MyPlayListActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import java.util.HashMap
import java.util.Objects
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.widget.PopupMenu
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.shareBG
import com.milerex.tracker.android.utils.shareWithoutBG
import java.util.concurrent.TimeUnit
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.utils.branchCustomUserEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.deviceTimeStamp
import android.content.IntentFilter
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.randomquotes
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import android.app.Dialog
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.Models.SpecialMentionsInfoModel
import kotlin.jvm.internal.Ref
import com.milerex.tracker.android.utils.Models.MusicDetailsModel.ResponseModel.RemindersModel.YogiItem

// Song details screen: onCreate binds the layout, sets the localized labels and colours,
// reads the launch intent, and attaches the click and call-state handlers.
@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {
    /**
     * View binding for the layout. It is set in onCreate before any listener or receiver is
     * attached, so every handler below can read it, but touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("ResourceType")
    lateinit var binding: SongDetailNewBinding

    lateinit var alDialog: AlertDialog
    /**
     * Song id shown by this screen. Depending on how the screen was launched it can be null, blank
     * or the literal text "null", and addShortCutTask, beginSessionTask and loadSongDetail each
     * reject those values before using it.
     */
    internal var MusicId: String? = null
    /**
     * Decides what startSession does. When true, a session starts from this screen; when false,
     * the song is handed back to the calling activity with setResult and the screen closes. It
     * comes from the ISFROM_MEDITATE extra and is forced to true whenever the intent carries a
     * data URI.
     */
    private var isFromMeditate = false
    /**
     * Details of the song. It stays null until the details load, and the offline layout never
     * fills it. Handlers either check it for null first or dereference it inside a try block,
     * where a null ends the action silently.
     */
    var remindersModel: MusicDetailsModel.ResponseModel.RemindersModel? = null
    private var defaultLangAlert = false
    @kotlin.OptIn(UnstableApi::class)
    private var mediaPlayer: ExoPlayer? = null
    /**
     * Assigned only when the launch intent has a FROMCLASS extra; reading it otherwise throws.
     */
    lateinit var FROMCLASS: String

    /**
     * True when the launch intent is ACTION_VIEW with data. With stayIn false, back then goes to
     * Home instead of just finishing.
     */
    private var isOpenedFromPush = false
    private var isPurchaseSuccessful = false
    /**
     * Snapshot of prefs.purchaseFlag taken in onCreate. The lock checks in clickDownload and
     * startIndividualSession read this copy.
     */
    private var isSubcribed = false
    /**
     * Stream address that PlayTheSong uses when the song is not downloaded.
     */
    internal var songUrl = ""
    private var baseDocumentTreeUri: Uri? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * The cipher, IV and key are rebuilt on every playDownloadedSong call from the KEY, IV and AES
     * constants of DownloadIntentService.
     */
    private var mCipher: Cipher? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    private var mSecretKeySpec: SecretKeySpec? = null
    private var myLocation: UpdateLocation? = null
    /**
     * Comes from the push intent's STAY_IN extra. When true, back navigation does not jump to
     * Home.
     */
    private var stayIn = false
    internal var shortCutId = ""
    /**
     * "Y" marks a locked song, and checks compare against "Y" (locked) or "N" (free). The initial
     * empty value matches neither, so clickDownload and startIndividualSession treat it as
     * unlocked, while clickAddToShortcut sends a non-subscriber to the subscription screen.
     */
    internal var lockFlag: String? = ""
    private var TAG = "play"
    internal var languageList = ArrayList<Any>()
    var selectedCode = "en"

    /**
     * REQUEST_WRITE_EXTERNAL_STORAGE ties the permission request in clickDownload to the matching
     * branch in onRequestPermissionsResult; both sides must use this constant.
     */
    companion object {
        private const val progress_bar_type = 0
        private val RC_REQUEST = 10001
        private const val PAYLOAD = "myPay"
        internal val REQUEST_WRITE_EXTERNAL_STORAGE = 3001
    
}


    private var isSongAlreadyPurchased = false

    /**
     * Adds the song as a favourite shortcut. It runs only when MusicId is usable and
     * GetRetrofit.api() returns an instance; otherwise nothing happens, not even the progress HUD.
     * The request itself runs in the suspend overload of the same name inside lifecycleScope, so
     * it is cancelled if the activity is destroyed.
     */
    private fun addShortCutTask() {
        val apiInstance = GetRetrofit.api()

        MusicId?.takeIf { it.isNotBlank() && it != "null" }?.let {
            apiInstance?.let { api ->
                ProgressHUD.show(this)
                lifecycleScope.launch {
                    addShortCutTask(api, it, this@SongDetailsActivity)
                }
            }
        }
    }


    /**
     * Starts a session right here. It stores the song image as the session background, then passes
     * the song's id, name, category, lyrics and image to startMeditations, together with location,
     * challenge, mood and start-time values from prefs, tagged with the SessionType chosen in
     * startIndividualSession. A null model, lyrics or image throws at the !! and the catch ends
     * the attempt without starting anything.
     */
    private fun beginSessionTask(){
        L.m("loc","Begin Task")
        // The music id, filtered the same way as in addShortCutTask.
        val musicId = MusicId?.takeIf { it.isNotBlank() && it != "null" }

        if (musicId != null) {
            try {
                // Written before startMeditations runs, so the background is already updated even
                // when the call that follows fails.
                getPrefs().sessionBg = remindersModel?.image.toString()
                startMeditations(
                    context = this, userId = getPrefs().userToken,
                    latitude = getPrefs().latitude, longitude = getPrefs().longitude,
                    city = getPrefs().city, challengeId = getPrefs().challengeId,
                    musicId= musicId,
                    name =  remindersModel?.name.toString(),
                    musicCategory = remindersModel?.musicCategory.toString() ,
                    hearRateStartValue = getPrefs().hearRateStartValue,
                    emojiStartMood = getPrefs().emojiStartMood,
                    sessionStartTime = getPrefs().sessionStartTime,
                    fromClass = "start_guided_meditations",
                    type = SessionType,
                    lyrics = remindersModel?.lyrics!!,
                    image = remindersModel?.image!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("loc","error"+e.message)
            }
        }
    }

    /**
     * Title of the last download that onComplete reported as successful.
     */
    private var downloadingSong: String? = null
    /**
     * Built in onCreate and passed to the encrypted data source as its transfer listener.
     */
    private var BANDWIDTH_METER: DefaultBandwidthMeter? = null

    /**
     * Public Music directory, resolved on first access only.
     */
    private val file: File by lazy {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
    }

    var RedeemFlag = "N"
    var fromSearch = "N"

    /**
     * Progress receiver, registered in onResume for "update_download_status" and removed in
     * onPause. All its extras are strings: "Id" names the song, "download_completed" is "Y" when
     * finished, and otherwise "download_percent" carries the percentage. A broadcast for a
     * different song id hides the bar and unregisters this receiver, so updates stop until the
     * next onResume registers it again.
     */
    private var updateProgressReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    if (intent.hasExtra("Id") && intent.getStringExtra("Id") == MusicId) {
                        // Completion turns the button into a disabled "Downloaded" state; any
                        // other broadcast for this song counts as progress.
                        if (intent.hasExtra("download_completed") && intent.getStringExtra("download_completed") == "Y" ) {
                            binding.pbDownloadStatus.visibility = View.GONE
                            binding.layDownload.isClickable = false
                            binding.layDownload.visibility = View.VISIBLE
                            binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                            binding.download.text = RemoteStringHelper.getString(this@SongDetailsActivity,"str_Downloaded",R.string.str_Downloaded)

                        }
                        else {
                            binding.layDownload.isClickable = false
                            binding.pbDownloadStatus.visibility = View.VISIBLE
                            // A missing or non-numeric percentage makes parseInt throw
                            // NumberFormatException, which is caught below, so the bar keeps its
                            // last value. Example: "45" moves the bar to 45 with animation.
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

    /**
     * Completion receiver, registered in onCreate through LocalBroadcastManager for
     * ACTION_DOWNLOAD_COMPLETE and removed in onDestroy. It looks up the finished download by id
     * in DownloadManager. When the row's status is STATUS_SUCCESSFUL, it marks the button as
     * downloaded and records the title.
     */
    private var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                // A missing id yields -1; the query then finds no row, and the count check below
                // skips all the work.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                var cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))

                // Only the first row is read, since the query filters on a single id.
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = cursor.getInt(columnIndex)
                    val columnReason = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIAPROVIDER_URI)
                    val reason = cursor.getString(columnReason)

                    // The local URI column holds a file URI. Its path part becomes an absolute
                    // file path, or null when the column is empty.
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

                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        val downloadId = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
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
     * Names of the files found in the scoped download directory, with their extension (e.g.
     * "Om.mp3"), plus bare song names added when a download starts. Lookups elsewhere use the song
     * name followed by ".mp3". queryAllDownLoadedSongs replaces the whole set.
     */
    private var downloadedSongsNames: HashSet<String>? = HashSet()
    private var currentlyPlayingSong: String? = null
    /**
     * Set by startIndividualSession from the category. It stays empty for any category other than
     * Chants, Music and GuidedMusic, and is passed on to SetTimerActivity and startMeditations.
     */
    private var SessionType = ""
    /**
     * Becomes true on the first preview tap, so later taps resume the existing player instead of
     * building a new one. It is reset when playback ends or when starting playback throws.
     */
    private var isSongPlaying = false
    /**
     * Comes from the "extra_from_deep_link" extra and selects the first branch of
     * handleBackNavigation.
     */
    private var openedFromDeepLink = false

    /**
     * Sets the download button from two sources: the file-name set and the download records kept
     * in prefs. When the song is in neither form of the set, the button offers a download.
     * Otherwise the records decide: with no records and no download running, the stored downloads
     * are cleared; a record whose name contains this song's name shows the button as downloaded
     * and disabled; with no such record, the name leaves the set and the download is offered
     * again. Record parsing and clearing run on Dispatchers.IO, and every exception is swallowed.
     */
    fun checkIfSongIsDownloaded() {
        lifecycleScope.launch {
            try {
                L.m("play", "songNameVal " + remindersModel?.name)
                // Both tests must fail before the button offers a download. Example: song "Om"
                // with the set {"Om"} fails the first test, since "Om.mp3" is absent, but the set
                // prints as "[Om]", which contains "Om", so the records are checked next. With a
                // null model the second test throws at the !! and the catch ends the call.
                if (remindersModel == null || !downloadedSongsNames?.contains(remindersModel?.name + ".mp3")!!) {
                    // This is a substring test on the set's printed form, so a name that is part
                    // of another name also counts: "Om" matches "[Om Shanti.mp3]".
                    if (!downloadedSongsNames?.toString()?.contains(remindersModel?.name!!)!!) {
                        binding.layDownload.visibility = View.VISIBLE
                        binding.download.text = RemoteStringHelper.getString(
                            this@SongDetailsActivity,
                            "download",
                            R.string.download
                        )
                        // Returns only from the coroutine; the caller has already moved on.
                        return@launch
                    }
                }
                val mDBListDataTemp = withContext(Dispatchers.IO) {
                    storedSongs
                }
                L.m("play", "arraylisy values in DB in MusicDetail $mDBListDataTemp")
                // App.DOWNLOADING_IN_PROGRESS blocks the clearing branch, so an empty record list
                // during a download leads to the search below instead.
                if (mDBListDataTemp.size == 0 && !App.DOWNLOADING_IN_PROGRESS) {
                    L.m("play", "nothing present in DB so clear all")
                    withContext(Dispatchers.IO) {
                        clearDownloadedSongs()
                    }
                    binding.layDownload.visibility = View.VISIBLE
                    binding.layDownload.isEnabled = true
                    binding.layDownload.alpha = 1.0f
                    binding.download.text = RemoteStringHelper.getString(
                        this@SongDetailsActivity,
                        "download",
                        R.string.download
                    )
                } else {
                    L.m("play", "Few songs are in DB ")
                    var isSongFound = false
                    for (i in 0 until mDBListDataTemp.size) {
                        L.m("dow", "SONG NAME in DB  " + mDBListDataTemp[i]["Name"]!!)
                        // Every record has a "Name" key, because storedSongs fills missing fields
                        // with "", so the !! holds. The match is a substring test: a record named
                        // "Om Shanti" matches the song "Om".
                        if (mDBListDataTemp[i]["Name"]!!.contains(remindersModel?.name.toString())) {
                            binding.layDownload.visibility = View.VISIBLE
                            // Disabled and dimmed to 0.3 alpha, so a song with a stored record
                            // cannot be downloaded a second time.
                            binding.layDownload.isEnabled = false
                            binding.layDownload.alpha = 0.3f
                            binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                            binding.download.text = RemoteStringHelper.getString(
                                this@SongDetailsActivity,
                                "str_Downloaded",
                                R.string.str_Downloaded
                            )
                            isSongFound = true
                            L.m("play", "SONG is FOUND in DB also so break $isSongFound")
                            break
                        }
                    }
                    if (isSongFound) {
                        L.print(":// song already downloaded")
                        binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                        binding.download.text = RemoteStringHelper.getString(
                            this@SongDetailsActivity,
                            "str_Downloaded",
                            R.string.str_Downloaded
                        )
                    } else {
                        // The file name is known but the song is missing from the DB
                        withContext(Dispatchers.IO) {
                            // Dropping "<name>.mp3" from the set makes startSession and
                            // PlayTheSong treat the song as not downloaded, so it streams.
                            downloadedSongsNames?.remove(remindersModel?.name + ".mp3")
                        }
                        binding.layDownload.visibility = View.VISIBLE
                        binding.layDownload.isEnabled = true
                        binding.download.text = RemoteStringHelper.getString(
                            this@SongDetailsActivity,
                            "download",
                            R.string.download
                        )
                    }
                }
            } catch (e: Exception) {
                L.print(e.message)
            }
        }
    }

    /**
     * Shortcut toggle behind the add-to-shortcut button. It is allowed for subscribers
     * (prefs.purchaseFlag) or when lockFlag is "N". A dashboardShortcut of "Y", in any case,
     * removes the song; anything else, null included, adds it through loadData. Everyone else is
     * sent to SubscriptionActivity.
     */
    private fun clickAddToShortcut() {
        if (getPrefs().purchaseFlag || lockFlag == "N") {
             if (remindersModel?.dashboardShortcut.equals("Y", ignoreCase = true)) {
                 removeFromShortcut()
            } else {
                 loadData()
            }
        } else {
             startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }


    /**
     * Starts a download after two gates. For a non-subscriber, a locked song opens
     * SubscriptionActivity with navigate_to and Id extras, and the method stops. From Android 13
     * (TIRAMISU) the download starts directly. On older versions it needs WRITE_EXTERNAL_STORAGE;
     * without it the code asks for write and read access, and onRequestPermissionsResult starts
     * the download once write access is granted.
     */
    private fun clickDownload() {
        if (!isSubcribed && lockFlag == "Y") {
            val intent = Intent(this, SubscriptionActivity::class.java)
            intent.putExtra("navigate_to", "song_detail")
            intent.putExtra("Id", MusicId)
             startActivity(intent)
            return
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
             downloadSongAction()
        } else {
                    if (android.content.pm.PackageManager.PERMISSION_GRANTED == checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )) {
                         downloadSongAction()
                    } else {
                        // The system returns true here only after the user has declined once, so
                        // the explanatory toast appears only on repeat requests.
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            Toast.makeText(
                                applicationContext,
                                RemoteStringHelper.getString(
                                    this,
                                    "events_enable_access_to_external_storage",
                                    R.string.events_enable_access_to_external_storage
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), REQUEST_WRITE_EXTERNAL_STORAGE
                        )
                    }
        }


    }



    /**
     * Start-session logic that runs after the entitlement gate. A song with referRequired "Y"
     * hides the bottom bar and runs the refer-a-friend link flow instead of a session. Otherwise,
     * when showLocationsOnStartSession is set, the location prompt is shown once: cancelling
     * starts the session directly, and enabling goes through setLocationsSessionFlow to fetch a
     * location first.
     */
    private fun clickStartSession() {
        if (remindersModel != null && !remindersModel!!.referRequired.isNullOrEmpty() && remindersModel!!.referRequired.equals(
                "Y",
                ignoreCase = true
            )
        ) {
            binding.llBottomLayer.gone()
            cioEvent("music_details_referafriend", false)
            getLinkData(this, MusicId ?: "", "music_details")
        } else {

            binding.llBottomLayer.visible()
            if (getPrefs().showLocationsOnStartSession) {
                // Cleared before the prompt appears, so the prompt is not offered again even if
                // neither callback runs.
                getPrefs().showLocationsOnStartSession = false
                    updatedenableLocationPermission(object : BaseActivity.CallBack {
                        override fun onCancel() {
                             startIndividualSession()
                            getPrefs().showLocationsOnStartSession = false
                        }

                        //After successful enabling of permission
                        override fun onDone() {
                             setLocationsSessionFlow()
                            getPrefs().showLocationsOnStartSession = false

                        }
                    })

            } else {
                  startIndividualSession()
            }

        }
    }


    //Delete Shortcut
    private fun deleteShortCutTask() {
        // Removes the favourite shortcut. A null API instance ends the call before the HUD
        // appears; the request runs in the suspend overload of the same name.
        val apiInterface = GetRetrofit.api() ?: return
        ProgressHUD.show(this)
        lifecycleScope.launch {
            deleteShortCutTask(apiInterface, this@SongDetailsActivity)
        }
    }

    /**
     * Pads the root by the top and bottom of the insets selected by the type mask given to
     * getInsets, with zero padding on the sides, so edge-to-edge content is not drawn under those
     * insets. The insets are returned unchanged.
     */
    private fun onCreateInsetsListener(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val f = insets.getInsets(519)
        v.setPadding(0, f.top, 0, f.bottom)
        return insets
    }

    /**
     * Handles a document-tree pick. On RESULT_OK it takes a persistable read and write grant on
     * the returned URI, so access survives restarts, and stores the URI text in
     * prefs.sondDownloadPath. A result without data makes requireNonNull throw.
     */
    private fun onCreateActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = Objects.requireNonNull(result.data)
            baseDocumentTreeUri = intent!!.data
            val takeFlags = (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            contentResolver.takePersistableUriPermission(result.data!!.data!!, takeFlags)
            prefs.sondDownloadPath = result.data?.data.toString()
            println(prefs.sondDownloadPath)
        }
    }


    /**
     * Add-to-playlist button. With a null model it only logs. If either offeringId or
     * entitlementId is empty, the playlist picker opens at once; otherwise the entitlement is
     * checked first, and a missing one opens RevenueCatSubscriptionActivity. The start button
     * skips the check only when both ids are empty, but here one empty id is enough.
     */
    private fun onCreateRemindersClick(v: View) {
        val reminders = remindersModel

        // Guard against null remindersModel
        if (reminders == null) {
            Log.e("SongDetailsActivity", "remindersModel is null, cannot proceed")
            return
        }

        // If no offering/entitlement id, just open playlist selection/action
        val offeringId = reminders.offeringId.orEmpty()
        val entitlementId = reminders.entitlementId.orEmpty()

        if (offeringId.isEmpty() || entitlementId.isEmpty()) {
            // The whole PlayListPref file is cleared, so only startedAt = "fromSongDetail"
            // remains. MyPlayListActivity then opens with the song id, the category and the
            // AddSongToPlayListTask flag, and this activity finishes.
            this.getSharedPreferences("PlayListPref", Context.MODE_PRIVATE).edit().clear().putString("startedAt", "fromSongDetail").apply()
            val myPlaylistIntent = Intent(this, MyPlayListActivity::class.java)
            myPlaylistIntent.putExtra("AddSongToPlayListTask", true)
            myPlaylistIntent.putExtra("MusicId_AddToPlayList", MusicId)
            myPlaylistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            myPlaylistIntent.putExtra("MusicType_AddToPlayList", remindersModel?.musicCategory)
            startActivity(myPlaylistIntent)
            finish()
            return
        }


        // Check entitlement before proceeding with playlist selection/action
        val revenueCatUtils = RevenueCatPaywallUtils.getInstance()
        // getInstance may return null here, in which case the tap does nothing. Failures are only
        // logged.
        revenueCatUtils?.hasEntitlement(
            reminders.entitlementId,
            { hasEntitlement ->
                if (hasEntitlement) {
                    this.getSharedPreferences("PlayListPref", Context.MODE_PRIVATE).edit().clear().putString("startedAt", "fromSongDetail").apply()
                    val myPlaylistIntent = Intent(this, MyPlayListActivity::class.java)
                    myPlaylistIntent.putExtra("AddSongToPlayListTask", true)
                    myPlaylistIntent.putExtra("MusicId_AddToPlayList", MusicId)
                    myPlaylistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    myPlaylistIntent.putExtra("MusicType_AddToPlayList", remindersModel?.musicCategory)
                    startActivity(myPlaylistIntent)
                    finish()
                } else {
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            "offeringId" to reminders.offeringId,
                            "entitlementId" to reminders.entitlementId
                        )
                    )
                }
            },
            { error ->
                Log.e("SongDetailsActivity", "Failed to fetch entitlement: " + error.message)
            }
        )
    }


    /**
     * Start-session button. Without a network, the entitlement check is skipped and
     * clickStartSession runs, leaving offline handling to startIndividualSession. With a network,
     * a missing model shows a toast, and the session starts directly when both offeringId and
     * entitlementId are empty. Otherwise the entitlement decides between starting and the
     * subscription screen, and a lookup failure shows a retry toast.
     */
    private fun onCreateStartClick(v: View) {
        // Check internet connection
        if (!isNetworkAvailable(this)) {
            clickStartSession()
            return
        }

        // Ensure we have meditation model
        if (remindersModel == null) {
            Toast.makeText(
                this,
                RemoteStringHelper.getString(this, "str_session_details_not_available", R.string.str_session_details_not_available),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Guard clause: check if offeringId and entitlementId are null or empty
        val offeringId = remindersModel?.offeringId.orEmpty()
        val entitlementId = remindersModel?.entitlementId.orEmpty()

        if (offeringId.isEmpty() && entitlementId.isEmpty()) {
            clickStartSession()
            return
        }

        val revenueCatUtils = RevenueCatPaywallUtils.getInstance()
        // Reached when at least one id is set, so entitlementId may still be empty here when only
        // offeringId is present.
        revenueCatUtils?.hasEntitlement(
            entitlementId,
            { hasEntitlement ->
                if (hasEntitlement) {
                    clickStartSession()
                } else {
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf("offeringId" to offeringId, "entitlementId" to entitlementId)
                    )
                }
            },
            { error ->
                println(error.message)
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(this, "something_went_wrong_try_again", R.string.something_went_wrong_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    /**
     * Turns a duration into a rounded minute label. Input is "m:ss" or plain seconds. Example:
     * "7:45" gives 465 seconds, and 465 / 60.0 = 7.75 rounds to 8, so the result is "8" plus the
     * plural label. "0:20" gives 20 seconds, which rounds to 0, and coerceAtLeast lifts it to "1"
     * with the singular label. Unreadable or non-positive input returns "".
     */
    fun formatPlaylistDuration(raw: String): String {
        val totalSeconds = try {
            if (raw.contains(":")) {
                val parts = raw.split(":")
                // A non-numeric minutes part throws, and the catch turns the total into 0, so the
                // result is "". A missing or bad seconds part counts as 0: "5:" gives 300.
                val mins = parts[0].toLong()
                val secs = parts.getOrNull(1)?.toLongOrNull() ?: 0L
                (mins * 60) + secs
            } else {
                raw.toLong()
            }
        } catch (_: Exception) { 0L }
        if (totalSeconds <= 0) return ""
        val minutes = Math.round(totalSeconds / 60.0).toInt().coerceAtLeast(1)

        // The unit comes from the app's resources rather than RemoteStringHelper, unlike most
        // labels on this screen.
        val unit = if (minutes > 1) resources.getString(R.string.str_Mins) else resources.getString(R.string.str_Min)
        return "$minutes $unit"
    }

    /**
     * Premium label. It opens SubscriptionActivity with navigate_to only, without the song id that
     * clickDownload adds.
     */
    private fun onCreateSubscribeClick(v: View) {
        val intent = Intent(this, SubscriptionActivity::class.java)
        intent.putExtra("navigate_to","song_detail")
        startActivity(intent)
    }

    private fun onCreateInfoClick(v: View) {
        getInfoDetails()
    }

    /**
     * Same two steps as the system back callback registered in onCreate: the preview is released
     * first, then handleBackNavigation picks the destination.
     */
    private fun onCreateBackClick(v: View) {
        releaseMediaPlayer()
        handleBackNavigation()
    }
    /**
     * Starts a download through DownloadIntentService. The service receives the scoped directory,
     * the file name "<name>.mp3", the remote URL and a map describing the song. The button is
     * disabled first so it cannot be pressed twice. The bare name goes into downloadedSongsNames,
     * which lets the printed-set test in checkIfSongIsDownloaded find it while the file does not
     * exist yet. Exceptions are printed.
     */
    private fun downloadByDownLoadManager(downloadURL: String, DownLoadFileName: String) {
        try {
            binding.layDownload.isClickable = false
            binding.layDownload.visibility = View.VISIBLE
            binding.layDownload.isEnabled = false
            L.m("mylog", "dir to store SattvaSongs")
            val f = File.separator
            val FinalFile = File(Constants.androidScopedDir.absolutePath + f)
            val songItem = HashMap<String, String>()
            // Songs in the EndingBell category get an empty details map; every other category gets
            // the full record.
            if (remindersModel?.musicCategory != "EndingBell") {
                val absolutePathnew: String = "${Constants.androidScopedDir.absolutePath}"+f+"$DownLoadFileName.mp3"
                songItem["Id"] = MusicId.toString()
                songItem["Price"] = remindersModel?.price.toString()
                songItem["MusicCategory"] = remindersModel?.musicCategory.toString()
                songItem["DurationExceptionFlag"] = remindersModel?.durationExceptionFlag.toString()
                // The colon is replaced by a dot, so "12:30" is stored as "12.30".
                songItem["Duration"] =
                    remindersModel?.duration?.replace(":", ".").toString() // full duration of the resource
                songItem["Image"] = remindersModel?.image.toString()
                songItem["LoopFlag"] = remindersModel?.loopFlag.toString()
                songItem["Name"] = remindersModel?.name.toString()
                // AndroidUrl in the record is the local target path, not the remote URL passed as
                // FILE_URL.
                songItem["AndroidUrl"] = absolutePathnew


                songItem["ShowName"] = "N"
            }
            downloadedSongsNames!!.add(DownLoadFileName)
            val intent = Intent(
                this,
                DownloadIntentService::class.java
            )
            intent.putExtra("DOWNLOAD_PATH", FinalFile.absolutePath)
            intent.putExtra("FILE_NAME", "$DownLoadFileName.mp3")
            intent.putExtra("FILE_URL", downloadURL)
            // HashMap is Serializable, so the map travels as a Serializable extra.
            intent.putExtra("song_details", songItem)
            startService(intent)
            L.m(
                "play",
                "place where its downloaded " + Uri.withAppendedPath(
                    Uri.fromFile(FinalFile),
                    "$DownLoadFileName.mp3"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the progress bar, then downloads from the model's androidUrl under the song's name. A
     * null model or field becomes the text "null" through toString.
     */
    private fun downloadSongAction() {
        try {
            binding.pbDownloadStatus.visibility = View.VISIBLE
            downloadByDownLoadManager(
                remindersModel?.androidUrl.toString(),
                remindersModel?.name.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the more-info details; with no API instance, nothing happens. After the HUD is shown,
     * the request runs in the suspend overload of the same name.
     */
    private fun getInfoDetails() {
        val api = GetRetrofit.api() ?: return
        ProgressHUD.show(this)
        lifecycleScope.launch { getInfoDetails(api) }
    }

    /**
     * Download records parsed from the JSON array text in prefs.downloadedSongDetails. Each call
     * builds a new list of maps with the keys Id, Price, Name, AndroidUrl, Image, LoopFlag,
     * Duration and DurationExceptionFlag, using "" for any missing field. An empty string yields
     * an empty list. Malformed JSON is printed, and the records parsed before the failure are
     * returned.
     */
    val storedSongs: ArrayList<HashMap<String, String>>
        get() {
            val songs = ArrayList<HashMap<String, String>>()
            try {
                val downloads = prefs.downloadedSongDetails
                if (downloads.isEmpty()) {
                    return songs
                }
                val jsonArrayStoredValues = JSONArray(downloads)
                for (i in 0..<jsonArrayStoredValues.length()) {
                    val songItem = HashMap<String, String>()
                    songItem["Id"] = jsonArrayStoredValues.getJSONObject(i).optString("Id", "")
                    songItem["Price"] = jsonArrayStoredValues.getJSONObject(i).optString("Price", "")
                    songItem["Name"] = jsonArrayStoredValues.getJSONObject(i).optString("Name", "")
                    songItem["AndroidUrl"] =
                        jsonArrayStoredValues.getJSONObject(i).optString("AndroidUrl", "")
                    songItem["Image"] = jsonArrayStoredValues.getJSONObject(i).optString("Image", "")
                    songItem["LoopFlag"] =
                        jsonArrayStoredValues.getJSONObject(i).optString("LoopFlag", "")
                    songItem["Duration"] =
                        jsonArrayStoredValues.getJSONObject(i).optString("Duration", "")

                    songItem["DurationExceptionFlag"] =
                        jsonArrayStoredValues.getJSONObject(i)
                            .optString("DurationExceptionFlag", "")
                    songs.add(songItem)
                    L.print(":// download completed recorded list $songItem")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return songs
        }

    /**
     * Picks where back goes. A deep link restarts Home on a fresh task, showing the meditation
     * section with a refresh flag. A push launch without STAY_IN opens Home's home section with a
     * fade. Both of these end with finishAffinity; any other launch just finishes and returns to
     * the caller.
     */
    private fun handleBackNavigation() {
        if (openedFromDeepLink) {
            val goHome = Intent(this, Home::class.java)
            goHome.putExtra("navigate_to", "show_Meditation")
            goHome.putExtra("REFRESH_GUIDED_MEDITATION", true)
            goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            goHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(goHome)
            finishAffinity()
        } else if (isOpenedFromPush && !stayIn) {
            val intent = Intent(this, Home::class.java)
            val bundle = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent, bundle)
            finishAffinity()
        } else {
            finish()
        }
    }


    /**
     * Hands the URL to the imported loadBgImage, which is aliased as fetchBgImage because this
     * method has the same name, and runs it inside lifecycleScope.
     */
    private fun loadBgImage(url: String) {
        lifecycleScope.launch { fetchBgImage(url) }
    }

    /**
     * Adds this song to the shortcuts. It writes this song's {PlaylistId, Type} entry as the only
     * item of prefs.shortcutPlayListValues. It then merges the guided values, the chants values
     * and that entry, in that order, and launches the suspend loadData with the result. Example:
     * guided [g1] and chants [c1, c2] give [g1, c1, c2, thisSong].
     */
    private fun loadData() {
        try {
            ProgressHUD.show(this)
            val obj = JSONObject()
            obj.put("PlaylistId", MusicId)
            obj.put("Type", remindersModel?.musicCategory.toString())
            val playListValues = JSONArray()
            playListValues.put(obj)
            prefs.shortcutPlayListValues = playListValues.toString()
            L.print(":// prefs.ShortcutChantsValues " + prefs.shortcutChantsValues)

            // A blank value (none picked on the add-a-shortcut screen, or cleared after a save) is
            // an empty array. Any other stored value that is not a JSON array throws here and goes
            // to the catch, which hides the HUD and shows a toast.
            val guidedValues = if (prefs.shortcutGuidedValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutGuidedValues)
            val chantsValues = if (prefs.shortcutChantsValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutChantsValues)
            // Parsed from the text written a few lines above, so it always holds one entry.
            val playListValuesStored = JSONArray(prefs.shortcutPlayListValues)

            // Equivalent to i < length(). For an empty array, length() - 1 is -1 and the loop is
            // skipped.
            var i = 0
            while (i <= chantsValues.length() - 1) {
                guidedValues.put(chantsValues[i])
                i++
            }

            i = 0
            while (i <= playListValuesStored.length() - 1) {
                guidedValues.put(playListValuesStored[i])
                i++
            }
            L.print(":// final array of selected songs $guidedValues")

            lifecycleScope.launch { loadData(guidedValues) }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ProgressHUD.hide()
            toast(this, RemoteStringHelper.getString(this, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
        }
    }

    /**
     * Loads the song details. An id that is null, blank or "null" closes the screen. While
     * loading, the quote is shown and the scroll content hidden; the request runs in the suspend
     * overload of the same name.
     */
    private fun loadSongDetail() {
        val detailId = MusicId
        if (detailId.isNullOrBlank() || detailId == "null") {
            finish()
            return
        }

        binding.tvQuotes.visible()
        binding.scrollParent.gone()

        lifecycleScope.launch { loadSongDetail(detailId) }
    }
    // Shows the overflow menu with the share action
    private fun showSongMenu(view: View) {
        val menu = PopupMenu(this, binding.imgMenu)
        menu.menuInflater.inflate(R.menu.menu_song_detail, menu.menu)
        val item = menu.menu.findItem(R.id.action_share)
        item?.title = RemoteStringHelper.getString(this, "str_share", R.string.str_share)
        menu.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_share) {
                if (isNetworkAvailable()) {
                    if (Environment.getExternalStorageState() == "mounted") {
                        L.m("xxx", "No SD card")
                    }
                    val shareText = remindersModel?.shareText ?: ""
                    if (isNetworkAvailable()) {
                        try {
                            // A song with a bgImage shares the main song image; otherwise the old
                            // background view is shared. Both go through shareWithoutBG with the
                            // model's shareText, or "" when it is missing.
                            if (!remindersModel?.bgImage.isNullOrEmpty()) {
                                shareWithoutBG(binding.songImage, remindersModel?.name, shareText)
                            } else {
                                shareWithoutBG(binding.songOldBg, remindersModel?.name, shareText)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
                }
            }
            // Every item click is reported as handled, including items other than share.
            true
        }
        menu.show()
    }

    // Toggles the favourite state, asking for a subscription when the song is locked
    private fun onFavouriteClick(view: View) {
        try {
            // The paywall applies only when both offeringId and entitlementId are set. A null
            // model throws at the !!, and the catch turns the tap into a no-op. The failure
            // callback discards the error.
            if (!remindersModel!!.offeringId.isNullOrEmpty() && !remindersModel!!.entitlementId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(remindersModel!!.entitlementId, { hasEntitlement ->
                    if (hasEntitlement) {
                        toggleFavourite()
                    } else {
                        gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf(
                                "offeringId" to remindersModel!!.offeringId,
                                "entitlementId" to remindersModel!!.entitlementId
                            )
                        )
                    }
                }, { error -> error.message })
                return
            }
            toggleFavourite()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Starts the download, asking for a subscription when downloads are locked
    private fun onDownloadClick(view: View) {
        try {
            // These bare reads throw for a null model, which the catch absorbs, so the tap does
            // nothing before any screen opens.
            remindersModel!!.downloadOfferingId
            remindersModel!!.downloadEntitlementId
            // Downloads use their own offering and entitlement ids, separate from the ones that
            // gate favourites and sessions.
            if (!remindersModel!!.downloadOfferingId.isNullOrEmpty() && !remindersModel!!.downloadEntitlementId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(remindersModel!!.downloadEntitlementId, { hasEntitlement ->
                    if (hasEntitlement) {
                        clickDownload()
                    } else {
                        gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf(
                                "offeringId" to remindersModel!!.downloadOfferingId,
                                "entitlementId" to remindersModel!!.downloadEntitlementId
                            )
                        )
                    }
                }, { error -> error.message })
                return
            }
            clickDownload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shares the song image together with a category specific text and the share link
    private fun onShareClick(view: View) {
        try {
            if (!isNetworkAvailable()) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "noconnection", R.string.noconnection),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            if (Environment.getExternalStorageState() == "mounted") {
                L.m("xxx", "No SD card")
            }
            val model = remindersModel
            if (model == null) {
                Log.e("SongDetailsActivity", "remindersModel is null, cannot share")
                return
            }
            // Example: category Music and name "Rain" give "<music share title> Rain <suffix>
            // <shareUrl>". An unknown category leaves the title empty, so the text starts with a
            // space.
            val shareTitle = when (model.musicCategory) {
                "Chants" -> RemoteStringHelper.getString(this, "str_share_chants", R.string.str_share_chants)
                "Music" -> RemoteStringHelper.getString(this, "str_share_music", R.string.str_share_music)
                "GuidedMusic" -> RemoteStringHelper.getString(this, "str_share_music", R.string.str_share_music)
                else -> ""
            }
            val shareText = "$shareTitle ${model.name ?: ""} " +
                    RemoteStringHelper.getString(this, "str_song_detail_suffix", R.string.str_song_detail_suffix) +
                    " ${model.shareUrl ?: ""}"
            try {
                // The overflow menu uses shareWithoutBG, while this button shares the song image
                // through shareBG.
                shareBG(binding.songImage, model.name ?: "Unknown", shareText)
            } catch (e: Exception) {
                Log.e("SongDetailsActivity", "Failed to share: " + e.message, e)
            }
        } catch (e: Exception) {
            Log.e("SongDetailsActivity", "Unexpected error in layShare click", e)
        }
    }

    // Adds the song to the shortcuts, asking for a subscription when the song is locked
    private fun onAddToShortcutClick(view: View) {
        // With a null model it only logs. The paywall applies only when both ids are set, and the
        // null-safe call on getInstance makes the tap a no-op when no instance exists.
        val model = remindersModel
        if (model == null) {
            Log.e("SongDetailsActivity", "remindersModel is null, cannot proceed")
            return
        }
        if (!model.offeringId.isNullOrEmpty() && !model.entitlementId.isNullOrEmpty()) {
            RevenueCatPaywallUtils.getInstance()?.hasEntitlement(model.entitlementId, { hasEntitlement ->
                if (hasEntitlement) {
                    clickAddToShortcut()
                } else {
                    gotoActivity(
                        RevenueCatSubscriptionActivity::class,
                        mapOf(
                            "offeringId" to model.offeringId,
                            "entitlementId" to model.entitlementId
                        )
                    )
                }
            }, { error ->
                Log.e("SongDetailsActivity", "Failed to fetch entitlement: " + error.message)
            })
            return
        }
        clickAddToShortcut()
    }

    /**
     * Plays a downloaded song by reading the file through a decrypting data source. A Cipher in
     * DECRYPT_MODE is built from DownloadIntentService's key, IV and transformation and wrapped in
     * EncryptedFileDataSourceFactory, which also reports to the bandwidth meter. The previous
     * player is released, a new one is built, and only the first 30 seconds play, through a
     * ClippingMediaSource. Setup errors are printed.
     */
    private fun playDownloadedSong(songPath: String) {
        try {
            mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
            mCipher!!.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)

            L.print(":// playSong downloaded song path $songPath")

            safeStopRelease(mediaPlayer)
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl())
                .build()
            val dataSourceFactory: DataSource.Factory =
                EncryptedFileDataSourceFactory(
                    mCipher!!,
                    mSecretKeySpec!!,
                    mIvParameterSpec!!,
                    transferListener = BANDWIDTH_METER
                )
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(File(songPath).toString()))
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag("session")
                .build()
            val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
            // 30 seconds is 30,000,000 microseconds; ClippingMediaSource takes its start and end
            // positions in microseconds.
            val thirtySecInMicros = TimeUnit.SECONDS.toMicros(30)
            val clippingMediaSource = ClippingMediaSource(audioSource, 0, thirtySecInMicros)
            val mediaSourceFactory = ConcatenatingMediaSource()
            mediaSourceFactory.addMediaSource(clippingMediaSource)
            // The second argument is the start position in milliseconds, so playback begins at 0.
            mediaPlayer?.setMediaSource(clippingMediaSource, 0)
            mediaPlayer?.prepare()
            mediaPlayer?.addListener(this)

            // Sets playWhenReady only when it is off, so playback starts as soon as the player is
            // ready.
            if (mediaPlayer?.playWhenReady == false)
                mediaPlayer?.playWhenReady = true


        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.d("vvv", "e IllegalArgumentException " + e.message)
        } catch (e: SecurityException) {
            e.printStackTrace()
            Log.d("vvv", "e SecurityException" + e.message)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Log.d("vvv", "e IllegalStateException " + e.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Streams a preview from songUri with the same 30-second clip and listener as
     * playDownloadedSong. Here the data comes through DefaultDataSource backed by an HTTP source,
     * with a user agent from Util.getUserAgent. The HUD shown by PlayTheSong stays until
     * onPlayerStateChanged sees STATE_READY or onPlayerError runs.
     */
    private fun playPreviewSong(songUri: Uri, songName: String, artist: String) {

        try {
            safeStopRelease(mediaPlayer)
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl())
                .build()
            val userAgent: String = Util.getUserAgent(this, "MainActivity")
            val dataSourceFactory =
                DefaultDataSource.Factory(
                    this, DefaultHttpDataSource.Factory().setUserAgent(userAgent)
                )
            val mediaItem = MediaItem.Builder()
                .setUri(songUri)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag("session")
                .build()
            val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
            val thirtySecInMicros = TimeUnit.SECONDS.toMicros(30)
            val clippingMediaSource = ClippingMediaSource(audioSource, 0, thirtySecInMicros)
            val mediaSourceFactory = ConcatenatingMediaSource()
            mediaSourceFactory.addMediaSource(clippingMediaSource)
            mediaPlayer?.setMediaSource(clippingMediaSource, 0)
            mediaPlayer?.prepare()
            L.print(":// audiofocus granted thread")
            mediaPlayer?.addListener(this)
            mediaPlayer?.playWhenReady = true
            mediaPlayer?.isPlaying
            mediaPlayer?.playWhenReady
            mediaPlayer?.isLoading

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Prepares and routes a session start. Category Chants, Music or GuidedMusic sets
     * prefs.sessionType and SessionType and resets the manually set duration to 0; other
     * categories leave the previous values in place. A non-empty allowBackgroundMusic is copied to
     * prefs. Online, a locked song for a non-subscriber opens SubscriptionActivity with the song
     * id, and every other song goes to startSession. Offline, the session runs from the song
     * values stored in prefs.
     */
    private fun startIndividualSession()
    {

        try {
            L.m("pur", "PurchaseFlag "+isSubcribed+" LockFlag "+lockFlag)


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

            if (!remindersModel?.allowBackgroundMusic.isNullOrEmpty()) {
                prefs.allowBackgroundMusic = remindersModel?.allowBackgroundMusic!!
            }

            if(isNetworkAvailable(this))
            {
                // Any value other than "Y", including the empty default, counts as unlocked.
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
                if(prefs.FTQ_StateOfMindBolFlag&& isNetworkAvailable(this))
                {
                    prefs.sessionBg=remindersModel?.image.toString()

                    val intent = Intent(this, SetTimerActivity::class.java)
                    intent.putExtra("from_class", "song_detail")
                    intent.putExtra("SessionType", SessionType)
                    startActivity(intent)
                }
                else
                {
                    // Offline sessions use the name and image stored in prefs by an earlier
                    // startSession, not the current model. isOfflineSession "Y" marks the session
                    // as offline.
                    branchCustomUserEvent(this, "offline_meditation_session",prefs.songName,"session","")

                    prefs.isOfflineSession="Y"

                    prefs.sessionBg=prefs.songImageUrl

                    val intent = Intent(this, MediaPlayerSessionInProgressActivity::class.java)
                    intent.putExtra("LyricsUrl", "");
                    intent.putExtra("song_bg_url", prefs.songImageUrl);
                    try {
                        // from_class is forwarded from this activity's own launch intent.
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
            if (raw.contains(":")) {
                val parts = raw.split(":")
                // Example: "12:05" gives 720 + 5 = 725, and "90" gives 90. Both "" and "a:05"
                // throw and return 0.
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

    /**
     * Final step before a session. It releases the preview and records the start time and song id.
     * It then stores the duration and the song fields in prefs, where the offline path of
     * startIndividualSession and the offline layout read them later. Finally it either starts a
     * session here or, when not launched from meditate, returns the song to the caller.
     */
    private fun startSession() {
        try {
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
            currentlyPlayingSong = null
            prefs.sessionStartTime = deviceTimeStamp
            prefs.songId = MusicId.toString()

            // A PLAYLIST_ITEM_DURATION extra wins over the model's duration; for example, "10:00"
            // stores 600. When the extra is absent, "" parses to 0 and convertToSeconds of the
            // model's duration is used.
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
            // by queryAllDownLoadedSongs. A null set throws here, and the outer catch then ends
            // the session start without navigating.
            prefs.songDownloadedBolFlag = downloadedSongsNames!!.contains("${remindersModel?.name}.mp3")

            L.m("play", " isFromMeditate in MusiCDetail " + isFromMeditate)
            L.m("play", " DurationExceptionFlag MusiCDetail " + prefs.songDurationExceptionFlag)

            if (isFromMeditate) {
                // With FTQ_StateOfMindBolFlag set, the user goes through SetTimerActivity first;
                // otherwise beginSessionTask starts the session at once.
                if (prefs.FTQ_StateOfMindBolFlag) {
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
                // The result is the launch intent itself, so its original extras come back to the
                // caller alongside these.
                resultIntent.putExtra("Id", MusicId)
                resultIntent.putExtra("Duration", remindersModel?.duration)
                resultIntent.putExtra("Name", remindersModel?.name)
                resultIntent.putExtra("Price", remindersModel?.price)
                resultIntent.putExtra("MusicCategory", remindersModel?.musicCategory)
                resultIntent.putExtra("LyricsUrl", remindersModel?.lyrics)
                resultIntent.putExtra("AndroidUrl", remindersModel?.androidUrl)
                resultIntent.putExtra("LoopFlag", remindersModel?.loopFlag)
                // True only when "<name>.mp3" is in the file-name set; a bare name added when a
                // download started does not count.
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

    /**
     * Favourite action that runs after the paywall. Offline, it shows a toast. A shortCutFlag of
     * "Y" removes the shortcut, and any other value adds it. This reads shortCutFlag, whereas
     * clickAddToShortcut reads dashboardShortcut.
     */
    private fun toggleFavourite() {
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
     * Does nothing when no player exists; otherwise it releases the player and clears the
     * playing-song name.
     */
    private fun releaseMediaPlayer() {
        mediaPlayer?.let {
            safeStopRelease(it)
            mediaPlayer = null
            currentlyPlayingSong = null
        }
    }

    /**
     * Removes this song from the shortcuts. Like loadData, it overwrites
     * prefs.shortcutPlayListValues with this song's single entry and merges the stored lists. The
     * request itself receives allSongIds, the one-entry array for this song. A blank stored list
     * counts as empty.
     */
    private fun removeFromShortcut() {

        try {
            ProgressHUD.show(this)
            val obj: JSONObject = JSONObject()
            obj.put("PlaylistId", MusicId)
            obj.put("Type",remindersModel?.musicCategory.toString())
            val arr: JSONArray = JSONArray()
            arr.put(obj)
            val allSongIds: String = arr.toString()
            prefs.shortcutPlayListValues = arr.toString()
            L.print(":// prefs.ShortcutChantsValues ${prefs.shortcutChantsValues}")
            // A blank stored list is an empty array. Any other value that is not a JSON array
            // throws, the catch below handles it, and no request is launched.
            val shortcutGuideJson  = if (prefs.shortcutGuidedValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutGuidedValues)
            val shortcutChantsJson = if (prefs.shortcutChantsValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutChantsValues)
            val shortcutPlayJson   = JSONArray(prefs.shortcutPlayListValues)

            // Consolidate into the guided JSONArray
            for (i in 0 until shortcutChantsJson.length()) {
                shortcutGuideJson.put(shortcutChantsJson.get(i))
            }
            for (i in 0 until shortcutPlayJson.length()) {
                shortcutGuideJson.put(shortcutPlayJson.get(i))
            }
            L.print(":// final array of selected songs $shortcutGuideJson")
            removeFromShortcut(allSongIds, this@SongDetailsActivity)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds downloadedSongsNames from the file names in the scoped download directory, creating
     * the directory when it is missing. A null listing, as when the path is not a directory,
     * leaves the set empty. Names keep their extension.
     */
    internal fun queryAllDownLoadedSongs() {
        try {

            // A new set replaces the old one, so bare names added when a download started
            // disappear unless their file exists.
            downloadedSongsNames = null
            downloadedSongsNames = HashSet()

            val localFile = Constants.getAndroidScopedDir()
            if(!localFile.exists())
            {
                localFile.mkdirs()
            }

            L.m("play"," file "+localFile.absolutePath)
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

    /**
     * Shows the more-info items in a dialog: a vertical RecyclerView fed by MoreInfoAdapter, with
     * a layout animation, and an OK button that dismisses the dialog. Errors are printed.
     */
    fun showInfoAlert(infos: List<Models.SpecialMentionsInfoModel.Item>) {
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
            // The window exists once show() has run, so the transparent background is set
            // afterwards and lets the layout's own shape show.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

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

    /**
     * Builds the screen. It registers back handling, inflates the layout edge to edge and sets the
     * localized labels. It then works out MusicId from the launch intent: the MusicId parameter of
     * a data URI, the id or Id parameter of an ACTION_VIEW push, or the MusicId extra. Online
     * launches load the details, and an offline non-push launch fills the screen from prefs. Last
     * come the button listeners and the completion receiver. Every exception is printed, so a
     * failure can leave a partly built screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The callback is enabled from the start, so system back always goes through
            // releaseMediaPlayer and handleBackNavigation instead of the default finish.
            onBackPressedDispatcher.addCallback(this, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Close the player
                    releaseMediaPlayer()
                    // Back navigation
                    handleBackNavigation()
                }
            }
            )
            enableEdgeToEdge()
            binding = SongDetailNewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            ViewCompat.setOnApplyWindowInsetsListener(binding.songDetailMainLayout) { v, insets -> onCreateInsetsListener(v, insets) }
            // One meter per activity, handed to the encrypted data source when a downloaded song
            // plays.
            BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this@SongDetailsActivity).build()

            val sq: String = randomquotes(this@SongDetailsActivity)
            binding.tvQuotes.text = sq
            binding.tvFav.text = RemoteStringHelper.getString(
                this@SongDetailsActivity,
                "favorite", R.string.favorite
            )
            binding.tvPlaylist.text = RemoteStringHelper.getString(
                this@SongDetailsActivity,
                "add_to_playlist", R.string.add_to_playlist
            )
            binding.tvstartsession.text = RemoteStringHelper.getString(
                this@SongDetailsActivity,
                "strstart_session",
                R.string.strstart_session
            )
            binding.pause.text =
                RemoteStringHelper.getString(this@SongDetailsActivity, "str_pause", R.string.str_pause)
            binding.preview.text =
                RemoteStringHelper.getString(this@SongDetailsActivity, "preview", R.string.preview)
            binding.layShare.text =
                RemoteStringHelper.getString(this@SongDetailsActivity, "str_share", R.string.str_share)
            cioEvent("music_details", true)
            binding.startsession.setSoftTouchButtonEffect()
            try {
                // Any data URI marks the launch as a deep link. MusicId comes from its MusicId
                // parameter, and isFromMeditate is forced to true, so the start button starts a
                // session. The sign-in check runs on Dispatchers.IO, and a signed-out user is sent
                // to SignupActivity on a cleared task.
                val data: Uri? = getIntent().getData()
                isFromMeditate = getIntent().getBooleanExtra("ISFROM_MEDITATE", false)

                if (data != null) {
                    MusicId = data.getQueryParameter("MusicId")
                    L.m("push", " MusicId from Push MusicId $MusicId")
                    isFromMeditate = true
                    lifecycleScope.launch {
                        run {
                            val isSignedOut = withContext(Dispatchers.IO) {
                                isUserTokenBlank()
                            }
                            if (isSignedOut) {
                                // The check completes after onCreate has returned, so the activity
                                // may already be closing by then.
                                if (!isFinishing && !isDestroyed) {
                                    val intent = SignupActivity.newSignupIntent(this@SongDetailsActivity)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The extra fills MusicId only when the data URI gave none. A missing extra
                // becomes "", which loadSongDetail rejects.
                if (MusicId == null)
                    MusicId = getIntent().getStringExtra("MusicId") ?: ""
                RedeemFlag = getIntent().getStringExtra("RedeemFlag") ?: "N"
                openedFromDeepLink = getIntent().getBooleanExtra("extra_from_deep_link", false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { }
                binding.txtSubcription.text = RemoteStringHelper.getString(
                    this@SongDetailsActivity,
                    "premium",
                    R.string.premium
                )


                binding.txtSubcription.setOnClickListener { onCreateSubscribeClick(it) }
            try {
                val intent = getIntent()
                // ACTION_VIEW (compared ignoring case) with data counts as a push launch. Its id
                // comes from the "id" parameter, which overwrites the MusicId read above, with
                // "Id" as the fallback when "id" is missing or "null". Example: ?Id=42 gives "42".
                if (intent != null && intent.data != null) {
                    if (intent.action != null && intent.action.equals(
                            Intent.ACTION_VIEW,
                            ignoreCase = true
                        )
                    ) {
                        isOpenedFromPush = true
                        try {
                            MusicId = intent.data?.getQueryParameter("id")
                            if (MusicId == null || MusicId.equals("null")) {
                                MusicId = intent.data!!.getQueryParameter("Id")
                            }
                            stayIn = intent.getBooleanExtra("STAY_IN", false)
                            fromSearch = intent.getStringExtra("FROM_SEARCH") ?: "N"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        L.m("upush" , "Music Id $MusicId")
                        val data: Uri =
                            intent.data!!
                        L.m("upush" , "Music Id getdata $data")
                    }


                }

                L.m("res" ,"Music Id $MusicId")

                // The content stays hidden until the details load; the offline branch shows it
                // itself.
                binding.scrollParent.visibility = View.GONE

                isSubcribed = prefs.purchaseFlag
                if (getIntent().hasExtra("FROMCLASS")) {
                    val mFROMCLASS = getIntent().getStringExtra("FROMCLASS")!!
                    this@SongDetailsActivity.FROMCLASS = mFROMCLASS
                }
                
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.txtArtistTitle.text = RemoteStringHelper.getString(
                this@SongDetailsActivity,
                "artist", R.string.artist
            )
            binding.txtYourPlays.text = RemoteStringHelper.getString(this@SongDetailsActivity,
                "str_your_plays", R.string.str_your_plays
            )
            binding.txtAllPlays.text = RemoteStringHelper.getString(this@SongDetailsActivity,
                "str_all_plays", R.string.str_all_plays
            )
            // Three launch cases. A push launch loads the details when online and otherwise only
            // hides the quote. A non-push online launch re-reads the MusicId extra, replacing any
            // value from the data URI, and loads the details. Anything else is offline and builds
            // the screen from prefs.
            if (isOpenedFromPush) {
                if (isNetworkAvailable(this@SongDetailsActivity)) {
                    binding.songOfflineImage.gone()
                    binding.tvQuotes.visible()
                    loadSongDetail()
                } else {
                    binding.tvQuotes.gone()
                }
            } else if (isNetworkAvailable(this@SongDetailsActivity)) {
                MusicId = getIntent().getStringExtra("MusicId")
                if (isNetworkAvailable(this@SongDetailsActivity)) {
                    loadSongDetail()
                } else
                    binding.tvQuotes.gone()
            } else {
                L.print(":// namge of songs " + prefs.songName)
                L.print(":// namge of songs duration " + prefs.songDurationInSeconds)
                binding.songname.text = prefs.songName

                // offlineDuration always gets the str_Mins label.
                binding.songDuration.text =
                    prefs.offlineDuration
                        .toString() + " " + RemoteStringHelper.getString(
                        this@SongDetailsActivity,
                        "str_Mins", R.string.str_Mins
                    )
                binding.songOfflineImage.visible()
                (binding.songOfflineImage).load(prefs.songImageUrl)
                binding.tvQuotes.gone()
                binding.imgMenu.gone()
                binding.layShare.gone()
                binding.songname.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                binding.songDuration.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                binding.tvstartsession.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                binding.preview.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                binding.pause.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.title_text_color))
                val typedValue = TypedValue()
                // Resolves the theme attribute to a drawable resource id for the background.
                this.theme.resolveAttribute(R.attr.appInnerPageBackgroundDrawable, typedValue, true)
                binding.songDetailMainLayout.setBackgroundResource(typedValue.resourceId)

                binding.startsession.background = getDrawable(R.drawable.btn_select)
                binding.preview.background = getDrawable(R.drawable.timings_rounded_trans_bg)
                binding.pause.background = getDrawable(R.drawable.timings_rounded_trans_bg)
                binding.tvstartsession.setTextColor(
                    this@SongDetailsActivity.getAttributeColor(R.attr.tab_select_txt_color)
                )
                binding.imgPlayIcon.setColorFilter(
                    this@SongDetailsActivity.getAttributeColor(R.attr.tab_select_txt_color)
                )
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                binding.songDuration.layoutParams = layoutParams
                binding.songname.gravity =Gravity.LEFT
                binding.songDuration.gravity =Gravity.LEFT
              binding.llBottomLayer.gone()
              binding.llCountLayter.visibility = View.INVISIBLE
              binding.authImage.visibility = View.INVISIBLE
              binding.txtArtistTitle.visibility = View.INVISIBLE
              binding.llBottomLayer.isClickable = false
              // The bottom bar is hidden, unclickable and almost transparent at 0.05 alpha.
              binding.llBottomLayer.alpha = 0.05f
              binding.lyrics.gone()
              binding.scrollParent.visibility = View.VISIBLE
              binding.lyrics.text =
                RemoteStringHelper.getString(this@SongDetailsActivity, "lyrics", R.string.lyrics)

                binding.pause.setOnClickListener(
                    StopTheSong(
                        binding.playButton,
                        binding.pauseButton
                    )
                )
                // The offline preview uses the name and URL stored in prefs by the last
                // startSession.
                binding.preview.setOnClickListener(
                    PlayTheSong(prefs.songName, prefs.songUrl,
                        binding.pauseButton
                    )
                )

                try {
                    // queryAllDownLoadedSongs must run first, because checkIfSongIsDownloaded
                    // reads the set it rebuilds.
                    queryAllDownLoadedSongs()
                    checkIfSongIsDownloaded()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            try {


                binding.imgMoreIcon.setOnClickListener { onCreateInfoClick(it) }
                binding.back.setOnClickListener { onCreateBackClick(it) }
                binding.imgMenu.setOnClickListener { showSongMenu(it) }

                val downLoadCompletedIntent =
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                // The completion receiver lives from here until onDestroy, while the progress
                // receiver follows onResume and onPause.
                LocalBroadcastManager.getInstance(this@SongDetailsActivity)
                    .registerReceiver(onComplete, downLoadCompletedIntent)

                binding.layFav.setOnClickListener { onFavouriteClick(it) }
                binding.layDownload.setOnClickListener { onDownloadClick(it) }

                binding.layShare.setOnClickListener { onShareClick(it) }

                    binding.llAddToShortcut.setOnClickListener { onAddToShortcutClick(it) }

                binding.layPlaylist.setOnClickListener { onCreateRemindersClick(it) }

                binding.startsession.setOnClickListener { onCreateStartClick(it) }



                val telephonyManager =
                    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                object : PhoneStateListener() {
                    @Deprecated("Deprecated in Java")
                    override fun onCallStateChanged(state: Int, incomingNumber: String) {
                        if (state == TelephonyManager.CALL_STATE_RINGING) {
                            binding.preview.visibility = View.VISIBLE
                            binding.pause.visibility = View.GONE
                            if (mediaPlayer != null) {
                                mediaPlayer?.playWhenReady = false
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }




    /**
     * Releases the player, drops the two bitmaps and removes the completion receiver. Exceptions
     * are printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
            binding.songImage.setImageBitmap(null)
            binding.imgBg.setImageBitmap(null)

            LocalBroadcastManager.getInstance(this).unregisterReceiver(onComplete)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards to the deprecated onLoadingChanged, so both callbacks share one body.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {
        onLoadingChanged(isLoading)
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        L.print(":// Override onLoadingChanged $isLoading")
    }

    /**
     * Stops progress updates while the screen is paused; onResume registers the receiver again.
     */
    override fun onPause() {
        super.onPause()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    /**
     * Routes the state change into onPlayerStateChanged with the current playWhenReady, keeping
     * state handling in one place. ExoPlayer also calls the deprecated onPlayerStateChanged
     * itself, so that body can run twice for one change; each of its steps gives the same result
     * when repeated.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        onPlayerStateChanged(mediaPlayer?.playWhenReady == true, playbackState)
    }

    /**
     * On a playback error, hides the HUD and brings the preview button back.
     */
    override fun onPlayerError(error: PlaybackException) {
        try {
            ProgressHUD.hide()
            binding.preview.visibility = View.VISIBLE
            binding.pause.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * STATE_READY hides the HUD shown for streaming. STATE_ENDED, reached when the 30-second clip
     * finishes, brings back the preview button, stops the player and clears isSongPlaying, so the
     * next preview tap builds a new player and starts from the beginning.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        try {
            L.print(":// Override onPlayerStateChanged $playbackState")
            when (playbackState) {
                Player.STATE_READY -> ProgressHUD.hide()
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
        // Checks the current WRITE_EXTERNAL_STORAGE state rather than grantResults, then starts
        // the download that the request was made for.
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
            // This action string is the one updateProgressReceiver listens for; a sender using any
            // other action is not heard.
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

    /**
     * Shows a duration with a minute label, or hides the view for "". When the text has at least
     * two characters, the label depends on the part after the colon; otherwise it depends on the
     * whole text. Examples: "12:30" compares 30, which is above 1, so it shows "12:30 Mins"; "1"
     * compares 1, so it shows "1 Min".
     */
    internal fun setDuration(duration: String) {
        if (duration != "") {
            L.m("duration", "duration $duration")
            binding.songDuration.visibility = View.VISIBLE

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
            binding.songDuration.visibility = View.GONE
        }
    }

    /**
     * Loads the song image; an empty URL does nothing. Only when the first load throws is it tried
     * again, this time together with the background image through loadBgImage.
     */
    fun setImageToAll(url: String) {
        L.print(":// setImageToAll url $url")
        try {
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

    /**
     * Fetches a location before the session starts. The callback stores latitude and longitude in
     * prefs and updates the city on Dispatchers.IO. When getLocation returns false and GPS is off,
     * a non-cancellable dialog offers either the location settings (Yes, which starts no session)
     * or starting anyway (No). In every other case the session starts at once.
     */
    fun setLocationsSessionFlow() {
        try {
            val locationResult = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    location?.let {
                        L.print(":// location received latitude ${it.latitude}")
                        L.print(":// location received longitude ${it.longitude}")
                        prefs.latitude = it.latitude.toString()
                        prefs.longitude = it.longitude.toString()

                        lifecycleScope.launch(Dispatchers.IO) {
                            updateCityFromSongDetails()
                        }
                    }
                }
            }

            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")

            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- $myLocation")

            val isLocationReceived = myLocation?.getLocation(this, locationResult)!!
            if (!isLocationReceived) {
                val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Filled in once the dialog is created; the negative button listener reads it later
                val dialog = Ref.ObjectRef<Dialog>()
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(RemoteStringHelper.getString(this, "str_gps_disabled", com.milerex.tracker.android.R.string.str_gps_disabled))
                        .setCancelable(false)
                        .setPositiveButton(RemoteStringHelper.getString(this, "str_yes", com.milerex.tracker.android.R.string.str_yes)) { _, _ -> startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS")) }
                        .setNegativeButton(RemoteStringHelper.getString(this, "str_no", com.milerex.tracker.android.R.string.str_no)) { _, _ -> dialog.element?.dismiss(); startIndividualSession() }
                    val createdDialog = builder.create()
                    dialog.element = createdDialog
                    createdDialog.show()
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

    /**
     * Adapter over a fixed list, in which each row shows a title, a description and an icon image.
     * A failing bind is printed and leaves the row partly filled.
     */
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
            try {
                holder.txtTitle.text = item.title
                holder.txtDes.text = item.description
                holder.imgShareIcon.load(item.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Looks up the row views once, so each bind reuses them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imgShareIcon: ImageView = v.findViewById(R.id.imgShareIcon)
            val txtTitle: TextView = v.findViewById(R.id.txtTitle)
            val txtDes: TextView = v.findViewById(R.id.txtDes)
        }
    }

    /**
     * Preview button listener. It swaps preview for pause and pauses a player that is playing. On
     * later taps, when isSongPlaying is true, it resumes the existing player; if there is none, it
     * shows a no-connection toast and closes the screen. On the first tap, a song whose
     * "<name>.mp3" is in the file-name set plays from the decrypted local file, and any other song
     * streams from songUrl with the HUD shown.
     */
    inner class PlayTheSong(private val songNameVal: String, private val songUrlVal: String, private val pauseButton: ImageView) : View.OnClickListener {

        @SuppressLint("SetTextI18n")
        override fun onClick(v: View) {
            L.m("pre", "Lockflag $lockFlag isSubscrid $isSubcribed")

            binding.preview.visibility = View.GONE
            binding.pause.visibility = View.VISIBLE
            currentlyPlayingSong = songNameVal

            // Pausing first means a repeat tap always reaches the resume path below with a paused
            // player.
            if (mediaPlayer != null && mediaPlayer?.playWhenReady == true) {
                L.m("play", "Player is playing so Paused")
                mediaPlayer?.playWhenReady = false
            }

            L.m("play", "isSongPlaying $isSongPlaying")
            if (isSongPlaying) {
                if (mediaPlayer == null) {
                    Toast.makeText(applicationContext, RemoteStringHelper.getString(this@SongDetailsActivity, "noconnection", com.milerex.tracker.android.R.string.noconnection), Toast.LENGTH_SHORT).show()
                    finish()
                }
                // finish() does not stop this method, so this line still runs; with a null player,
                // the safe call does nothing.
                mediaPlayer?.playWhenReady = true
            } else {
                isSongPlaying = true
                try {
                    if (downloadedSongsNames!!.contains("$songNameVal.mp3")) {
                        L.m("play", "This song is downloaded already")
                        // The local path is the scoped directory plus "<name>.mp3", the same file
                        // name that downloadByDownLoadManager asks the service to write.
                        val spath = Constants.getAndroidScopedDir().absolutePath
                        val path = "$spath${File.separator}$songNameVal.mp3"
                        val file = File(path)
                        L.print(":// downloaded path ${file.absolutePath.toUri()}")
                        playDownloadedSong(file.absolutePath)
                    } else {
                        L.m("play", "Buffer online  $songUrlVal")
                        ProgressHUD.show(this@SongDetailsActivity)
                        // Streams from the activity's songUrl field.
                        val uri = songUrl.toUri()
                        playPreviewSong(uri, prefs.songName, prefs.songName)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.m("play", e.message.toString())
                    // Clearing the flag lets the next tap try a fresh start.
                    isSongPlaying = false
                }
            }
        }
    }

    var musicID = ""
    var duration = 0
    var from = "SearchFragment"
    var yogiID = ""
    var shareText = "Have fun while meditating with Meditation Tracker Meditation App.\n https://play.google.com/store/apps/details?id=com.milerex.tracker.android"
    var content =
        "Healthy body and healthy mind means for best meditation. And you can use peaceful, straight-forward principles to bring happiness, enjoys the best meditation in your own way. Meditation is a great way to calm down the mind and strengthen the mind.But after all this we are all drup’s of the sea and this drop contains within it in its structure millions of galaxies with hundreds of millions of suns floating around in them as innumerable greater forms of life, not one of which has any better right to live than any other,!? less or more. Brother hood is not an idea or an ideal it is a fact.\n" +
            "\n" +
            "Master Morya"
    private val isLast = false
    private var progressHUD = ProgressHUD
    private var STORAGE_Permission = false
    private var downloadManager: DownloadManager? = null
    private var downloadId: Long = 0
    /** A finished download: the list of downloaded files is read again and the button updated. */
    private fun doOnSuccessfulDownload() {
        binding.pbDownloadStatus.visibility = View.GONE
        // queryAllDownLoadedSongs has to run before checkIfSongIsDownloaded, which reads the set
        // it rebuilds.
        queryAllDownLoadedSongs()
        checkIfSongIsDownloaded()
    }

    /**
     * Treats every broadcast it receives the same way, without reading the intent.
     */
    private val downloadBroadCast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            doOnSuccessfulDownload()
        }
    }

    /**
     * Adapter for the special-mentions rows: a profile picture, the text and a divider. The date
     * view is hidden in every row.
     */
    inner class SpecialMentionsListAdapter(private val items: List<YogiItem>) : RecyclerView.Adapter<SpecialMentionsListAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txtDateTime: TextView = v.findViewById(R.id.txtDateTime)
            val txtDetails: TextView = v.findViewById(R.id.txtDetails)
            var imgProfilePic: ImageView = v.findViewById(R.id.imgProfilePic)
            val view: View = v.findViewById(R.id.view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_special_mentions_item, parent, false)
            val vh = ViewHolder(v)
            return vh
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = items[position]
            try {
                if (data.profileImage.isBlank()) {
                    // Without a profile image, the placeholder alternates by position: 0 gets
                    // brown, 1 green and 2 brown.
                    if (position % 2 == 1) {
                        holder.imgProfilePic.setImageResource(R.drawable.green_profile_round)
                    } else {
                        holder.imgProfilePic.setImageResource(R.drawable.brown_profile_round)
                    }
                    holder.txtDateTime.gone()
                    holder.txtDetails.text = data.text
                } else {
                    holder.imgProfilePic.load(data.profileImage)
                    holder.txtDateTime.gone()
                    holder.txtDetails.text = data.text
                }
                // The divider is hidden below the last item only
                if (position == items.size - 1) {
                    holder.view.gone()
                } else {
                    holder.view.visible()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Pause button listener. It only clears playWhenReady, keeping the player, its position and
     * isSongPlaying, so the next preview tap resumes where the preview stopped.
     */
    inner class StopTheSong(private var playButton: ImageView, private var pauseBtn: ImageView) : View.OnClickListener {
        override fun onClick(v: View) {
            ProgressHUD.hide()
            binding.preview.visibility = View.VISIBLE
            binding.pause.visibility = View.GONE
            mediaPlayer?.playWhenReady = false
        }
    }
}
