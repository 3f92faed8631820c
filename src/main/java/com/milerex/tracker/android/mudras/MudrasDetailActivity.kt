/*
 * Shows one mudra's detail screen. It loads the mudra from the server when online, or from the
 * stored download records when offline, then renders its description and steps, loops a preview
 * video, and can start a session or a download. Online data arrives through loadSongDetail's
 * Retrofit callback and offline data through parseOfflineMudra and applyOfflineMudra; both fill
 * remindersModel, the shared prefs entries and the duration option list that startMudraSession
 * later reads. Two background jobs started in onCreate build the decryption cipher and the
 * stored-songs list, and encrypted playback and the downloaded-state check join them before
 * running. A download sends the video and then each audio file in turn to DownloadIntentService,
 * and updateProgressReceiver advances that chain from the service's broadcasts while the activity
 * is resumed.
 */
package com.milerex.tracker.android.mudras

import com.milerex.tracker.android.utils.Models
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityMudrasDetailBinding
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.mudras.adapter.StepsAdapter
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.session.SetTimerActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.MusicDetailsModel
import com.milerex.tracker.android.utils.Models.MusicDetailsModel.ResponseModel.RemindersModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.shareWithoutBG
import com.milerex.tracker.android.utils.startMeditations
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.io.File
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.media3.extractor.DefaultExtractorsFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Starts the audio download for the duration option at position d_remianCount - 1 of
 * remindersModel.mudraSongUrl; with d_remianCount 2 it takes index 1. Nothing happens if the model
 * is null or the index is out of range. The local name is the mudra name followed by the option's
 * type, the same name parseOfflineMudra later expects before .mp3, and the service is started on
 * the main thread.
 */
suspend fun MudrasDetailActivity.sendMudraUpdate() {
    val modelItem = this.remindersModel
    val index = d_remianCount - 1
    if (modelItem != null && index >= 0 && index < modelItem.mudraSongUrl.size) {
        val mudrasSong: Models.MusicDetailsModel.ResponseModel.RemindersModel.MudraSongModel =
            modelItem.mudraSongUrl[index]
        val localId = "${modelItem.name}${mudrasSong.type}"
        val songFilePath = mudrasSong.url
        val videoFilePath = modelItem.videoUrl.toString()
        withContext(Dispatchers.Main) {
            this@sendMudraUpdate.downloadByDownLoadManagermp3(songFilePath, videoFilePath, localId)
        }
    }

}
/**
 * Implements Player.Listener so the preview player reports its loading and playback state back to
 * this screen; the annotation allows the Media3 APIs it uses that are marked unstable.
 */
@UnstableApi
class MudrasDetailActivity : BaseActivity(), Player.Listener {

    companion object {
        /** The broadcast the mudra list sends with the tapped entry when it opens a detail. */
        const val INTENT_NOTIFY_DATASET_CHANGED = "mudras_notify_dataset_changed"
    }

    lateinit var binding: ActivityMudrasDetailBinding

    /**
     * The duration picker dialog, kept so a new picker can dismiss the old one and onDestroy can
     * close it; it is lateinit, so every user checks isInitialized first.
     */
    lateinit var alDialog: AlertDialog
    /**
     * The pending detail request, cancelled in onDestroy.
     */
    var songDetailCall: Call<MusicDetailsModel>? = null
    /**
     * Jobs started in onCreate that later coroutines join before relying on the cipher parts or on
     * storedSongs.
     */
    var decryptionCipherJob: Job? = null
    var storedSongsJob: Job? = null

    /**
     * Created in onCreate and handed to the encrypted data source used for downloaded videos.
     */
    private lateinit var BANDWIDTH_METER: DefaultBandwidthMeter
    /**
     * Overall download progress across all files of one mudra, from 0 to 100; see
     * updateProgressReceiver for how it is summed.
     */
    var totalPercent = 0
    /**
     * Number of files in the current download, the video plus one per audio option, once
     * downloadByDownLoadManager has run.
     */
    var downloadCount = 0
    /**
     * Files of the current download not yet finished; counts down from downloadCount to zero as
     * completion broadcasts arrive.
     */
    var d_remianCount = 0

    /**
     * Id of the shown mudra, from the deep link or the MusicId extra; progress broadcasts carrying
     * another id are not counted.
     */
    var MudraId = ""
    /**
     * Type of the chosen duration option; appended to the song name in prefs.playAudio.
     */
    var Type = ""
    /**
     * Sent as SearchFlag in the detail request; "N" unless the deep link carried FROM_SEARCH.
     */
    private var fromSearch = "N"
    /**
     * "Y" marks a mudra that needs a subscription to start. It is set from the server response
     * only, so offline it stays empty and the subscription check is skipped.
     */
    internal var lockFlag = ""
    /**
     * Snapshot of prefs.purchaseFlag taken in onCreate; nothing in this class refreshes it later.
     */
    private var isSubcribed = false
    private var downloadingSong: String? = null
    private var isSongDownloded = false
    /**
     * True once preview playback has been started; PlayTheSongClick resumes instead of rebuilding
     * while it is set, and STATE_ENDED or a failed start clears it.
     */
    private var isSongPlaying = false
    private var currentlyPlayingSong: String? = null
    private var mediaPlayer: ExoPlayer? = null
    /**
     * Set when opened through a VIEW deep link; back then goes to a home screen instead of the
     * previous one.
     */
    private var isOpenFromPush = false
    /**
     * From the STAY_IN extra; lets the on-screen back button return normally even after a deep
     * link.
     */
    private var stayIn = false
    /**
     * From ISFROM_MEDITATE; in startSession it routes to the timer screen when a question flag is
     * set instead of starting the session directly.
     */
    private var isFromMeditate = false
    /**
     * The shown mudra, from the server or rebuilt from the stored record; most actions need it
     * set, and where they use !! a null throws into the surrounding catch.
     */
    internal var remindersModel: RemindersModel? = null
    private var myLocation: UpdateLocation? = null

    /**
     * AES key, IV and cipher built on a background coroutine in onCreate; playDownloadedVideo
     * needs all three non-null.
     */
    internal var mSecretKeySpec: SecretKeySpec? = null
    internal var mIvParameterSpec: IvParameterSpec? = null
    private var mCipher: Cipher? = null

    var songUrl = ""
    /**
     * URL and duration of the chosen option (its type goes in Type); set by startMudraSession for
     * a single option or by a picker row tap.
     */
    private var newSongUrl = ""
    private var newduration = ""
    /**
     * Duration options of this mudra, filled from the server or stored record and saved with
     * prefs.setDurationList; the picker replaces it with a fresh copy read back from prefs.
     */
    private var optionlist: MutableList<RemindersModel.MudraSongModel> = ArrayList()
    /**
     * File names found in the download folder; the download check looks for the mudra name plus
     * .mp4 here.
     */
    private var downloadedSongsNames: HashSet<String>? = HashSet()

    // Filled from the stored download records on a background coroutine.
    @Volatile
    private var storedSongs: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * Request codes: this one resumes a download once storage access is granted, the next one
     * loads the detail after the request made in onCreate.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 3001
    private val REQUEST_CHECK_WRITE_EXTERNAL_STORAGE = 3002

    /**
     * Follows DownloadIntentService broadcasts for the current download. Each broadcast carries Id
     * and either download_percent for the file in progress or download_completed "Y" when a file
     * is done. When a file finishes and others remain it queues the next audio option; when the
     * last one finishes it shows the downloaded state.
     */
    private var updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.print(":// updateProgressReceiver called $MudraId")

