/*
 * Shows one playlist's details and lets the user download or copy it. The playlist id comes from a
 * deep link's Id or id query parameter, or from a PlaylistId extra. loadPlayListDetail posts that
 * id to the backend, reads the first Users entry into fields, colors the header and fills
 * collectionsSongsDetails, which CollectionDetailAdapter then displays. A download click may first
 * check an entitlement, then layDownloadClicked checks network and storage permission, and
 * downloadSongAction starts one service request per song from that same list. Progress returns
 * through local broadcasts that updateProgressReceiver applies only while the activity is resumed.
 * copyPlayList posts a copy request and reloads the details on success; both network calls run in
 * lifecycleScope with the POST on Dispatchers.IO.
 */
package com.milerex.tracker.android.collection

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import coil.imageLoader
import coil.request.ImageRequest

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.collection.adapter.CollectionDetailAdapter
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCollectionDetailsBinding
import com.milerex.tracker.android.downloads.MultipleFileDownloadIntentService
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.shareWithoutBG
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CollectionDetailsActivity : BaseActivity() {

    /**
     * Set in onCreate from the deep link query or the PlaylistId extra; it is sent with both POST
     * calls, put on every download intent, and matched against the PlaylistId of incoming status
     * broadcasts.
     */
    lateinit var playlistId: String
    /**
     * Assigned from the first Users entry on each successful detail load; being lateinit, it
     * throws if read before that load has completed.
     */
    lateinit var collectioin_flag: String
    /**
     * Read by the share click; before the first successful load the read throws, and the click's
     * try block catches it, so nothing is shared.
     */
    lateinit var collectionName: String
    lateinit var newsong_add_flag: String
    lateinit var shareTxt: String
    private lateinit var binding: ActivityCollectionDetailsBinding
    /**
     * True only when onCreate received an ACTION_VIEW intent carrying data; it switches the id
     * source to the query string and makes back navigation restart Home.
     */
    private var isOpenedFromPush = false
    /**
     * From the STAY_IN extra, read only on the deep-link path; when true, back just finishes even
     * on a deep-linked screen.
     */
    private var stayIn = false
    /**
     * Sent as SearchFlag in the detail request; it stays "N" unless a deep-link intent carries
     * FROM_SEARCH.
     */
    var fromSearch: String = "N"
        private set
    /**
     * One map per song, keyed Id, Name, Duration, DurationTxt, AndroidUrl, Image, LoopFlag, Price,
     * DurationExceptionFlag, MusicCategory, Description and NewSongAddedFlag. loadPlayListDetail
     * clears and refills it, passes it to CollectionDetailAdapter, and downloadSongAction reads it
     * again.
     */
    val collectionsSongsDetails = ArrayList<HashMap<String, String>>()
    /**
     * Ties the storage permission request in layDownloadClicked to the branch in
     * onRequestPermissionsResult.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 3001

    /**
     * Kept so each new call can cancel the one still running; both jobs live in lifecycleScope and
     * end with the activity.
     */
    private var playListDetailJob: Job? = null
    private var copyPlayListJob: Job? = null


    // Lifecycle-safe coroutine: auto-cancels when Activity is destroyed
    private fun copyPlayList() {
        // A copy still in flight is cancelled; because withContext does not resume a cancelled
        // coroutine normally, the old job skips its result handling and the new one owns the HUD
        // and the button.
        copyPlayListJob?.cancel()
        copyPlayListJob = lifecycleScope.launch {
            // The HUD and the dimmed, disabled button stay until the request returns; this code
            // runs on the main thread because lifecycleScope dispatches there.
            ProgressHUD.show(this@CollectionDetailsActivity)
            binding.layPlaylist.alpha = 0.3f
            binding.layPlaylist.isEnabled = false

            // Only the POST runs on the IO dispatcher; any exception there yields null, which
            // skips straight to the button restore below.
            val responseData = withContext(Dispatchers.IO) {
                try {
                    val postAddPlaylist = PostHelper()
                    val pairs = HashMap<String, String>()
                    pairs["UserId"] = prefs.userToken
                    pairs["PlaylistId"] = playlistId
                    val res = postAddPlaylist.performPostCall(
                        "https://api.app-backend.example/v3/public/playlist/copyplaylists",
                        pairs,
                        App.APP_CONTEXT
                    )
                    L.m("res", "res detail res $res")
                    res
                } catch (e: Exception) {
                    null
                }
            }

            try {
                // Hidden before parsing, so a malformed body, which throws into the catch below,
                // does not leave the HUD showing.
                ProgressHUD.hide()
                if (responseData != null) {
                    val obj = JSONObject(responseData)
                    val response_obj = obj.getJSONObject("response")
                    // The body must be shaped like {"response":{"success":"Y"}}; any other value
                    // gives no message and no reload.
                    if (response_obj.getString("success") == "Y") {
                        Toast.makeText(
                            this@CollectionDetailsActivity,
                            RemoteStringHelper.getString(
                                this@CollectionDetailsActivity,
                                "added_to_playlist",
                                R.string.added_to_playlist
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Reloads so the screen reflects the copy; loadPlayListDetail launches its
                        // own coroutine and returns at once, so this coroutine does not wait for
                        // it.
                        if (isNetworkAvailable(this@CollectionDetailsActivity)) {
                            loadPlayListDetail()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs on every outcome, failed or not. The flag still holds the value from the
            // previous detail load, because the reload above has not finished yet. With "N" the
            // button stays dimmed and disabled; with any other value, including the initial empty
            // string, it is re-enabled.
            if (copyPlaylistFlag != "N") {
                binding.layPlaylist.alpha = 1f
                binding.layPlaylist.isEnabled = true
            }
        }
    }

    /**
     * CopyPlaylistFlag from the last detail load; "N" keeps the add-to-playlist button dimmed and
     * disabled.
     */
    internal var copyPlaylistFlag: String? = ""
    /**
     * Hex color digits without the leading '#', taken from the ColorCode extra and, in the DARK
     * theme, from the server. The dark gradient prepends a two-digit alpha to this value, which
     * forms a #AARRGGBB string only when it holds six digits.
     */
    internal var colorCode=""


    // Offering details
    var OfferingId: String = ""
    /**
     * OfferingId and EntitlementId are copied from the detail response and default to empty when
     * the keys are absent.
     */
    var EntitlementId: String = ""
    /**
     * When both download ids are non-empty, a download click needs DownloadEntitlementId before it
     * starts; otherwise the click opens RevenueCatSubscriptionActivity with these two ids.
     */
    var DownloadOfferingId: String = ""
    var DownloadEntitlementId: String = ""

    /**
     * Starts one MultipleFileDownloadIntentService request per song in collectionsSongsDetails,
     * all into the scoped download directory, then stores playlistId in
     * prefs.downloadedPlayListDetails. With an empty list the toast still shows and the id is
     * still stored.
     */
    private fun downloadSongAction() {
        try {
            L.print(":// getValue from the list if " + collectionsSongsDetails.size)

            val downloadPath = File(Constants.getAndroidScopedDir().absolutePath + File.separator)

            try {
                toast(
                    this@CollectionDetailsActivity,
                    RemoteStringHelper.getString(
                        this@CollectionDetailsActivity,
                        "starting_download",
                        R.string.starting_download
                    )
                )
                // Each entry is marked ShowName = "N" in place, which changes the map stored in
                // collectionsSongsDetails.
                for (xsd in 0 until collectionsSongsDetails.size) {
                    val rowItemNew = collectionsSongsDetails[xsd]
                    rowItemNew["ShowName"]="N"
                    L.print(":// downloadSongAction rowItem $rowItemNew")

                    // getting only name from total path
                    val nm = rowItemNew["Name"]!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    // The file name is the last non-empty segment of Name plus .mp3: "a/b/calm"
                    // gives "calm.mp3", and a trailing slash is dropped first, so "a/b/" gives
                    // "b.mp3". A missing Name throws at its !!, and the catch below ends the loop.
                    // Songs already started keep going, and prefs is not updated.
                    startService(
                        Intent(
                            this@CollectionDetailsActivity,
                            MultipleFileDownloadIntentService::class.java
                        )
                            .putExtra("DOWNLOAD_PATH", downloadPath.absolutePath)
                            .putExtra("FILE_NAME", nm[nm.size - 1] + ".mp3")
                            .putExtra("FILE_URL", rowItemNew["AndroidUrl"])
                            .putExtra("PLAYLIST_ID", playlistId)
                            .putExtra("song_details", rowItemNew)
                    )
                }
                // Reached only when every song was handed to the service; onCreate later splits
                // this preference on '@' to decide whether the button shows as downloaded.
                prefs.downloadedPlayListDetails = playlistId
            } catch (e: Exception) {
                L.m("res", "error ${e.message}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passed to CollectionDetailAdapter; its updatePlayList is empty, so any playlist update the
     * adapter reports is not acted on here.
     */
    var callbackListener: ICallBack = object : ICallBack {
        override fun updatePlayList(
            songId: String,
            playlistId: String,
            type: String,
            completeDetails: HashMap<String, Any>,
            index: Int
        ) {
        }
    }

    /**
     * Handles update_download_status broadcasts while registered between onResume and onPause.
     * Broadcasts for another playlist are ignored. For this playlist, download_completed = "Y"
     * shows the downloaded state, and any other value shows the progress bar with the button
     * dimmed and unclickable.
     */
    private val updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.print(":// updateProgressReceiver called ")
                if (intent.hasExtra("PlaylistId") && (intent.getStringExtra("PlaylistId") == playlistId)) {
                    if (intent.hasExtra("download_completed") && (intent.getStringExtra("download_completed") == "Y")) {
                        // Final state: the progress bar hides and the label reads downloaded,
                        // while the button stays dimmed and unclickable.
                        binding.pbDownloadStatus.visibility = View.GONE
                        binding.download.isClickable = false
                        binding.download.visibility = View.VISIBLE
                        binding.download.alpha = 0.3f
                        binding.download.text = RemoteStringHelper.getString(this@CollectionDetailsActivity, "str_Downloaded", R.string.str_Downloaded)
                    } else {
                        binding.download.isClickable = false
                        binding.download.alpha = 0.3f
                        binding.pbDownloadStatus.visibility = View.VISIBLE
                    }
                } else if (!intent.hasExtra("PlaylistId")) {
                    binding.pbDownloadStatus.visibility = View.GONE
                    // A broadcast without a PlaylistId unregisters this receiver. Updates then
                    // stop until the next onResume registers it again.
                    LocalBroadcastManager.getInstance(this@CollectionDetailsActivity).unregisterReceiver(this)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When the screen came from a deep link and STAY_IN was not set, back starts Home as a new
     * task that clears the current one, passing navigate_to = show_home. In every other case back
     * just finishes.
     */
    private fun handleBackNavigation() {
        if (isOpenedFromPush && !stayIn) {
            val intent = Intent(this@CollectionDetailsActivity, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }


    // Lifecycle-safe coroutine: auto-cancels when Activity is destroyed
    private fun loadPlayListDetail() {
        // Fetches the playlist, fills collectionsSongsDetails and rebuilds the list adapter; a
        // load already running is cancelled first, so only the latest response is applied.
        playListDetailJob?.cancel()
        playListDetailJob = lifecycleScope.launch {
            ProgressHUD.show(this@CollectionDetailsActivity)

            // SearchFlag carries fromSearch. Network or IO errors yield null, which leaves the
            // screen unchanged once the HUD is hidden.
            val responseData = withContext(Dispatchers.IO) {
                try {
                    val postehelper = PostHelper()
                    val pairs = HashMap<String, String>()
                    pairs["UserId"] = prefs.userToken
                    pairs["PlaylistId"] = playlistId
                    pairs["SearchFlag"] = fromSearch

                    val res = postehelper.performPostCall(
                        "https://api.app-backend.example/v3/public/playlist/getplaylistdetails",
                        pairs,
                        App.APP_CONTEXT
                    )
                    L.m("res", "res detail res $res")
                    res
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.m("res", " error ${e.message}")
                    null
                }
            }

            try {
                ProgressHUD.hide()
                if (responseData != null) {
                    val obj = JSONObject(responseData)
                    val response_obj = obj.getJSONObject("response")
                    if (response_obj.getString("success") == "Y") {
                        // Only the first Users entry is read; an empty array makes
                        // getJSONObject(0) throw into the outer catch, so nothing on screen
                        // changes.
                        val playlistArr = response_obj.getJSONArray("Users")

                        //getting offering and entitlement ids
                        OfferingId = if (playlistArr.getJSONObject(0).has("OfferingId")) {
                            playlistArr.getJSONObject(0).getString("OfferingId")
                        } else {
                            ""
                        }
                        EntitlementId = if (playlistArr.getJSONObject(0).has("EntitlementId")) {
                            playlistArr.getJSONObject(0).getString("EntitlementId")
                        } else {
                            ""
                        }

                        //getting download offering and download entitlement ids
                        DownloadOfferingId = if (playlistArr.getJSONObject(0).has("DownloadOfferingId")) {
                            playlistArr.getJSONObject(0).getString("DownloadOfferingId")
                        } else {
                            ""
                        }
                        // The download entitlement check needs both download ids, so if either key
                        // is missing, downloads start without it.
                        DownloadEntitlementId = if (playlistArr.getJSONObject(0).has("DownloadEntitlementId")) {
                            playlistArr.getJSONObject(0).getString("DownloadEntitlementId")
                        } else {
                            ""
                        }

                        // These five keys are required. A missing one throws into the outer catch,
                        // which skips the theming, the song list and the adapter for this load.
                        collectioin_flag = playlistArr.getJSONObject(0).getString("CollectionsFlag")
                        newsong_add_flag = playlistArr.getJSONObject(0).getString("NewSongAddedFlag")
                        copyPlaylistFlag = playlistArr.getJSONObject(0).getString("CopyPlaylistFlag")
                        collectionName = playlistArr.getJSONObject(0).getString("Name")
                        shareTxt = playlistArr.getJSONObject(0).getString("ShareTxt")
                        try {
                            // Cleared inside the theming try. If theming fails after this point,
                            // the catch below lets parsing continue and refill the list.
                            collectionsSongsDetails.clear()
                            // optString gives "" when ColorCode is absent, so the parse calls
                            // below then receive a bare "#".
                            val colorCodeNew = playlistArr.getJSONObject(0).optString("ColorCode", "")
                            binding.toolbarLayout.setContentScrimColor(
                                safeParseColor("#$colorCodeNew", Color.parseColor("#46288A"))
                            )

                            // Set background to image background in dark theme
                            if (prefs.selectedTheme.equals("DARK")) {
                                // Only the DARK theme copies the server color into the field; in
                                // other themes the gradient below keeps using the value onCreate
                                // stored.
                                colorCode = colorCodeNew
                                binding.imgBg.setBackgroundColor(
                                    safeParseColor("#$colorCodeNew", Color.parseColor("#46288A"))
                                )
                            }

                            binding.appBar.setBackgroundColor(
                                safeParseColor("#$colorCodeNew", Color.parseColor("#46288A"))
                            )

                            // Load background image with Coil ImageLoader
                            binding.imgTopBackground.let { imageView ->
                                val imgUrl = playlistArr.getJSONObject(0).get("BackgroundImage").toString()

                                // Coil fetches the image asynchronously and sets it on
                                // imgTopBackground when it arrives; the share click passes that
                                // same view to shareWithoutBG.
                                val imageLoader = imageView.context.imageLoader

                                val request = ImageRequest.Builder(imageView.context)
                                    .data(imgUrl)
                                    .target(imageView)
                                    .build()

                                imageLoader.enqueue(request)
                            }

                            // The LIGHT theme fades to white through resource colors, and other
                            // themes fade through alpha-prefixed copies of colorCode. In both, the
                            // first five stops are 0, which is fully transparent.
                            if (prefs.selectedTheme.equals("LIGHT")) {
                                val topGradientDrawable = GradientDrawable(
                                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                        0,
                                        0,
                                        0,
                                        0,
                                        0,
                                        getColor(R.color.white_op_20),
                                        getColor(R.color.white_op_40),
                                        getColor(R.color.white_trans_70),
                                        getColor(R.color.white_95_trans),
                                        getColor(R.color.white)
                                    )
                                )
                                binding.grdTop.background = topGradientDrawable
                            } else {
                                val topGradientDrawable = GradientDrawable(
                                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                        0,
                                        0,
                                        0,
                                        0,
                                        0,
                                        safeParseColor("#1A$colorCode", 0),
                                        safeParseColor("#33$colorCode", 0),
                                        safeParseColor("#66$colorCode", 0),
                                        safeParseColor("#F2$colorCode", 0),
                                        safeParseColor("#F2$colorCode", 0)
                                    )
                                )
                                binding.grdTop.background = topGradientDrawable
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        binding.tvTitle.text =
                            playlistArr.getJSONObject(0).get("Name").toString()
                        // get throws when Description is absent, which sends the load to the outer
                        // catch before the song list is built.
                        binding.txtPlaylistDes.text =
                            playlistArr.getJSONObject(0).get("Description").toString()

                        if (playlistArr.getJSONObject(0).has("Description")) {
                            if (playlistArr.getJSONObject(0).get("Description")
                                    .toString().length > 0
                            ) {
                                // txtDes is made visible and filled only when the description text
                                // is non-empty; otherwise its visibility is left as it was.
                                binding.includeCollectionDetails.txtDes.visibility =
                                    View.VISIBLE
                                binding.includeCollectionDetails.txtDes.text =
                                    playlistArr.getJSONObject(0).get("Description")
                                        .toString()
                            }
                        }

                        // Each PresetJson entry holds a MusicDetails array, and every row with a
                        // MusicId becomes one list entry, so two presets of three songs each give
                        // six entries.
                        val arr = playlistArr.getJSONObject(0).getJSONArray("PresetJson")
                        L.m("res", "PresetJson $arr")
                        for (i in 0 until arr.length()) {
                            val row = arr.getJSONObject(i)
                            val musicDetailsObj = row.getJSONArray("MusicDetails")
                            // One scratch map per preset, reused across its rows; each add copies
                            // it with HashMap(...), so later rows do not overwrite earlier
                            // entries.
                            val musicRowDetails = HashMap<String, String>()
                            for (j in 0 until musicDetailsObj.length()) {
                                L.print(":// getLength ${musicDetailsObj.length()}")
                                L.print(":// getLength $musicDetailsObj")
                                try {
                                    val musicDetailsRow = musicDetailsObj.getJSONObject(j)
                                    L.print(":// row item $musicDetailsRow")
                                    // Rows without MusicId are skipped. A row missing any other
                                    // key read here throws before the add, so that row is dropped
                                    // and the rest of the preset continues. The keys it did set
                                    // stay in the scratch map until the next row overwrites them.
                                    if (musicDetailsRow.has("MusicId")) {
                                        musicRowDetails["Id"] = musicDetailsRow.getString("MusicId")
                                        musicRowDetails["Name"] = musicDetailsRow.getString("Name")
                                        musicRowDetails["Duration"] = musicDetailsRow.getString("Duration")
                                        musicRowDetails["DurationTxt"] = musicDetailsRow.getString("DurationTxt")
                                        // The server's Url is stored as AndroidUrl and Type as
                                        // MusicCategory; downloadSongAction reads AndroidUrl for
                                        // the file URL.
                                        musicRowDetails["AndroidUrl"] = musicDetailsRow.getString("Url")
                                        musicRowDetails["Image"] = musicDetailsRow.getString("Image")
                                        musicRowDetails["LoopFlag"] = musicDetailsRow.getString("LoopFlag")
                                        musicRowDetails["Price"] = ""
                                        musicRowDetails["DurationExceptionFlag"] = ""
                                        musicRowDetails["MusicCategory"] = musicDetailsRow.getString("Type")
                                        musicRowDetails["Description"] = musicDetailsRow.getString("Description")
                                        musicRowDetails["NewSongAddedFlag"] = musicDetailsRow.getString("NewSongAddedFlag")
                                        collectionsSongsDetails.add(HashMap(musicRowDetails))

                                        val nmDownoad = musicDetailsObj.getJSONObject(0).getString("Name")
                                        L.print(":// onPostExecute downloadSongAction $nmDownoad")
                                        L.print(":// onPostExecute downloadSongAction ${musicDetailsObj.getJSONObject(0).getString("MusicId")}")
                                        L.print(":// onPostExecute downloadSongAction ${musicDetailsObj.getJSONObject(0).getString("Url")}")
                                    }
                                } catch (e: Exception) {
                                    print(e)
                                }
                            }
                            // Applied once per preset, with the same result each time; an empty
                            // PresetJson leaves the button as it was.
                            if ((copyPlaylistFlag != null) && (copyPlaylistFlag == "N")) {
                                binding.layPlaylist.alpha = 0.3f
                                binding.layPlaylist.isEnabled = false
                            } else {
                                binding.layPlaylist.alpha = 1f
                                binding.layPlaylist.isEnabled = true
                            }
                        }
                        L.print(":// collectionsSongsDetails ${collectionsSongsDetails.size}")
                        // A new adapter is built on every successful load, even when the list is
                        // empty, and it is given the collectionsSongsDetails list object itself.
                        val adapter = CollectionDetailAdapter(collectionsSongsDetails, this@CollectionDetailsActivity, callbackListener)
                        val resId = R.anim.layout_animation
                        val animation = AnimationUtils.loadLayoutAnimation(this@CollectionDetailsActivity, resId)
                        binding.includeCollectionDetails.rvCollectionDetails.layoutAnimation = animation
                        binding.includeCollectionDetails.rvCollectionDetails.layoutManager =
                            LinearLayoutManager(
                                this@CollectionDetailsActivity,
                                LinearLayoutManager.VERTICAL, false
                            )
                        binding.includeCollectionDetails.rvCollectionDetails.itemAnimator =
                            DefaultItemAnimator()
                        binding.includeCollectionDetails.rvCollectionDetails.adapter = adapter
                        binding.includeCollectionDetails.rvCollectionDetails.isNestedScrollingEnabled =
                            false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "Error ${e.message}")
            }
        }
    }

    /**
     * Setup runs in two guarded stages. The first resolves the playlist id and applies the intent
     * colors; any failure in it returns early, so no listener is set and no load starts. The
     * second stage wires the buttons and starts the first detail load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Registered right after super.onCreate, so the system back gesture goes through
            // handleBackNavigation even if later setup fails.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackNavigation()
                }
            })

            // Enable edge-to-edge display
            enableEdgeToEdge()

            try {
                // A failure here is caught locally, so the rest of setup still runs.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } catch (e: Exception) {
                print(e)
            }
            binding = ActivityCollectionDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Handle system bar insets for edge-to-edge
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(519)
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = ""
            binding.tvPlaylist.text = RemoteStringHelper.getString(this@CollectionDetailsActivity, "add_to_playlist", R.string.add_to_playlist)
            binding.download.text = RemoteStringHelper.getString(this@CollectionDetailsActivity, "download", R.string.download)
            binding.tvShareLabel.text = RemoteStringHelper.getString(this@CollectionDetailsActivity, "str_share", R.string.str_share)

            // Apply theme-aware color to download progress indicator
            binding.pbDownloadStatus.progressTintList = ColorStateList.valueOf(
                getAttributeColor(R.attr.paragraph_text_color)
            )
            val intent = intent
            // A deep link needs an intent that has both data and an action; only ACTION_VIEW
            // counts, compared without regard to case.
            if ((intent != null) && (intent.data != null) && (intent.action != null)) {
                if (Intent.ACTION_VIEW.equals(intent.action, ignoreCase = true)) {
                    isOpenedFromPush = true

                    // Deep link ID retrieval
                    try {
                        // Tries the Id query parameter first; if it is absent, the !! throws and
                        // the catch retries with lowercase id. If that is absent too, the catch's
                        // own !! throws to the outer catch and onCreate returns.
                        playlistId = intent.data!!.getQueryParameter("Id")!!
                        L.m("upush", "collectiondetail Id $playlistId")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        playlistId = intent.data!!.getQueryParameter("id")!!
                        L.m("upush", "collectiondetail Id $playlistId")
                    }

                    // Stay in flag check
                    stayIn = intent.getBooleanExtra("STAY_IN", false)

                    // From search flag check
                    fromSearch = intent.getStringExtra("FROM_SEARCH") ?: "N"
                }
            }

            // Every launch that is not a deep link must carry a PlaylistId extra; without it the
            // !! throws and onCreate returns before any listener is set.
            if (!isOpenedFromPush) {
                playlistId =
                    intent.getStringExtra("PlaylistId")!!
            }
            try {
                // The local colorCode shadows the field, hence this.colorCode below. A blank or
                // absent extra gives the fixed fallback color for both the scrim and the toolbar
                // background.
                val sharedColorCode =
                    intent.hasExtra("ColorCode")
                val colorCode =
                    intent.getStringExtra("ColorCode")
                if ((sharedColorCode) && (colorCode != null) && !colorCode.isNullOrBlank()
                ) {
                    // Collection Set color code
                    this.colorCode = colorCode
                    binding.toolbarLayout.setContentScrimColor(
                        safeParseColor("#$colorCode", Color.parseColor("#46288A"))
                    )
                    binding.toolbarLayout.setBackgroundColor(
                        safeParseColor("#$colorCode", Color.parseColor("#46288A"))
                    )

                    // Set background to image background in dark theme
                    if (prefs.selectedTheme.equals("DARK")) {
                        binding.imgBg.setBackgroundColor(
                            safeParseColor("#$colorCode", Color.parseColor("#46288A"))
                        )
                    }

                    L.print(":// collections color code set")
                } else {
                    L.print(":// collections color code not set")
                    binding.toolbarLayout.setContentScrimColor(Color.parseColor("#46288A"))
                    binding.toolbarLayout.setBackgroundColor(Color.parseColor("#46288A"))
                }
                // The gradient is built now from the intent color and rebuilt by
                // loadPlayListDetail once the server's ColorCode arrives.
                if (prefs.selectedTheme.equals("LIGHT")) {
                    val topGradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            0,
                            0,
                            0,
                            0,
                            0,
                            getColor(R.color.white_op_20),
                            getColor(R.color.white_op_40),
                            getColor(R.color.white_trans_70),
                            getColor(R.color.white_95_trans),
                            getColor(R.color.white)
                        )
                    )
                    binding.grdTop.background = topGradientDrawable
                } else {
                    val topGradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            0,
                            0,
                            0,
                            0,
                            0,
                            safeParseColor("#1A${this.colorCode}", 0),
                            safeParseColor("#33${this.colorCode}", 0),
                            safeParseColor("#66${this.colorCode}", 0),
                            safeParseColor("#F2${this.colorCode}", 0),
                            safeParseColor("#F2${this.colorCode}", 0)
                        )
                    )
                    binding.grdTop.background = topGradientDrawable
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            binding.txtPremium.text =
                RemoteStringHelper.getString(this@CollectionDetailsActivity, "premium", R.string.premium)
            // The premium label is shown only to users without a purchase.
            if (prefs.purchaseFlag) {
                gone(binding.txtPremium)
            } else {
                visible(binding.txtPremium)
            }
            binding.txtPremium.setOnClickListener {
                startActivity(Intent(this, SubscriptionActivity::class.java))
            }
            binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // Started before the download listener is set. The listener reads the download ids at
            // click time, so a click before this load completes sees them empty and skips the
            // entitlement check.
            loadPlayListDetail()
            binding.layDownload.setOnClickListener {
                try {
                    // Downloads behind an entitlement need it before they start
                    if (!DownloadOfferingId.isNullOrEmpty() && !DownloadEntitlementId.isNullOrEmpty()) {
                        // If the check reports the entitlement, the download proceeds; otherwise
                        // the paywall opens with the download offering and entitlement ids.
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(DownloadEntitlementId, { hasEntitlement ->
                            if (hasEntitlement) {
                                layDownloadClicked()
                            } else {
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to DownloadOfferingId,
                                        "entitlementId" to DownloadEntitlementId
                                    )
                                )
                            }
                        }, { error ->
                            // Entitlement check errors are ignored
                            error.message
                        })
                    } else {
                        layDownloadClicked()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Set download button state based on whether playlist is in downloaded list
            val downloadedIds = prefs.downloadedPlayListDetails
            // The stored value holds '@'-separated ids, matched whole: with "12@345", a playlistId
            // of "345" shows as downloaded but "34" does not. A match dims the button and makes it
            // unclickable for this visit.
            if (downloadedIds != null && downloadedIds.split("@").contains(playlistId)) {
                binding.layDownload.alpha = 0.5f
                binding.layDownload.isClickable = false
                binding.download.text = RemoteStringHelper.getString(
                    this@CollectionDetailsActivity,
                    "str_Downloaded",
                    R.string.str_Downloaded
                )
            }

            binding.layPlaylist.setOnClickListener {
                try {
                    L.print(":// addtoplaylist")
                    // Copying needs a purchase; without one, the subscription screen opens with
                    // navigate_to = show_Meditation_Collection.
                    if (prefs.purchaseFlag) {
                        copyPlayList()
                    } else {
                        val subscriptionIntent = Intent(this, SubscriptionActivity::class.java)
                        subscriptionIntent.putExtra("navigate_to", "show_Meditation_Collection")
                        startActivity(subscriptionIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Share button functionality with error handling
            binding.layShare.setOnClickListener {
                try {
                    shareWithoutBG(this, binding.imgTopBackground, collectionName, shareTxt)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reacts only to the storage request code. If at least one permission was denied, it shows the
     * rationale dialog when any denied one may still be asked for, and the settings dialog
     * otherwise. If all were granted, nothing happens here, so the download starts only on the
     * next tap.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Handle case where permissions were denied
            val deniedPermissions =
                permissions.zip(grantResults.toTypedArray()).filter { it.second != PackageManager.PERMISSION_GRANTED }

            if (deniedPermissions.isNotEmpty()) {
                if (deniedPermissions.any { shouldShowRequestPermissionRationale(it.first) }) {
                    // Show a rationale explaining why the permission is required
                    showRationaleDialog()
                } else {
                    // "Don't Ask Again" is selected, redirect to app settings
                    navigateToAppSettings()
                }
            }
        }
    }


    /**
     * Navigates the user to the app settings page where they can manually enable permissions.
     */
    private fun navigateToAppSettings() {
        AlertDialog.Builder(this)
            .setTitle("Permissions Required").setMessage("You have permanently denied some permissions. Please go to app settings to enable them.")
            .setPositiveButton("Go to Settings") { dialog, _ ->
                dialog.dismiss()
                // Uri.fromParts builds a package: URI from this app's packageName, which tells the
                // details-settings action which app's page to open.
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                settingsIntent.data = Uri.fromParts("package", packageName, null)
                startActivity(settingsIntent)
            }.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Shows a dialog explaining why permissions are needed.
     */
    private fun showRationaleDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permissions Required")
            .setMessage("This app requires media and storage permissions to function properly. Please grant the necessary permissions.")
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                // OK calls layDownloadClicked again, which re-issues the permission request on
                // releases below TIRAMISU while the permission is still missing.
                layDownloadClicked()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Runs a download once any entitlement check has passed. On TIRAMISU and later it skips
     * storage permission. Below that it needs WRITE_EXTERNAL_STORAGE granted; otherwise it
     * requests both storage permissions and returns, leaving onRequestPermissionsResult to react.
     */
    fun layDownloadClicked() {
        //checking permission for accessing storage
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The button is made unclickable before the download starts and is re-enabled in
            // this method only when there is no network.
            binding.layDownload.isClickable = false
            try {
                if (isNetworkAvailable(this@CollectionDetailsActivity)) {
                    downloadSongAction()
                } else {
                    binding.layDownload.isClickable = true
                    toast(this@CollectionDetailsActivity, getString(R.string.no_internet))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.layDownload.isClickable = false
            try {
                if (isNetworkAvailable(this@CollectionDetailsActivity)) {
                    downloadSongAction()
                } else {
                    toast(
                        this@CollectionDetailsActivity, RemoteStringHelper.getString(
                            this@CollectionDetailsActivity, "no_internet", R.string.no_internet
                        )
                    )
                    binding.layDownload.isClickable = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The explanatory toast appears only when the system says a rationale should be shown;
            // the permission request is made either way.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(
                    applicationContext, RemoteStringHelper.getString(
                        this@CollectionDetailsActivity,
                        "events_enable_access_to_external_storage",
                        R.string.events_enable_access_to_external_storage
                    ), Toast.LENGTH_SHORT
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

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Registering here and removing in onPause means status broadcasts reach this screen only
     * while it is resumed. Ones sent in between are not delivered to it, so after returning, the
     * progress state waits for the next broadcast.
     */
    override fun onResume() {
        super.onResume()
        try {
            //registering download status receiver
            val intentFilter = IntentFilter("update_download_status")
            LocalBroadcastManager.getInstance(this@CollectionDetailsActivity)
                .registerReceiver(updateProgressReceiver, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            //unregistering download status receiver
            LocalBroadcastManager.getInstance(this@CollectionDetailsActivity)
                .unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finishes with any return transition and does not go through handleBackNavigation, so the
     * deep-link redirect to Home does not apply here.
     */
    override fun onSupportNavigateUp(): Boolean {
        finishAfterTransition()
        return super.onSupportNavigateUp()
    }
}