                // A broadcast for another mudra, or one without Id, hides the bar and unregisters
                // this receiver; onResume registers it again.
                if (!intent.hasExtra("Id") || intent.getStringExtra("Id") != MudraId) {
                    binding.pbDownloadStatus.visibility = View.GONE
                    LocalBroadcastManager.getInstance(this@MudrasDetailActivity)
                        .unregisterReceiver(this)
                    return
                }
                // Progress for the file in progress. Files already finished count 100 each and the
                // sum is divided by downloadCount. Example with three files: the video at 50%
                // gives 50, then 50 / 3 = 16; after the video completes d_remianCount is 2, so the
                // first audio at 50% gives 50 + 1 * 100 = 150, then 150 / 3 = 50.
                if (!intent.hasExtra("download_completed") || intent.getStringExtra("download_completed") != "Y") {
                    binding.layDownload.isClickable = false
                    binding.pbDownloadStatus.visibility = View.VISIBLE
                    // parseInt throws NumberFormatException on a missing or non-numeric percent,
                    // which the outer catch swallows without changing the bar.
                    val percent = Integer.parseInt(intent.getStringExtra("download_percent"))
                    totalPercent = if (d_remianCount != downloadCount) {
                        percent + (downloadCount - d_remianCount) * 100
                    } else {
                        percent
                    }
                    // The bar only moves when the sum exceeds downloadCount, so with three files
                    // the first 0 to 3 percent of the video leave it unchanged.
                    if (totalPercent > downloadCount) {
                        totalPercent /= downloadCount
                        binding.pbDownloadStatus.setProgress(totalPercent, true)
                    }
                    return
                }
                // Each completion lowers the remaining count; reaching zero means every file of
                // this mudra is done.
                d_remianCount = d_remianCount - 1
                if (d_remianCount != 0) {
                    // Queue the next audio file of this mudra.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val model = remindersModel ?: return@launch
                            // Example with three files: after the video the count is 2, so the
                            // index is 3 - 2 - 1 = 0, the first audio option; the next completion
                            // gives 3 - 1 - 1 = 1, the second.
                            val song = model.mudraSongUrl[downloadCount - d_remianCount - 1]
                            // The service is started from the main thread, as in sendMudraUpdate.
                            withContext(Dispatchers.Main) {
                                downloadByDownLoadManagermp3(
                                    song.url,
                                    model.videoUrl.toString(),
                                    model.name.toString() + song.type
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return
                }
                try {
                    // All files done: the button stays visible but half faded and no longer
                    // clickable.
                    binding.pbDownloadStatus.visibility = View.GONE
                    binding.layDownload.isClickable = false
                    binding.layDownload.visibility = View.VISIBLE
                    binding.layDownload.alpha = 0.5f
                    binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                    binding.download.text =
                        RemoteStringHelper.getString(this@MudrasDetailActivity, "str_Downloaded", R.string.str_Downloaded)
                } catch (e: Exception) {
                    L.print("error $e")
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An out-of-range index thrown directly in this handler is treated as the download
                // having finished.
                binding.pbDownloadStatus.visibility = View.GONE
                binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                binding.download.text =
                    RemoteStringHelper.getString(this@MudrasDetailActivity, "str_Downloaded", R.string.str_Downloaded)
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * An ICallBack with no overridden members, handed to every StepsAdapter this screen creates.
     */
    val callbackListener: ICallBack = object : ICallBack {}

    /**
     * Reads the mudra id, starts the cipher and stored-songs jobs, then loads the detail once
     * storage permission is settled. If the first block throws, the method returns before any of
     * that and before the click listeners are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityMudrasDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // enableEdgeToEdge draws the layout under the system bars, so the root is padded by
            // their size.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                applyInsetsPadding(view, insets)
            }

            BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this).build()
            val args: Intent? = intent
            // A VIEW intent with a data URI is a deep link; its id comes from the id query
            // parameter, or from Id when that is missing, empty or the text "null".
            if (args != null && args.data != null && args.action != null && args.action!!.equals(
                    "android.intent.action.VIEW",
                    false
                )
            ) {
                isOpenFromPush = true
                try {
                    val uri = args.data
                    MudraId = uri?.getQueryParameter("id") ?: ""
                    if (MudraId == "null" || MudraId == "") {
                        MudraId = args.data!!.getQueryParameter("Id") ?: ""
                    }
                    stayIn = args.getBooleanExtra("STAY_IN", false)
                    fromSearch = args.getStringExtra("FROM_SEARCH") ?: "N"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (args!!.hasExtra("MusicId")) {
                MudraId = args.getStringExtra("MusicId")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            isSubcribed = prefs.purchaseFlag
            // The cipher is built off the main thread; code that plays a downloaded file joins
            // this job first.
            decryptionCipherJob = lifecycleScope.launch(Dispatchers.Default) {
                try {
                    mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
                    mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
                    mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
                    mCipher?.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            prefs.setMudraNewTag(false)
            isFromMeditate = intent.getBooleanExtra("ISFROM_MEDITATE", false)

            // Parses the stored download records into storedSongs on an IO thread. Every map gets
            // all six keys, with an empty string as default, so later lookups such as song["Name"]
            // always find a value. A JSON error leaves storedSongs empty. The list is swapped in
            // one assignment to a volatile field, so main-thread readers see either the old list
            // or the full new one.
            storedSongsJob = lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val freshList = ArrayList<HashMap<String, String>>()
                    val downloadedJsonObj = prefs.downloadedSongDetails
                    if (downloadedJsonObj.isNotEmpty()) {
                        val jsonArray = JSONArray(downloadedJsonObj)
                        for (i in 0 until jsonArray.length()) {
                            val songDetails = HashMap<String, String>()
                            songDetails["Id"] = jsonArray.getJSONObject(i).optString("Id", "")
                            songDetails["Price"] = jsonArray.getJSONObject(i).optString("Price", "")
                            songDetails["Name"] = jsonArray.getJSONObject(i).optString("Name", "")
                            songDetails["Image"] = jsonArray.getJSONObject(i).optString("Image", "")
                            songDetails["Duration"] = jsonArray.getJSONObject(i).optString("Duration", "")
                            songDetails["DurationExceptionFlag"] = jsonArray.getJSONObject(i).optString("DurationExceptionFlag", "")
                            freshList.add(songDetails)
                            L.print(":// download completed recorded list $songDetails")
                        }
                    }
                    storedSongs = freshList
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // With storage access the detail loads at once; otherwise onRequestPermissionsResult
            // loads it when the request returns.
            if (MudraId.isNotEmpty()) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    checkAssignData()
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(
                            applicationContext,
                            RemoteStringHelper.getString(this, "events_enable_access_to_external_storage", R.string.events_enable_access_to_external_storage),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                        REQUEST_CHECK_WRITE_EXTERNAL_STORAGE
                    )
                }
            }

            binding.back.setOnClickListener { onBackClick(this, it) }
            binding.layShare.text = RemoteStringHelper.getString(this, "str_share", R.string.str_share)
            binding.startsession.text =
                RemoteStringHelper.getString(this, "strstart_session", R.string.strstart_session)
            binding.txtStepsHeader.text = RemoteStringHelper.getString(this, "str_steps", R.string.str_steps)
            binding.layShare.setOnClickListener { onShareClick(this, it) }

            binding.startsession.setOnClickListener { onStartSessionClick(this, it) }
            binding.layDownload.setOnClickListener { onDownloadClick(this, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pads only top and bottom by the system bar sizes; left and right stay zero. The same insets
     * object is returned, so child views can still read them.
     */
    private fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(0, systemBars.top, 0, systemBars.bottom)
        return insets
    }

    /**
     * Top-bar back. After a deep link, unless STAY_IN was set, it opens Home as a fresh task and
     * finishes; otherwise it releases the preview player and then performs the default back.
     */
    private fun onBackClick(activity: MudrasDetailActivity, it: View?) {
        if (isOpenFromPush && !stayIn) {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Together these flags start Home as the root of a new task and drop the screens
            // stacked above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
            return
        }
        if (mediaPlayer != null) {
            binding.playerView.player = null
            mediaPlayer.safeStopRelease()
            mediaPlayer = null
            currentlyPlayingSong = null
        }
        performDefaultBack()
    }

    /**
     * System back. After a deep link it always restarts the task, at Home when prefs.isAdvanced is
     * "Y" and at LiteDashboardActivity otherwise, without looking at STAY_IN. Otherwise it
     * performs the default back first and releases the player after it.
     */
    override fun onBackPressedCompat() {
        if (isOpenFromPush) {
            val target = if (prefs.isAdvanced == "Y") Home::class.java else LiteDashboardActivity::class.java
            val intent = Intent(this, target)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
            return
        }
        performDefaultBack()
        if (mediaPlayer != null) {
            binding.playerView.player = null
            mediaPlayer.safeStopRelease()
            mediaPlayer = null
            currentlyPlayingSong = null
        }
    }

    /**
     * Each cleanup step has its own try, so one failure does not skip the others: player, pending
     * request, picker dialog, location updates and the progress HUD.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.playerView.player = null
            mediaPlayer.safeStopRelease()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Cancelling means Retrofit will not deliver onResponse, so the detail callback cannot
            // bind views of a destroyed activity.
            songDetailCall?.cancel()
            songDetailCall = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (::alDialog.isInitialized && alDialog.isShowing) {
                alDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            myLocation?.stop()
            myLocation = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a network connection; shares binding.imgDummy with the mudra name and the model's
     * share text, or the default share string when the model has none.
     */
    private fun onShareClick(activity: MudrasDetailActivity, view: View?) {
        try {
            if (!isNetworkAvailable()) {
                toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
                return
            }

            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                L.m("xxx", "No SD card")
            }

            var shareText = RemoteStringHelper.getString(this, "str_share_mudra", R.string.str_share_mudra)
            remindersModel?.shareText?.let { shareText = it }

            if (isNetworkAvailable()) {
                try {
                    shareWithoutBG(
                        binding.imgDummy,
                        remindersModel?.name,
                        shareText
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks other playback services to stop through two local broadcasts before starting. The
     * location flow runs only while prefs.showLocationsOnStartSession is set, and that flag is
     * cleared first, so it runs once until something sets it again.
     */
    private fun onStartSessionClick(activity: MudrasDetailActivity, view: View?) {
        try {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FORCE_STOP_SERVICE"))
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("FORCE_STOP_PLAYLISTSERVICE"))

            if (prefs.showLocationsOnStartSession) {
                prefs.showLocationsOnStartSession = false
                updatedenableLocationPermission { setLocationsSessionFlow() }
                return
            }
            startMudraSession()
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    /**
     * Needs remindersModel loaded; before that the !! throws and the catch ignores the tap.
     */
    private fun onDownloadClick(activity: MudrasDetailActivity, view: View?) {
        try {
            // If no offering or entitlement is configured for this item, download is unrestricted.
            val offeringId = remindersModel!!.downloadOfferingId
            if (!offeringId.isNullOrEmpty()) {
                val entitlementId = remindersModel!!.downloadEntitlementId
                if (!entitlementId.isNullOrEmpty()) {
                    val manager = RevenueCatPaywallUtils.instance
                    // The entitlement check is asynchronous and its result arrives in
                    // onEntitlementChecked; an error only prints the message, so neither a
                    // download nor the paywall follows.
                    manager.hasEntitlement(
                        remindersModel!!.downloadEntitlementId!!,
                        { hasEntitlement ->
                            onEntitlementChecked(hasEntitlement)
                        },
                        { error ->
                            println(error.message)
                        }
                    )
                    return
                }
            }
            downloadActionClicked()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Without the entitlement it opens the paywall with this mudra's offering and entitlement ids;
     * no download starts from here in that case.
     */
    private fun onEntitlementChecked(entitlementActive: Boolean) {
        if (entitlementActive) {
            downloadActionClicked()
        } else {
            gotoActivity(
                RevenueCatSubscriptionActivity::class,
                mapOf(
                    "offeringId" to remindersModel!!.downloadOfferingId,
                    "entitlementId" to remindersModel!!.downloadEntitlementId,
                )
            )
        }
    }

    /**
     * Shows the duration picker. Options are read back from prefs.getDurationList, not from the
     * model, and {MN} in the title text is replaced by the alias name. An open picker is dismissed
     * before the new one is stored in alDialog, so only one is tracked at a time.
     */
    private fun getCustomTime() {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_mudras_custom_duration, null, false)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            if (::alDialog.isInitialized && alDialog.isShowing) {
                alDialog.dismiss()
            }
            val dialog = builder.create()
            alDialog = dialog
            dialog.show()
            // The transparent window background lets only the inflated layout's own shape show.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val close = view.findViewById<View>(R.id.close) as ImageView
            close.visibility = View.GONE
            val mudraTitle = view.findViewById<View>(R.id.mudraTitle) as TextView
            val txtDuration = view.findViewById<View>(R.id.txtDuration) as TextView
            txtDuration.hint = RemoteStringHelper.getString(this, "str_select_duration", R.string.str_select_duration)
            val durationAdd = view.findViewById<View>(R.id.durationAdd) as TextView
            durationAdd.text = RemoteStringHelper.getString(this, "str_done", R.string.str_done)
            val recyclerSelect = view.findViewById<View>(R.id.recyclerSelect) as RecyclerView
            recyclerSelect.setHasFixedSize(true)
            recyclerSelect.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val chooseMinutes = RemoteStringHelper.getString(this, "str_choose_minutes", R.string.str_choose_minutes)
            mudraTitle.text = chooseMinutes.replace("{MN}", remindersModel!!.aliasName)

            optionlist = ArrayList()
            // If getDurationList returns null the !! throws after the dialog is already shown,
            // leaving it without a list.
            optionlist.addAll(prefs.getDurationList()!!)
            recyclerSelect.adapter = OptionRecyclerAdapter(optionlist)

            durationAdd.setOnClickListener { onDurationDone(dialog, view) }
            close.setOnClickListener { dialog.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on Done. Without a picked option it only shows a toast. Online, it checks lock and
     * subscription and starts the session while keeping this activity; offline, it opens the timer
     * or video session screen and finishes.
     */
    private fun onDurationDone(dialog: AlertDialog, view: View) {
        if (newduration.isEmpty()) {
            Toast.makeText(
                this,
                RemoteStringHelper.getString(this, "str_set_duration_cannot_be_empty", R.string.str_set_duration_cannot_be_empty),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        dialog.dismiss()
        L.m("play", "Max duration " + prefs.songDurationInSeconds / 60)
        view.hidden()
        // Clears the model's own duration, so a record saved by a later download holds an empty
        // Duration.
        remindersModel?.duration = ""

        if (isNetworkAvailable()) {
            if (lockFlag == "Y") {
                if (!isSubcribed) {
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.putExtra("navigate_to", "song_detail")
                    intent.putExtra("Id", MudraId)
                    startActivity(intent)
                    return
                }
                startSession()
                return
            }
            startSession()
            return
        }

        // This condition is true whenever FTQ_HeartRateBolFlag is set, whatever
        // FTQ_StateOfMindBolFlag holds.
        if ((prefs.FTQ_HeartRateBolFlag && prefs.FTQ_StateOfMindBolFlag) || prefs.FTQ_HeartRateBolFlag) {
            prefs.sessionBg = remindersModel?.image.toString()
            val intent = Intent(this, SetTimerActivity::class.java)
            intent.putExtra("from_class", "mudra_detail")
            startActivity(intent)
        } else {
            // Categories other than these three leave prefs.sessionType at its previous value.
            if (remindersModel?.musicCategory == "Chants") {
                prefs.sessionType = "ChantsSession"
            } else if (remindersModel?.musicCategory == "Music") {
                prefs.sessionType = "MusicSession"
            } else if (remindersModel?.musicCategory == "GuidedMusic") {
                prefs.sessionType = "GuidedSession"
            }
            prefs.sessionStartTime = getDeviceTimeStamp()
            prefs.songId = MudraId
            prefs.songDurationInSeconds = convertToSeconds(newduration)
            prefs.mudraAliasName = remindersModel?.aliasName.toString()
            prefs.songUrl = newSongUrl
            prefs.songLoopFlag = remindersModel?.loopFlag.toString()
            prefs.songPrice = remindersModel?.price.toString()
            prefs.songDurationExceptionFlag = remindersModel?.durationExceptionFlag.toString()
            prefs.songCategory = remindersModel?.musicCategory.toString()
            prefs.sessionBg = prefs.songImageUrl
            prefs.songName = prefs.songName
            // The mudra name plus the option type is the name the audio file was saved under,
            // without the .mp3 extension.
            prefs.playAudio = prefs.songName + Type

            val intent = Intent(Intent(this, MudrasVideoSessionActivity::class.java))
            intent.putExtra("LyricsUrl", "")
            intent.putExtra("song_bg_url", prefs.songImageUrl)
            try {
                intent.putExtra("from_class", getIntent().getStringExtra("from_class"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startActivity(intent)
        }
        finish()
    }

    /**
     * Rebuilds the shown mudra from the stored download records without the network. It returns
     * the first record whose Id equals MudraId, or null when there are no records, none matches,
     * or a needed key is missing or malformed. Audio paths point into the local folder as name +
     * type + .mp3, the names downloadByDownLoadManagermp3 writes. checkAssignData calls it on an
     * IO thread.
     */
    fun parseOfflineMudra(): OfflineMudra? {
        val downloadedSongDetails = prefs.downloadedSongDetails
        if (downloadedSongDetails.isNotEmpty()) {
            try {
                val jsonArray = JSONArray(downloadedSongDetails)
                val totalCount = jsonArray.length()
                for (i in 0 until totalCount) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val objId = jsonObject.optString("Id", "")
                    if (objId == MudraId) {
                        // These fields hold JSON arrays stored as strings by the download code; a
                        // record lacking one throws here, which ends the whole search with null
                        // instead of trying later records.
                        val MudraDescription = JSONArray(jsonObject.getString("MudraDescription"))
                        val MudraSteps = JSONArray(jsonObject.getString("MudraSteps"))
                        val MudraSongUrl = JSONArray(jsonObject.getString("MudraSongUrl"))
                        val name = jsonObject.getString("Name")

                        val count = MudraDescription.length()
                        try {
                            val description = ArrayList<CaptionItem>()
                            for (i in 0 until count) {
                                val des = MudraDescription.getJSONObject(i)
                                val caption = des.getString("Caption")
                                val type = des.getString("Type")
                                description.add(CaptionItem(caption, type))
                            }

                            val steps = ArrayList<CaptionItem>()
                            for (i in 0 until MudraSteps.length()) {
                                val step = MudraSteps.getJSONObject(i)
                                val caption = step.getString("Caption")
                                val type = step.getString("Type")
                                steps.add(CaptionItem(caption, type))
                            }

                            val songUrl =
                                Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator
                            val songUrls = ArrayList<RemindersModel.MudraSongModel>()
                            for (i in 0 until MudraSongUrl.length()) {
                                val songObj = MudraSongUrl.getJSONObject(i)
                                val songModel = RemindersModel.MudraSongModel()
                                songModel.type = songObj.getString("Type")
                                songModel.duration = songObj.getString("Duration")
                                songModel.durationTxt = songObj.getString("DurationTxt")
                                // Example: name "Calm" and type "A" give a path ending in
                                // .MudraSongs/CalmA.mp3.
                                songModel.url = songUrl + name + songObj.getString("Type") + ".mp3"
                                songUrls.add(songModel)
                            }

                            return OfflineMudra(
                                aliasName = jsonObject.getString("AliasName"),
                                name = name,
                                image = jsonObject.getString("Image"),
                                videoUrl = jsonObject.getString("AndroidVideoUrl"),
                                description = description,
                                steps = steps,
                                songUrls = songUrls,
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return null
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Result of parseOfflineMudra, holding only what the offline screen shows; applyOfflineMudra
     * copies it into a fresh RemindersModel.
     */
    class OfflineMudra(
        val aliasName: String,
        val name: String,
        val image: String,
        val videoUrl: String,
        val description: List<CaptionItem>,
        val steps: List<CaptionItem>,
        val songUrls: List<RemindersModel.MudraSongModel>,
    )

    /**
     * One description or step line as Caption and Type, the keys used both by the server model and
     * by the stored records.
     */
    data class CaptionItem(val caption: String, val type: String)

    /**
     * Shows an offline mudra. It replaces remindersModel with a new model holding only alias,
     * name, image and video URL, so other fields such as price and category keep whatever
     * RemindersModel sets by default. It then fills the shared prefs, renders the text, starts
     * playback after the cipher is ready and saves the duration options for startMudraSession.
     */
    private fun applyOfflineMudra(mudra: OfflineMudra) {
        try {
            remindersModel = RemindersModel()
            remindersModel!!.aliasName = mudra.aliasName
            remindersModel?.name = mudra.name
            remindersModel?.image = mudra.image
            remindersModel?.videoUrl = mudra.videoUrl
            binding.txtMudraType.text = remindersModel!!.aliasName
            binding.txtMudraName.text = remindersModel?.name
            binding.songImage.load(remindersModel?.image)
            binding.imgDummy.load(remindersModel?.mudraImage)

            prefs.songName = remindersModel?.name.toString()
            prefs.songImageUrl = remindersModel?.image.toString()
            prefs.mudraImageUrl = remindersModel?.mudraImage.toString()
            prefs.videoUrl = remindersModel?.videoUrl.toString()

            // The "read more" span follows the length of the localised text.
            renderDescriptionAndSteps(mudra.description, mudra.steps, tintReadMoreWhite = false, readMoreSpanChars = 9)

            // Wait for the cipher to be ready before playing.
            lifecycleScope.launch {
                decryptionCipherJob?.join()
                checkPlayPreviewVideoFrom()
            }
            try {
                // optionlist is appended to, not replaced; the options then go into the model and
                // into prefs for the session flow.
                optionlist.addAll(mudra.songUrls)
                remindersModel!!.mudraSongUrl.addAll(optionlist)
                prefs.setDurationList(optionlist)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays uri as MP4 in a new player, replacing any earlier one, and loops the single item. The
     * listener is added after prepare, and its READY callback hides the HUD that PlayTheSongClick
     * showed.
     */
    private fun playPreviewSong(uri: Uri) {
        try {
            prefs.videoUrl = remindersModel?.videoUrl.toString()

            // Detaching the view before release keeps it from holding the old player.
            binding.playerView.player = null
            mediaPlayer.safeStopRelease()

            val trackSelector = DefaultTrackSelector(this)
            val loadControl = DefaultLoadControl()

            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector).setLoadControl(loadControl).build()
            binding.playerView.player = mediaPlayer

            binding.videoView.gone()
            binding.playerView.visible()

            val dataSourceFactory = DefaultDataSource.Factory(this)
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .setTag("session")
                .build()
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            val concatenatingMediaSource = ConcatenatingMediaSource()
            concatenatingMediaSource.addMediaSource(mediaSource)
            // true resets the position, so playback starts from the beginning of the item.
            mediaPlayer?.setMediaSource(concatenatingMediaSource, true)

            mediaPlayer?.prepare()

            binding.llPreviewLayer.gone()

            L.print(":// audiofocus granted thread")
            mediaPlayer?.addListener(this)
            mediaPlayer?.playWhenReady = true
            mediaPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays the local encrypted video through EncryptedFileDataSourceFactory with the cipher parts
     * built in onCreate. Callers join decryptionCipherJob first, but if its init failed the parts
     * stay null, the !! throws before a source is set, and the catch leaves nothing playing.
     */
    private fun playDownloadedVideo(videoPath: String) {
        try {
            L.print(":// playVideo downloaded video path -> $videoPath")

            binding.playerView.player = null
            mediaPlayer.safeStopRelease()

            val trackSelector = DefaultTrackSelector(this)
            val loadControl = DefaultLoadControl()

            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector).setLoadControl(loadControl).build()
            binding.playerView.player = mediaPlayer

            binding.videoView.gone()
            binding.playerView.visible()

            val dataSourceFactory = EncryptedFileDataSourceFactory(
                mCipher!!,
                mSecretKeySpec!!,
                mIvParameterSpec!!,
                BANDWIDTH_METER
            )

            DefaultExtractorsFactory()
            val inputUrl = Uri.parse(videoPath)
            val mediaItem = MediaItem.Builder().setUri(inputUrl).setMimeType("application/x-mpegURL")
                .setTag("session").build()
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            val concatenatingMediaSource = ConcatenatingMediaSource()
            concatenatingMediaSource.addMediaSource(mediaSource)
            mediaPlayer?.setMediaSource(concatenatingMediaSource, true)
            mediaPlayer?.prepare()

            binding.llPreviewLayer.gone()
            val mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

            L.print(":// audiofocus granted thread")
            mediaPlayer!!.addListener(this)
            mediaPlayer!!.playWhenReady = true
            mediaPlayer!!.repeatMode = Player.REPEAT_MODE_ONE
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lists the file names in the download folder on an IO thread into downloadedSongsNames. A
     * missing folder yields an empty set, since listFiles returns null for it; an exception keeps
     * the previous set.
     */
    private suspend fun queryAllDownLoadedSongs() {
        try {
            downloadedSongsNames = withContext(Dispatchers.IO) {
                val names = HashSet<String>()
                val rootDir = File(
                    Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator
                )
                rootDir.listFiles()?.forEach { names.add(it.name) }
                names
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the download button from two sources: the video file in the folder and a matching
     * stored record. File and record: shown as downloaded and disabled. File without record while
     * records exist or a download runs: the file is deleted unless a download runs, and
     * downloading is offered. File with no records and no running download: downloading is offered
     * at full opacity. No file: the button shows download.
     */
    private suspend fun checkIfSongIsDownloaded() {
        if (downloadedSongsNames?.contains(remindersModel?.name + ".mp4") == true) {
            val songs = storedSongs
            if (songs.size != 0 || App.DOWNLOADING_IN_PROGRESS) {
                var isSongFound = false
                for (song in songs) {
                    // Matching is by substring, so a record named "Calm Hands" also matches a
                    // mudra named "Calm".
                    if (song["Name"]!!.contains(remindersModel?.name.toString())) {
                        binding.pbDownloadStatus.visibility = View.GONE
                        binding.layDownload.visibility = View.VISIBLE
                        binding.layDownload.isEnabled = false
                        binding.layDownload.alpha = 0.3f
                        binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                        binding.download.text =
                            RemoteStringHelper.getString(this@MudrasDetailActivity, "str_Downloaded", R.string.str_Downloaded)
                        L.m("play", "SONG is FOUND in DB also so break true")
                        isSongFound = true
                        break
                    }
                }

                if (!isSongFound) {
                    // The file exists but has no download record: remove it unless a download is running.
                    withContext(Dispatchers.IO) {
                        val rootDir = File(
                            Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator
                        )
                        if (rootDir.exists()) {
                            val deleteFile = File(rootDir, remindersModel?.name + ".mp4")
                            if (deleteFile.exists() && !App.DOWNLOADING_IN_PROGRESS) {
                                deleteFile.delete()
                            }
                        }
                    }
                    binding.layDownload.visibility = View.VISIBLE
                    binding.layDownload.isEnabled = true
                    binding.download.text = RemoteStringHelper.getString(this@MudrasDetailActivity, "download", R.string.download)
                } else {
                    binding.imgDownload.setImageResource(R.drawable.ic_downloaded)
                    binding.download.text =
                        RemoteStringHelper.getString(this@MudrasDetailActivity, "str_Downloaded", R.string.str_Downloaded)
                }
            } else {
                withContext(Dispatchers.IO) { }
                binding.layDownload.visibility = View.VISIBLE
                binding.layDownload.isEnabled = true
                binding.layDownload.alpha = 1f
                binding.download.text = RemoteStringHelper.getString(this@MudrasDetailActivity, "download", R.string.download)
            }
        } else {
            binding.layDownload.visibility = View.VISIBLE
            binding.download.text = RemoteStringHelper.getString(this@MudrasDetailActivity, "download", R.string.download)
        }
    }

    /**
     * Online, the detail comes from the server. Offline, it hides the download button, parses the
     * stored record on an IO thread and applies it only while the activity is alive; with no
     * stored record the screen stays unfilled.
     */
    fun checkAssignData() {
        if (isNetworkAvailable()) {
            loadSongDetail()
            return
        }
        binding.layDownload.visibility = View.GONE

        lifecycleScope.launch {
            // A null result ends the coroutine without touching the screen.
            val offlineMudra = withContext(Dispatchers.IO) { parseOfflineMudra() } ?: return@launch
            if (!isFinishing && !isDestroyed) {
                applyOfflineMudra(offlineMudra)
            }
        }
    }

    /**
     * Requests the mudra detail. On a response with reminders it fills the model, prefs and text,
     * then starts two coroutines: one plays the video once the cipher job ends, the other checks
     * the download state once the stored-songs job ends. A failure only hides the HUD.
     */
    private fun loadSongDetail() {
        ProgressHUD.show(this)
        val api = GetRetrofit.api()!!
        songDetailCall = api.GetMusicDetailsAPI(MudraId, prefs.userToken, SearchFlag = fromSearch)
        songDetailCall!!.enqueue(object : Callback<MusicDetailsModel> {
            override fun onResponse(call: Call<MusicDetailsModel>, response: Response<MusicDetailsModel>) {
                try {
                    ProgressHUD.hide()
                    // A missing body or reminders returns right after the HUD is hidden, leaving
                    // the screen as it was.
                    val model = response.body()?.response?.reminders ?: return
                    remindersModel = model
                    lockFlag = model.lockFlag.toString()
                    binding.txtMudraType.text = model.aliasName
                    binding.txtMudraName.text = model.name
                    binding.songImage.load(model.image)
                    binding.imgDummy.load(model.mudraImage)

                    prefs.songName = model.name.toString()
                    prefs.songImageUrl = model.image.toString()
                    prefs.mudraImageUrl = model.mudraImage.toString()
                    prefs.videoUrl = model.videoUrl.toString()

                    // Description and steps use the same Caption/Type layout as the stored download records.
                    val gson = Gson()
                    val description = ArrayList<CaptionItem>()
                    // Gson turns the model lists into JSON so Caption and Type can be read by
                    // name; an item lacking either key throws, and the catch then skips the
                    // options, playback and download check below.
                    val desArray = JSONArray(gson.toJson(model.mudraDescription))
                    for (i in 0 until desArray.length()) {
                        val des = desArray.getJSONObject(i)
                        description.add(CaptionItem(des.getString("Caption"), des.getString("Type")))
                    }
                    val steps = ArrayList<CaptionItem>()
                    val stepsArray = JSONArray(gson.toJson(model.mudraSteps))
                    for (i in 0 until stepsArray.length()) {
                        val step = stepsArray.getJSONObject(i)
                        steps.add(CaptionItem(step.getString("Caption"), step.getString("Type")))
                    }
                    renderDescriptionAndSteps(description, steps, tintReadMoreWhite = false, readMoreSpanChars = null)

                    // These options reach the picker and startMudraSession through prefs.
                    optionlist.addAll(model.mudraSongUrl)
                    prefs.setDurationList(optionlist)

                    lifecycleScope.launch {
                        decryptionCipherJob?.join()
                        checkPlayPreviewVideoFrom()
                    }
                    lifecycleScope.launch {
                        storedSongsJob?.join()
                        queryAllDownLoadedSongs()
                        this@MudrasDetailActivity.checkIfSongIsDownloaded()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<MusicDetailsModel>, t: Throwable) {
                ProgressHUD.hide()
                t.printStackTrace()
            }
        })
    }

    /**
     * Plays the local video when the folder holds the mudra name plus .mp4; otherwise streams
     * prefs.videoUrl when online and not in a quick start session. It needs remindersModel set,
     * and callers join decryptionCipherJob first because the local branch decrypts.
     */
    suspend fun checkPlayPreviewVideoFrom() {
        // The download folder is scanned off the main thread.
        val downloadedVideoNames = withContext(Dispatchers.IO) {
            val names = HashSet<String>()
            val rootDir = File(
                Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator
            )
            rootDir.listFiles()?.forEach { names.add(it.name) }
            names
        }

        val mudraVideoName = remindersModel!!.name
        isSongDownloded = downloadedVideoNames.contains("$mudraVideoName.mp4")
        if (isSongDownloded) {
            val filelocation =
                "${Constants.androidScopedDir.absolutePath}${File.separator}.MudraSongs${File.separator}$mudraVideoName.mp4"
            val songPath = File(filelocation).absolutePath
            playDownloadedVideo(songPath)
        } else if (isNetworkAvailable() && !prefs.isThisQuickStartSession) {
            PlayTheSongClick(prefs.songName, prefs.videoUrl, binding.imgPausePlay)
        }
    }

    /**
     * From Android 13 the download starts without asking for storage permission; on older versions
     * it needs WRITE_EXTERNAL_STORAGE, and a grant from the request resumes it in
     * onRequestPermissionsResult.
     */
    fun downloadActionClicked() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                downloadSongAction()
            }
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                downloadSongAction()
            }
            else -> {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
                    ),
                    REQUEST_WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * A denied storage request for a download does nothing. For the request made in onCreate, the
     * detail loads whether or not access was granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                downloadSongAction()
            }
        } else if (requestCode == REQUEST_CHECK_WRITE_EXTERNAL_STORAGE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                checkAssignData()
                return
            }
            checkAssignData()
        }
    }

    /**
     * Asks UpdateLocation for a fix, then starts the session. When getLocation returns false with
     * GPS off, a dialog offers the settings screen or going on without location: Yes opens
     * settings and starts nothing, No starts the session. Otherwise the session starts right after
     * getLocation returns, so the coordinates are in prefs only if the callback has already run.
     */
    fun setLocationsSessionFlow() {
        try {
            val locationResult = object : GetLocationInterface {
                // Saves the fix as text in prefs, where beginSessionTask reads it.
                override fun onlocationResult(location: Location?) {
                    if (location != null) {
                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()
                        lifecycleScope.launch(Dispatchers.IO) { }
                    }
                }
            }
            myLocation = UpdateLocation()
            val location = myLocation!!.getLocation(this, locationResult)
            if (!location) {
                val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Assigned after create so the No button's lambda can dismiss the dialog.
                var alert: Dialog? = null
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(RemoteStringHelper.getString(this, "str_gps_disabled", R.string.str_gps_disabled))
                        .setCancelable(false)
                        .setPositiveButton(RemoteStringHelper.getString(this, "str_yes", R.string.str_yes)) { _, _ ->
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                        .setNegativeButton(RemoteStringHelper.getString(this, "str_no", R.string.str_no)) { _, _ ->
                            alert?.dismiss()
                            startMudraSession()
                        }
                    val dialog = builder.create()
                    alert = dialog
                    dialog.show()
                    return
                }
                startMudraSession()
                return
            }
            startMudraSession()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the duration before starting. A locked mudra without subscription opens the
     * subscription screen. With more than one option it shows the picker, with exactly one it
     * takes that one, and with none it does nothing. A null option list throws and is caught, so
     * nothing starts.
     */
    private fun startMudraSession() {
        try {
            if (lockFlag == "Y") {
                if (!isSubcribed) {
                    val intent = Intent(this, SubscriptionActivity::class.java)
                    intent.putExtra("navigate_to", "song_detail")
                    intent.putExtra("Id", MudraId)
                    startActivity(intent)
                    return
                }
                if (prefs.getDurationList()!!.size > 0) {
                    if (prefs.getDurationList()!!.size > 1) {
                        getCustomTime()
                        return
                    }
                    // The single option becomes the selection, just as a picker tap would set it.
                    Type = prefs.getDurationList()!![0].type
                    newSongUrl = prefs.getDurationList()!![0].url
                    newduration = prefs.getDurationList()!![0].duration
                    selectStartSession()
                }
            } else {
                if (!prefs.getDurationList()?.isEmpty()!!) {
                    if (prefs.getDurationList()!!.size > 1) {
                        getCustomTime()
                        return
                    }
                    Type = prefs.getDurationList()!![0].type
                    newSongUrl = prefs.getDurationList()!![0].url
                    newduration = prefs.getDurationList()!![0].duration
                    selectStartSession()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Online, it applies the lock and subscription check and calls startSession without finishing.
     * Offline, it sets the session type, opens the timer screen when FTQ_HeartRateBolFlag is set
     * or the video session otherwise, and finishes.
     */
    fun selectStartSession() {
        if (isNetworkAvailable()) {
            if (lockFlag == "Y") {
                if (!isSubcribed) {
                    val subscriptionActvity: Class<*> = SubscriptionActivity::class.java
                    val intent = Intent(this, subscriptionActvity)
                    intent.putExtra("navigate_to", "song_detail")
                    intent.putExtra("Id", MudraId)
                    startActivity(intent)
                } else {
                    startSession()
                }
            } else {
                startSession()
            }
        } else {

            if (remindersModel?.musicCategory == "Chants") {
                prefs.sessionType = "ChantsSession"
            } else if (remindersModel?.musicCategory == "Music") {
                prefs.sessionType = "MusicSession"
            } else if (remindersModel?.musicCategory == "GuidedMusic") {
                prefs.sessionType = "GuidedSession"
            }

            if ((prefs.FTQ_HeartRateBolFlag && prefs.FTQ_StateOfMindBolFlag) || prefs.FTQ_HeartRateBolFlag) {
                prefs.sessionBg = remindersModel?.image.toString()
                val intent = Intent(this, SetTimerActivity::class.java)
                intent.putExtra("from_class", "mudra_detail")
                intent.putExtra("Name", remindersModel?.name)
                startActivity(intent)

            } else {
                prefs.sessionStartTime = getDeviceTimeStamp()
                prefs.songId = MudraId
                prefs.songDurationInSeconds = convertToSeconds(newduration)
                prefs.mudraAliasName = remindersModel?.aliasName.toString()
                prefs.songUrl = newSongUrl
                prefs.songLoopFlag = remindersModel?.loopFlag.toString()
                prefs.songPrice = remindersModel?.price.toString()
                prefs.songDurationExceptionFlag = remindersModel?.durationExceptionFlag.toString()
                prefs.songCategory = remindersModel?.musicCategory.toString()
                prefs.sessionBg = prefs.songImageUrl
                prefs.songName = prefs.songName
                prefs.playAudio = prefs.songName + Type

                val intent = Intent(Intent(this, MudrasVideoSessionActivity::class.java))
                intent.putExtra("LyricsUrl", "")
                intent.putExtra("song_bg_url", prefs.songImageUrl)
                try {
                    intent.putExtra("from_class", getIntent().getStringExtra("from_class"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * Copies the model and the chosen option into prefs, releases the preview player and opens the
     * session. A deep link opens the video session directly with the lyrics; coming from meditate
     * with either question flag set opens the timer screen; every other case goes to
     * beginSessionTask. The activity is not finished here.
     */
    private fun startSession() {
        try {
            prefs.songName = remindersModel?.name.toString()
            prefs.videoUrl = remindersModel?.videoUrl.toString()
            prefs.songImageUrl = remindersModel?.image.toString()
            prefs.mudraImageUrl = remindersModel?.mudraImage.toString()
            if (mediaPlayer != null) {
                binding.playerView.player = null
                mediaPlayer.safeStopRelease()
                mediaPlayer = null
            }

            currentlyPlayingSong = null

            if (remindersModel?.musicCategory == "Chants") {
                prefs.sessionType = "ChantsSession"
            } else if (remindersModel?.musicCategory == "Music") {
                prefs.sessionType = "MusicSession"
            } else if (remindersModel?.musicCategory == "GuidedMusic") {
                prefs.sessionType = "GuidedSession"
            }

            prefs.sessionStartTime = getDeviceTimeStamp()
            prefs.songId = MudraId
            prefs.songDurationInSeconds = convertToSeconds(newduration)
            prefs.mudraAliasName = remindersModel?.aliasName.toString()
            prefs.songUrl = newSongUrl
            prefs.songLoopFlag = remindersModel?.loopFlag.toString()
            prefs.songPrice = remindersModel?.price.toString()
            prefs.songDurationExceptionFlag = remindersModel?.durationExceptionFlag.toString()
            prefs.songCategory = remindersModel?.musicCategory.toString()

            // An ACTION_VIEW intent means this screen was opened from a deep link.
            if (Intent.ACTION_VIEW == intent.action) {
                prefs.sessionBg = remindersModel?.image.toString()
                val intent = Intent(applicationContext, MudrasVideoSessionActivity::class.java)
                intent.putExtra("LyricsUrl", remindersModel?.lyrics)
                intent.putExtra("from_class", "start_guided_meditations")
                intent.putExtra("song_bg_url", remindersModel?.image)
                startActivity(intent)
            } else {
                if (isFromMeditate) {
                    // The session begins at once only when both question flags are off; either
                    // flag routes to the timer screen.
                    if (!prefs.FTQ_HeartRateBolFlag && !prefs.FTQ_StateOfMindBolFlag) {
                        beginSessionTask()
                    } else {
                        prefs.sessionBg = remindersModel?.image.toString()
                        val intent = Intent(this, SetTimerActivity::class.java)
                        intent.putExtra("from_class", "mudra_detail")
                        intent.putExtra("Name", remindersModel?.name)
                        startActivity(intent)
                    }
                } else {
                    beginSessionTask()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the session values to startMeditations, reading most of them from prefs, so
     * startSession and the location callback must have written them first. Both the category and
     * the offline session type are "mudra_session".
     */
    private fun beginSessionTask() {
        L.m("loc", "Begin Task")
        try {

            prefs.sessionBg = remindersModel?.image.toString()

            //MUDRAS Flow Saving values here and passing the values in Startmeditations
            var musicCategory = "mudra_session"
            var offlineSessionType = "mudra_session"
            val userToken = prefs.userToken
            val latitude = prefs.latitude
            val longitude = prefs.longitude
            val city = prefs.city
            val songId = prefs.songId
            val challengeId = prefs.challengeId
            val songName = prefs.songName
            val songCategory = prefs.songCategory
            val hearRateStartValue = prefs.hearRateStartValue
            val emojiStartMood = prefs.emojiStartMood
            val sessionStartTime = prefs.sessionStartTime
            val lyrics = remindersModel?.lyrics ?: ""
            val sessionBg = prefs.sessionBg
            startMeditations(
                this,
                userToken,
                latitude,
                longitude,
                city,
                songId,
                challengeId,
                songName,
                songCategory,
                hearRateStartValue,
                emojiStartMood,
                sessionStartTime,
                musicCategory,
                offlineSessionType,
                lyrics,
                sessionBg
            )
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    /**
     * The progress receiver is registered only while resumed; broadcasts sent while paused reach
     * nothing here, so the chain that queues the next audio file only advances while this screen
     * is in front.
     */
    public override fun onResume() {
        try {
            super.onResume()
            val filter = IntentFilter("update_download_status")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(updateProgressReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onPause() {
        super.onPause()
        try {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First call: marks playback as started, shows the HUD and builds the preview player. Later
     * calls pause the existing player and resume it; if it is gone, a no-connection toast is shown
     * and the activity finishes.
     */
    fun PlayTheSongClick(songNameVal: String, songUrlVal: String, pauseButton: ImageView) {
        L.m("pre", "Lockflag $lockFlag isSubscrid $isSubcribed")

        currentlyPlayingSong = songNameVal
        if (mediaPlayer != null) {
            if (mediaPlayer!!.playWhenReady) {
                L.m("play", "Player is playing so Paused")
                mediaPlayer!!.playWhenReady = false
            }
        }

        // isSongPlaying stays true until STATE_ENDED or a failed start, so this branch reuses the
        // existing player.
        if (isSongPlaying) {
            if (mediaPlayer == null) {
                toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
                finish()
            } else {
                mediaPlayer!!.playWhenReady = true
            }
        } else {
            isSongPlaying = true

            try {
                L.m("play", "Buffer online  $songUrlVal")
                ProgressHUD.show(this)
                val songPath = songUrlVal
                playPreviewSong(Uri.parse(songPath))
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("play", e.message.toString())
                isSongPlaying = false
            }
        }
    }

    // region Player.Listener implementation
    override fun onIsLoadingChanged(isLoading: Boolean) {
        L.print(":// Override onIsLoadingChanged $isLoading")
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        L.print(":// Override onLoadingChanged $isLoading")
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onRepeatModeChanged(repeatMode: Int) {
        L.print(":// Override onRepeatModeChanged $repeatMode")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    /**
     * Both state callbacks read the other value from the player and share handlePlayerStateChange;
     * without a player the state counts as idle.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        val state = mediaPlayer?.playbackState ?: Player.STATE_IDLE
        handlePlayerStateChange(playWhenReady, state)
    }

    /** Shared logic for ready/ended state changes. */
    private fun handlePlayerStateChange(playWhenReady: Boolean, playbackState: Int) {
        try {
            L.print(":// Player state changed => playWhenReady=$playWhenReady state=$playbackState")
            when (playbackState) {
                // ENDED stops the player and clears isSongPlaying, so the next PlayTheSongClick
                // builds a new player.
                Player.STATE_ENDED -> {
                    mediaPlayer?.playWhenReady = false
                    mediaPlayer?.stop()
                    isSongPlaying = false
                }
                // READY hides the HUD shown when playback was requested.
                Player.STATE_READY -> ProgressHUD.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val playWhenReady = mediaPlayer?.playWhenReady == true
        handlePlayerStateChange(playWhenReady, playbackState)
    }

    /**
     * A playback error only hides the HUD; the player is kept and isSongPlaying is unchanged.
     */
    override fun onPlayerError(error: PlaybackException) {
        try {
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // endregion

    private fun downloadSongAction() {
        try {
            // Shows the progress bar and starts the video download of the shown mudra under its
            // plain name.
            binding.pbDownloadStatus.visibility = View.VISIBLE
            downloadByDownLoadManager(
                remindersModel?.androidUrl.toString(),
                remindersModel?.videoUrl.toString(),
                remindersModel?.name.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the first file of a download: the video, saved as songName.mp4 from videoUrl. The
     * record map goes to DownloadIntentService with ShowName "Y" so the video is listed in
     * Downloads; an EndingBell mudra sends an empty map. The audio files follow through the
     * progress receiver.
     */
    private fun downloadByDownLoadManager(url: String, videoUrl: String, songName: String) {
        try {
            binding.layDownload.isClickable = false
            binding.layDownload.visibility = View.VISIBLE
            binding.layDownload.isEnabled = false
            val rootDir = File(
                Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator
            )
            val songAdditionalDetails = HashMap<String, String>()
            // EndingBell mudras get no record details in the map.
            if (remindersModel?.musicCategory != "EndingBell") {

                val audioFileUrl =
                    Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator + songName + ".mp3"
                val videoFileUrl =
                    Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator + songName + ".mp4"

                songAdditionalDetails["Id"] = MudraId
                songAdditionalDetails["Price"] = remindersModel?.price.toString()
                songAdditionalDetails["MusicCategory"] =
                    remindersModel?.musicCategory.toString()
                songAdditionalDetails["DurationExceptionFlag"] = remindersModel?.durationExceptionFlag.toString()
                songAdditionalDetails["Duration"] = remindersModel?.duration?.replace(":", ".").toString()
                songAdditionalDetails["DurationTxt"] = remindersModel?.durationTxt.toString()
                songAdditionalDetails["Image"] = remindersModel?.image.toString()
                songAdditionalDetails["MudraImage"] = remindersModel?.mudraImage.toString()
                songAdditionalDetails["LoopFlag"] = remindersModel?.loopFlag.toString()
                songAdditionalDetails["Name"] = remindersModel?.name.toString()
                songAdditionalDetails["AliasName"] = remindersModel?.aliasName.toString()
                songAdditionalDetails["Description"] = remindersModel?.description.toString()

                val gson = Gson() //All Array List in RemindersModel Class Need converted to Gsonformat
                val des: String = gson.toJson(remindersModel?.mudraDescription)
                songAdditionalDetails["MudraDescription"] = des
                val step: String = gson.toJson(remindersModel?.mudraSteps)
                songAdditionalDetails["MudraSteps"] = step
                val urls: String = gson.toJson(remindersModel?.mudraSongUrl)
                songAdditionalDetails["MudraSongUrl"] = urls
                songAdditionalDetails["AndroidAudioUrl"] = audioFileUrl
                songAdditionalDetails["AndroidVideoUrl"] = videoFileUrl
                songAdditionalDetails["ShowName"] = "Y" //To Show the Name in Downloads list
            }
            downloadedSongsNames!!.add(songName)
            downloadCount = remindersModel!!.mudraSongUrl.size

            var uism = "true"
            startService(
                Intent(this, DownloadIntentService::class.java)
                    .putExtra("DOWNLOAD_PATH", rootDir.absolutePath)
                    .putExtra("FILE_NAME", songName + ".mp4")
                    .putExtra("FILE_URL", videoUrl)
                    .putExtra("song_details", songAdditionalDetails)
                    .putExtra("ISMUDRA", uism)
            )
            // The video plus one audio file per duration option.
            d_remianCount = ++downloadCount

            val downloadedUri = Uri.withAppendedPath(Uri.fromFile(rootDir), "$songName.mp4")
            L.m("play", "place where its downloaded $downloadedUri")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts one audio download, saved as songName.mp3 from url, where songName is the mudra name
     * plus the option type. The record matches the video's except that it has no MudraImage,
     * ShowName is "N", and the flag sent is ISADDDETAIL instead of ISMUDRA. The counters are left
     * to updateProgressReceiver.
     */
    fun downloadByDownLoadManagermp3(url: String, videoUrl: String, songName: String) {
        try {
            binding.layDownload.isClickable = false
            binding.layDownload.visibility = View.VISIBLE
            binding.layDownload.isEnabled = false
            val rootDir = File(
                Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator
            )
            val songAdditionalDetails = HashMap<String, String>()
            if (remindersModel?.musicCategory != "EndingBell") {

                val audioFileUrl =
                    Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator + songName + ".mp3"
                val videoFileUrl =
                    Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator + songName + ".mp4"

                songAdditionalDetails["Id"] = MudraId
                songAdditionalDetails["Price"] = remindersModel?.price.toString()
                songAdditionalDetails["MusicCategory"] =
                    remindersModel?.musicCategory.toString()
                songAdditionalDetails["DurationExceptionFlag"] =
                    remindersModel?.durationExceptionFlag.toString()
                songAdditionalDetails["Duration"] = remindersModel?.duration?.replace(":", ".").toString()
                songAdditionalDetails["DurationTxt"] = remindersModel?.durationTxt.toString()
                songAdditionalDetails["Image"] = remindersModel?.image.toString()
                songAdditionalDetails["LoopFlag"] = remindersModel?.loopFlag.toString()
                songAdditionalDetails["Name"] = remindersModel?.name.toString()
                songAdditionalDetails["AliasName"] = remindersModel?.aliasName.toString()
                songAdditionalDetails["Description"] = remindersModel?.description.toString()

                val gson = Gson() //All Array List in RemindersModel Class Need converted to Gsonformat
                val des: String = gson.toJson(remindersModel?.mudraDescription)
                songAdditionalDetails["MudraDescription"] = des
                val step: String = gson.toJson(remindersModel?.mudraSteps)
                songAdditionalDetails["MudraSteps"] = step
                val urls: String = gson.toJson(remindersModel?.mudraSongUrl)
                songAdditionalDetails["MudraSongUrl"] = urls
                songAdditionalDetails["AndroidAudioUrl"] = audioFileUrl
                songAdditionalDetails["AndroidVideoUrl"] = videoFileUrl
                songAdditionalDetails["ShowName"] = "N" //Audio files stay hidden in the Downloads list
            }
            var uism = "false"
            startService(
                Intent(this, DownloadIntentService::class.java)
                    .putExtra("DOWNLOAD_PATH", rootDir.absolutePath)
                    .putExtra("FILE_NAME", "$songName.mp3")
                    .putExtra("FILE_URL", url)
                    .putExtra("song_details", songAdditionalDetails)
                    .putExtra("ISADDDETAIL", uism)
            )

            val downloadedUri = Uri.withAppendedPath(Uri.fromFile(rootDir), "$songName.mp3")
            L.m("play", "place where its downloaded $downloadedUri")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends a new description block to llDesContainer on every call and fills the steps list.
     * The short form shows the first DESCRIPTION caption followed by the read-more text; tapping
     * that text swaps it for the full list. The steps are also saved to prefs.mudraStepsList as a
     * JSON array of Caption and Type objects.
     */
    private fun renderDescriptionAndSteps(
        description: List<CaptionItem>,
        steps: List<CaptionItem>,
        tintReadMoreWhite: Boolean,
        readMoreSpanChars: Int?,
    ) {
        val inflater = LayoutInflater.from(binding.llDesContainer.context)

        val descriptionView =
            inflater.inflate(
                R.layout.layout_mudra_description,
                binding.llDesContainer,
                false
            )

        val recyclerView =
            descriptionView
                .findViewById<RecyclerView>(R.id.recyclerDes)

        val txtDes: TextView =
            descriptionView
                .findViewById(R.id.txtDes)

        val mudraTitle =
            descriptionView
                .findViewById<TextView>(R.id.txtTitle)


        binding.llDesContainer.addView(descriptionView)

        val subDesArrayList = ArrayList<HashMap<String, String>>()

        // "Read more" expands the full description into the list below the text.
        val myClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                subDesArrayList.clear()
                for (item in description) {
                    // Expanding lists every item, the first DESCRIPTION included, because the
                    // text that showed it is hidden below.
                    val map = HashMap<String, String>()
                    map["Caption"] = item.caption
                    map["Type"] = item.type
                    subDesArrayList.add(map)
                }
                recyclerView.layoutManager = LinearLayoutManager(this@MudrasDetailActivity, RecyclerView.VERTICAL, false)
                recyclerView.adapter = StepsAdapter(subDesArrayList, this@MudrasDetailActivity, callbackListener)
                recyclerView.visibility = View.VISIBLE
                mudraTitle.visibility = View.VISIBLE
                txtDes.visibility = View.GONE
            }
        }

        // Find the first item whose Type == "DESCRIPTION"
        val firstDesc = description.firstOrNull { it.type == "DESCRIPTION" }

        // With no DESCRIPTION item, txtDes keeps its layout text and no read-more link exists.
        if (firstDesc != null) {
            // Make TextView support clickable spans (required for Spannable clicks)
            txtDes.movementMethod = LinkMovementMethod.getInstance()

            val readMoreText =
                RemoteStringHelper.getString(this, "str_read_more", R.string.str_read_more)

            // Compute start index for the span based on the readMoreText length
            val fullText = firstDesc.caption + " " + readMoreText
            val spannableResultText = SpannableString(fullText)
            // The span covers all of readMoreText. Example: caption "Sit calmly" (10 chars) plus
            // " " plus a 9-char text gives 20 chars, so the span covers 11..20. startIndex must
            // not be negative, or setSpan throws.
            val startIndex = fullText.length - readMoreText.length

            // Attach the clickable span (handles actual click)
            spannableResultText.setSpan(
                myClickableSpan,
                startIndex,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Optionally color the "Read More" portion
            if (tintReadMoreWhite) {
                val readMoreColor = Color.WHITE
                spannableResultText.setSpan(
                    ForegroundColorSpan(readMoreColor),
                    startIndex,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            txtDes.text = spannableResultText
        }

        val stepsArrayList = ArrayList<HashMap<String, String>>()

        val array = JSONArray()
        for (obj in steps) {
            val objHashMap = HashMap<String, String>()
            objHashMap["Caption"] = obj.caption
            objHashMap["Type"] = obj.type
            stepsArrayList.add(objHashMap)

            val jsonObject = JSONObject()
            jsonObject.put("Caption", obj.caption)
            jsonObject.put("Type", obj.type)
            array.put(jsonObject)
        }
        // Stored with the same Caption and Type keys as the download records use.
        prefs.mudraStepsList = array.toString()


        val stepsItemAdapter =
            StepsAdapter(stepsArrayList, this, callbackListener)

        binding.recyclerSteps.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerSteps.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(
                this,
                R.anim.layout_animation
            )
        binding.recyclerSteps.itemAnimator = DefaultItemAnimator()
        binding.recyclerSteps.adapter = stepsItemAdapter
        // Disabled so the list scrolls together with its parent.
        binding.recyclerSteps.isNestedScrollingEnabled = false
    }



    /**
     * Lists duration options in the picker and writes the tapped one into Type, newSongUrl and
     * newduration.
     */
    inner class OptionRecyclerAdapter(val items: List<RemindersModel.MudraSongModel>) :
        RecyclerView.Adapter<OptionRecyclerAdapter.ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_option_row, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * A row shows the tick when an option has been picked and its duration equals the
             * picked one, so two options with the same duration would both show it.
             */
            fun bind(item: RemindersModel.MudraSongModel) {
                // Mark the previously selected option
                if (newSongUrl.length > 0 && newduration == item.duration) {
                    itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.GONE
                }


                itemView.findViewById<RelativeLayout>(R.id.lay_item).setOnClickListener { v ->
                    onOptionItemClick(this@MudrasDetailActivity, this@ViewHolder, item, this@OptionRecyclerAdapter, v)
                }

                itemView.findViewById<TextView>(R.id.name).text = item.durationTxt
            }

            /**
             * Ticks the tapped row at once and stores its values, then refreshes the row of the
             * earlier pick so its bind hides the tick. The earlier row is the first one with the
             * old duration; nothing is refreshed on the first pick or when the same row is tapped
             * again.
             */
            private fun onOptionItemClick(
                activity: MudrasDetailActivity,
                holder: ViewHolder,
                model: RemindersModel.MudraSongModel,
                adapter: OptionRecyclerAdapter,
                v: View,
            ) {
                val selectedOptionBackup = activity.newduration
                val selectedImageBckup = activity.newSongUrl

                holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.VISIBLE

                activity.Type = model.type
                activity.newSongUrl = model.url
                activity.newduration = model.duration


                if (selectedImageBckup.length > 0) {
                    var previousImage = -1

                    for ((index, image) in adapter.items.withIndex()) {
                        if (image.duration == selectedOptionBackup) {
                            previousImage = index

                            break
                        }
                    }

                    if (previousImage != -1 && previousImage != holder.bindingAdapterPosition) {
                        // Notify the adapter that the previous selection has changed
                        adapter.notifyItemChanged(previousImage)
                    }
                }
            }
        }
    }

}
