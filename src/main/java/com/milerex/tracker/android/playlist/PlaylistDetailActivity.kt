/*
 * Shows one playlist as a draggable list and lets the user start a session from it, download,
 * share, add music, copy, delete it, or add or remove it as a shortcut. onCreate reads intent
 * extras (or an app link's Id query parameter), builds the rows from a passed JSON when opened
 * offline without a network, sets up the DragAdapter, and fetches the details through
 * PlaylistDetailFetchTask when online. Each row is a Pair of a Long id and a JSON object string,
 * and startPlaylistSession flattens these rows into the song array stored in prefs before it opens
 * the timer or player screen. Copy, delete and update run their request on the IO dispatcher
 * inside lifecycleScope behind ProgressHUD, then read a "response" object whose "success" must be
 * "Y" before refreshing. Download progress reaches the screen through a local broadcast receiver
 * that is registered in onStart and removed in onStop.
 */
package com.milerex.tracker.android.playlist

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityScrollingBinding
import com.milerex.tracker.android.dialog.PlaylistMenu
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.playlist.addmusic.AddMusicPlaylistActivity
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.session.SetTimerActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.getEndingBellDisplayName
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.shareWithoutBG
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.revenuecat.purchases.PurchasesError
import com.woxthebox.draglistview.DragListView

import java.io.File
import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Most actions first check prefs.purchaseFlag and send non-subscribers to SubscriptionActivity
 * instead.
 */
class PlaylistDetailActivity : BaseActivity() {
    /**
     * Read from the "TotalDuration" extra ("" when missing), then stored as text and as seconds in
     * the session preferences when a session starts.
     */
    internal var totalDuration: String? = null
    /**
     * Set when this playlist's id appears in the "@"-separated downloaded ids preference; the
     * download button is then dimmed and made unclickable.
     */
    var alreadyDownloaded: Boolean = false
    lateinit var musicArray: JSONArray
    /**
     * Reassigned to a fresh HashMap for each picked audio file, so every entry added to songList
     * keeps its own map.
     */
    lateinit var map: HashMap<String, String>
    /**
     * After a successful delete, picks Home with "show_Meditation_PlayList" over
     * MyPlayListActivity as the next screen.
     */
    internal var fromExplorePlayList: Boolean = false
    /**
     * When non-empty, the Add Music button copies the playlist instead of opening the add-music
     * screen.
     */
    var loungeOwnerUserId: String = ""
    /**
     * Set once a non-empty BackgroundImage extra has been loaded into the top image.
     */
    var imageLoaded = false
    private var fromExploreFeatured: Boolean = false
    private var recreatePlayList: Boolean = false
    /**
     * Hex colour without the leading "#"; it is prefixed before Color.parseColor and saved as
     * playlist_session_bg_clr when a session starts.
     */
    internal var colorCode: String = ""
    internal var backgroundImage: String = ""
    /**
     * JSON text with a "SongDetails" array; only parsed on the offline path in onCreate.
     */
    private var PlaylistDetails: String = ""
    /**
     * Non-empty means the screen was opened from the offline list; with no network it selects the
     * offline build in onCreate and the offline session record in startPlaylistSession.
     */
    private var FromOffline: String = ""
    lateinit var Name: String
    /**
     * Comes from the "PlaylistId" extra or from the link's Id/id query parameter, and keys the
     * broadcast filter, the downloaded-ids check, the shortcut requests and the session
     * preferences.
     */
    lateinit var playlistId: String
    var offeringId = ""
    var entitlementId = ""
    /**
     * The download button checks the entitlement only when both download ids are non-empty;
     * otherwise it downloads without that check.
     */
    var downloadOfferingId = ""
    var downloadEntitlementId = ""
    var isNewPlaylist = false
    lateinit var binding: ActivityScrollingBinding
    var playListName = ""
    /**
     * The share button does nothing while this is empty.
     */
    var shareTxt = ""
    /**
     * The download-complete toast appears only when a broadcast's SONG_ID equals this value.
     */
    var songId = ""
    private val file: File =
        File(Environment.getExternalStorageDirectory().toString() + File.separator + "share.png")
    lateinit var behavior: BottomSheetBehavior<View>
    internal var copyPlaylistFlag = "N"
    /**
     * App-wide "PlayListPref" file; onCreate resets its fromExploreFeatured to false, and a
     * successful update or an explore delete clears it.
     */
    lateinit var playListTempStore: SharedPreferences
    /**
     * Compared with prefs.userToken offline to decide whether the name row shows; an empty owner
     * with editDisableFlag "D" turns Add Music into a copy.
     */
    var playlistOwnerId: String = ""
    var editDisableFlag: String = ""
    var menuHideFlag: String = ""
    /**
     * "CREATE_SESSION_PARAMS" file that startPlaylistSession fills before launching a session.
     */
    lateinit var beginSessionPref: SharedPreferences
    /**
     * Obtained once and reused; every put below is followed by apply, so each value is written
     * right away.
     */
    lateinit var beginSessionPrefEditor: SharedPreferences.Editor
    private var MusicImage: String? = null
    /**
     * Set only when a drag ends at a position different from where it started.
     */
    internal var isDragPerformed: Boolean = false
    lateinit var tempItemArray: ArrayList<Pair<Long, String>>
    private var delete_selected = false
    /**
     * The adapter's item list as captured after the last real drag; null until one happens, and
     * then updateWithDeleteItem sends an empty array.
     */
    var saveItemArray: List<Pair<Long, String>>? = null
    /**
     * Tells updatePlaylist to send songList (a picked file) instead of saveItemArray; it is reset
     * once that array has been built.
     */
    var newFilePicked: Boolean = false
    /**
     * True when opened through an ACTION_VIEW link; it skips the required PlaylistId extra and
     * changes where back navigation goes.
     */
    private var isOpenedFromPush: Boolean = false
    lateinit var listAdapter: DragAdapter
    private var myLocation: UpdateLocation? = null
    /**
     * Backing list handed to DragAdapter; the Long is a position id and the String is one row's
     * JSON.
     */
    lateinit var mItemArray: ArrayList<Pair<Long, String>>
    /**
     * onRequestPermissionsResult retries the download only for this request code.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 3001
    /**
     * Passed unchanged to AddMusicPlaylistActivity as the "NewPlayList" extra.
     */
    var newSongFlag: String = "Y"
    /**
     * "Y" means the playlist is already a shortcut, so the shortcut button removes it instead of
     * adding it; the value is also passed to the menu.
     */
    var shortcutAddedFlag: String = ""
    // The title height the app bar listener records once laid out; 0 until then.
    internal var finalHeight = 0
    /**
     * Request code matched in onActivityResult for a picked audio file.
     */
    private var REQUEST_AUDIO_FILE = 1005

    /**
     * Shared by every instance of this screen for the life of the process.
     */
    companion object {
        /**
         * When true, onResume refetches the details; the flag is not reset there, so each resume
         * refetches while it stays true.
         */
        @JvmField var isNeedRefresh = false
        /**
         * Holds the picked audio files; because it lives in the companion object, entries stay
         * between visits and updateWithAddItem sends all of them each time.
         */
        val songList: ArrayList<HashMap<String, String>> = ArrayList()

        /**
         * Gives other screens a plain setter for isNeedRefresh.
         */
        fun setNeedRefresh(refresh: Boolean) {
            isNeedRefresh = refresh
        }
    }

    /**
     * Runs in three guarded blocks: view and listener setup (a failure returns early), extras and
     * the offline build, then link handling, the adapter, the remaining listeners and the download
     * state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn under the system bars, so the insets listener below pads only the
        // bottom edge.
        enableEdgeToEdge()
        try {
            binding = ActivityScrollingBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setSupportActionBar(binding.toolbar)
            binding.toolbarLayout.title = " "
            // The insets are returned unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply only the bottom inset
                view.setPadding(0, 0, 0, systemBarsInsets.bottom)
                insets
            }

            // Subscribers never see the premium label.
            if (prefs.purchaseFlag) {
                binding.txtSubcription.gone()
            }
            binding.imgStartSession.setSoftTouchButtonEffect(R.drawable.play_list_startbutton)
            binding.llAddMusic.setSoftTouchButtonEffect(R.drawable.rounded_white_24)
            binding.tvAddMusic.text = RemoteStringHelper.getString(this, "add_music", R.string.add_music)
            binding.txtSubcription.text = RemoteStringHelper.getString(this, "premium", R.string.premium)

            binding.txtSubcription.setOnClickListener { startActivity(Intent(this, SubscriptionActivity::class.java)) }
            binding.imgBackNavigation.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // Non-subscribers go to the subscription screen; subscribers either copy the playlist
            // or open the add-music screen.
            binding.llAddMusic.setOnClickListener {
                try {
                    if (prefs.purchaseFlag) {
                        // && binds tighter than ||, so this reads (no owner and editDisableFlag
                        // "D") or any lounge owner id; those cases copy the playlist instead of
                        // opening the add-music screen.
                        if (playlistOwnerId.isEmpty() && editDisableFlag.equals("D", true) || loungeOwnerUserId.isNotEmpty()) {
                            copyPlaylist()
                        } else {
                            val intent = Intent(this, AddMusicPlaylistActivity::class.java)
                            // Sends the name as shown in the title view, which may differ from the
                            // Name extra after a fetch.
                            intent.putExtra("PlayListName", binding.txtPlaylistName.text)
                            intent.putExtra("PlayListId", playlistId)
                            intent.putExtra("NewPlayList", newSongFlag)
                            startActivity(intent)
                        }
                    } else {
                        startActivity(Intent(this, SubscriptionActivity::class.java))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Subscribers toggle the shortcut state from shortcutAddedFlag; others go to the
            // subscription screen.
            binding.layAddshortcut.setOnClickListener {
                try {
                    if (prefs.purchaseFlag) {
                        if (shortcutAddedFlag.equals("Y")) {
                            removeFromShortcut()
                        } else {
                            loadData()
                        }
                    } else {
                        startActivity(Intent(this, SubscriptionActivity::class.java))
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            // Created after the listeners are attached, which is fine because the listeners only
            // read them when clicked.
            mItemArray = ArrayList<Pair<Long, String>>()
            tempItemArray = ArrayList<Pair<Long, String>>()
        }catch (e:Exception){
            e.printStackTrace()
            return
        }

        try {
            // Every missing string extra becomes "" here, so the lateinit Name and playlistId are
            // always initialised once this block runs.
            FromOffline = intent.getStringExtra("FromOffline") ?: ""
            fromExplorePlayList = intent.getBooleanExtra("fromExplorePlayList", false)
            loungeOwnerUserId = intent.getStringExtra("LoungeOwnerUserId") ?: ""
            fromExploreFeatured = intent.getBooleanExtra("fromExploreFeatured", false)
            recreatePlayList = intent.getBooleanExtra("recreatePlayList", false)
            playlistId = intent.getStringExtra("PlaylistId") ?: ""
            totalDuration = intent.getStringExtra("TotalDuration") ?: ""
            Name = intent.getStringExtra("Name") ?: ""
            // Only the exact value "Y" marks a new playlist.
            isNewPlaylist = (intent.getStringExtra("NewPlayList") ?: "") == "Y"

            // The offline build happens only when both apply: the screen came from the offline
            // list and there is no network; otherwise the rows come from the fetch further down.
            if (FromOffline.isNotEmpty()) {
                if (!isNetworkAvailable(this)) {
                    PlaylistDetails = intent.getStringExtra("PlaylistDetails") ?: ""
                    colorCode = intent.getStringExtra("ColorCode") ?: ""
                    playlistOwnerId = intent.getStringExtra("PlaylistOwnerId") ?: ""


                    // Only the owner sees the playlist name row.
                    if (playlistOwnerId.equals(prefs.userToken)) {
                        binding.llPlaylistName.visible()
                    } else {
                        binding.llPlaylistName.gone()
                    }
                    // Download, share, menu and add music all need the server, so they are hidden
                    // offline.
                    binding.layDownload.gone()
                    binding.layShare.gone()
                    binding.layMore.gone()
                    binding.llAddMusic.gone()
                    binding.txtPlaylistName.text = intent.getStringExtra("PlaylistName") ?: ""
                    // Each SongDetails object's "second" string becomes one row, with ids 0 to
                    // n-1; for example three songs get ids 0, 1 and 2.
                    val jsonObject = JSONObject(PlaylistDetails)
                    val jsonArray = jsonObject.getJSONArray("SongDetails")
                    for (i in 0 until jsonArray.length()) {
                        mItemArray.add(Pair(i.toLong(), jsonArray.getJSONObject(i).optString("second", "")))
                    }
                    
                    // A saved ending bell for this playlist is appended as one extra row that
                    // cannot be dragged or deleted.
                    val selectedBell = prefs.getPlaylistEndingBell(playlistId)
                    L.m("res", "DEBUG OFFLINE: per-playlist EndingBell for '$playlistId': '$selectedBell'")

                    if (selectedBell.isNotEmpty()) {
                        L.m("res", "DEBUG OFFLINE: Adding ending bell to mItemArray")
                        val bellMap = hashMapOf<String, String>()
                        bellMap["Type"] = "Bell"
                        bellMap["value"] = selectedBell
                        bellMap["Duration"] = ""
                        bellMap["DurationTxt"] = ""
                        bellMap["Image"] = ""
                        bellMap["Name"] = getEndingBellDisplayName(this, selectedBell)
                        bellMap["Url"] = ""
                        bellMap["Id"] = ""
                        bellMap["DragFlag"] = "N"
                        bellMap["DeleteFlag"] = "N"
                        // Cast so the map is passed to JSONObject's Map constructor.
                        val bellJson = JSONObject(bellMap as Map<*, *>).toString()
                        // Uses the song count as the id, so after three songs (ids 0 to 2) the
                        // bell row gets id 3.
                        mItemArray.add(Pair(jsonArray.length().toLong(), bellJson))
                        L.m("res", "DEBUG OFFLINE: Added ending bell. New mItemArray size: ${mItemArray.size}")
                    } else {
                        L.m("res", "DEBUG OFFLINE: No ending bell selected in preferences")
                    }

                    backgroundImage = intent.getStringExtra("BackgroundImage") ?: ""
                    if (backgroundImage.isNotEmpty()) {
                        binding.imgTopBackground.load(backgroundImage)
                    }
                    // A code that Color.parseColor cannot read throws into the catch below and
                    // skips the rest of this block.
                    if (colorCode.isNotEmpty()) {
                        val bgShape = DrawableCompat.wrap(binding.imgStartSession.background)
                        binding.txtAddMusic.setTextColor(Color.parseColor("#$colorCode"))
                        binding.txtStartSession.setTextColor(Color.parseColor("#FFFFFF"))
                        // Only the dark theme also tints the scroll area with the playlist colour.
                        if (prefs.selectedTheme == "DARK") {
                            binding.includeScrolling.nestedScrollPlaylist.setBackgroundColor(Color.parseColor("#$colorCode"))
                        }
                    }
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }


        try {
            val appLinkIntent = intent
            val appLinkAction = appLinkIntent.action
            val appLinkData = appLinkIntent.data
            // Only a VIEW intent carrying data counts as opened from a link.
            if (appLinkData != null) {
                if (appLinkAction.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                    try {
                        // getQueryParameter returns null when the parameter is absent, so !!
                        // throws and the lowercase "id" is tried; if that is absent too, the
                        // exception reaches the outer catch.
                        playlistId = appLinkData.getQueryParameter("Id")!!
                        L.m("upush", "collectiondetail Id " + playlistId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        playlistId = appLinkData.getQueryParameter("id")!!
                        L.m("upush", "collectiondetail Id " + playlistId)
                    }

                }
            }
            // Outside a link, the playlistId extra is required: if it is missing, !! throws into
            // the outer catch and the adapter, listeners and buttons below are never set up.
            if(!isOpenedFromPush) {
                playlistId = intent.getStringExtra("PlaylistId")!!
            }

            try {
                // The ColorCode extra is read again here, so online openings get the colour too.
                if (intent.hasExtra("ColorCode")) {
                    colorCode = intent.getStringExtra("ColorCode")!!
                } else {

                    L.print(":// no value for color code")
                }
                // The extra is read several times; a non-empty value is loaded into the top image
                // and kept for the session background.
                if (intent.hasExtra("BackgroundImage") && (intent.getStringExtra("BackgroundImage")!!.isNotEmpty())) {

                    binding.imgTopBackground.load(intent.getStringExtra("BackgroundImage"))
                    imageLoaded = true
                    backgroundImage = intent.getStringExtra("BackgroundImage")!!
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The adapter wraps mItemArray directly, so rows added to that list earlier on the
            // offline path are shown without copying.
            listAdapter = DragAdapter(mItemArray, R.layout.layout_playlist_detail_row_item, R.id.parentRow, false,this)
            val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
            binding.includeScrolling.lstDragListView.layoutAnimation = controller
            // The true argument tells the DragListView that rows have a fixed size.
            binding.includeScrolling.lstDragListView.setAdapter(listAdapter, true)
            binding.includeScrolling.lstDragListView.setCanDragHorizontally(false)
            binding.includeScrolling.lstDragListView.setLayoutManager(LinearLayoutManager(this@PlaylistDetailActivity))
            // The list starts with dragging off and no horizontal drag, so the drag listener below
            // only fires after something turns dragging on.
            binding.includeScrolling.lstDragListView.setDragEnabled(false)
            // The list does not scroll on its own; it scrolls together with its scrolling parent.
            binding.includeScrolling.lstDragListView.isNestedScrollingEnabled = false
            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()

            playListTempStore = applicationContext.getSharedPreferences("PlayListPref", Context.MODE_PRIVATE)
            // Resets the explore-featured marker every time this screen opens.
            playListTempStore.edit().putBoolean("fromExploreFeatured", false).apply()

            binding.includeScrolling.lstDragListView.setDragListListener(object : DragListView.DragListListener {
                override fun onItemDragStarted(position: Int) {

                }

                override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {

                }

                // A drop at the starting position is ignored; a real move refreshes the adapter
                // and keeps its current item list for the next updatePlaylist.
                override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
                    if (fromPosition != toPosition) {
                        isDragPerformed = true
                        listAdapter.notifyDataSetChanged()
                        if (saveItemArray != null) {
                            saveItemArray = null
                        }
                        saveItemArray = listAdapter.itemList
                    }

                }
            })
            // Offline, the rows built earlier stay as they are; online, the fetch task fills the
            // screen.
            if (isNetworkAvailable(this)) {
                fetchPlayListDetails()
            }

            // The menu reports the chosen action through PlaylistMenuSelectedListener, which is
            // given this activity.
            binding.layMore.setOnClickListener {
                // The menu reports the chosen action by name (EDIT, ADD_SHORTCUT, ...).
                PlaylistMenu.show(this@PlaylistDetailActivity, binding.layMore, shortcutAddedFlag, PlaylistMenuSelectedListener(this@PlaylistDetailActivity))
            }
            binding.layDownload.setOnClickListener {
                try {
                    // Downloads may be gated behind a separate RevenueCat entitlement
                    if (downloadOfferingId.isNotEmpty() && downloadEntitlementId.isNotEmpty()) {
                        // An entitled user downloads; anyone else gets the RevenueCat paywall for
                        // the download offering. An error from the entitlement check is ignored,
                        // so the tap then has no effect.
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(downloadEntitlementId, { hasEntitlement: Boolean ->
                            if (hasEntitlement) {
                                layDownloadClicked()
                            } else {
                                gotoActivity(RevenueCatSubscriptionActivity::class, mapOf("offeringId" to downloadOfferingId, "entitlementId" to downloadEntitlementId))
                            }
                        }, { _: PurchasesError -> })
                    } else {
                        layDownloadClicked()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The top image is made visible first, and sharing is posted so that it runs after the
            // view has been laid out.
            binding.layShare.setOnClickListener {
                if(shareTxt.length!=0){
                    try {
                        binding.imgTopBackground.visible()
                        binding.imgTopBackground.post(Runnable {
                            shareWithoutBG(this@PlaylistDetailActivity, binding.imgTopBackground, playListName, shareTxt)
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Each start resets TotalSecondsPlayed to 0. The location prompt runs only while
            // showLocationsOnStartSession is true, and the flag is cleared first so it appears
            // once.
            binding.imgStartSession.setOnClickListener {
                try {
                    beginSessionPref.edit().putInt("TotalSecondsPlayed", 0).apply()
                    if (prefs.showLocationsOnStartSession) {
                        prefs.showLocationsOnStartSession = false
                        updatedenableLocationPermission { setLocationsSessionFlow() }
                    } else {
                        startPlaylistSession()
                    }
                } catch (e: Exception) {
                    L.print(e.message)
                }
            }
            val downloadedPlaylistIds = prefs.downloadedPlayListDetails
            L.print(":// playlist id's $downloadedPlaylistIds")
            // Splitting on "@" matches whole ids only; for example "12@34" does not mark playlist
            // "3" as downloaded.
            if (downloadedPlaylistIds != null && downloadedPlaylistIds.split("@").contains(playlistId)) {
                alreadyDownloaded = true
                binding.layDownload.alpha = 0.5f
                binding.layDownload.isClickable = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs copyPlaylistResponse on the IO dispatcher and reads its result as a String?. On
     * success, and only while online, it refetches the details, shows a toast and hides Add Music.
     */
    private fun copyPlaylist() {

        lifecycleScope.launch {
            ProgressHUD.show(this@PlaylistDetailActivity)
            val o = withContext(Dispatchers.IO) {
                this@PlaylistDetailActivity.copyPlaylistResponse()
            }
            // A null result skips the success handling, and the HUD is hidden inside the try
            // below.
            val result = o as String?

            L.m("res", "res detail res $result")
            try {
                ProgressHUD.hide()
                if (result != null) {
                    val jresponseObj = JSONObject(result)
                    // A body without a "response" object throws into the catch, so nothing changes
                    // on screen.
                    val responseObj = jresponseObj.getJSONObject("response")
                    if (responseObj.getString("success") == "Y") {
                        if (isNetworkAvailable(this@PlaylistDetailActivity)) {
                            fetchPlayListDetails()
                            Toast.makeText(this@PlaylistDetailActivity, RemoteStringHelper.getString(this@PlaylistDetailActivity,"added_to_playlist", R.string.added_to_playlist), Toast.LENGTH_SHORT).show()
                            binding.llAddMusic.gone()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the fetch is cancelled when the activity is destroyed.
     */
    private fun fetchPlayListDetails() {
        lifecycleScope.launch { PlaylistDetailFetchTask(this@PlaylistDetailActivity).fetchDetails() }

    }

    /**
     * After a link opening there may be nothing behind this screen, so back goes to the advanced
     * Home or the lite dashboard depending on prefs.isAdvanced; otherwise normal back navigation
     * runs.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            var selectedHome: Class<*>?
            if (prefs.isAdvanced == "Y") {
                selectedHome = Home::class.java
            } else {
                selectedHome = LiteDashboardActivity::class.java
            }

            val intent = Intent(this, selectedHome)
            // CLEAR_TASK together with NEW_TASK starts a fresh task that holds only the dashboard.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            performDefaultBack()
        }
    }

    /**
     * Asks for confirmation; only the positive button runs performDeletePlaylist, and the negative
     * button just closes the dialog.
     */
    fun deletePlaylist() {
        try {
            AlertDialog.Builder(this).setTitle(RemoteStringHelper.getString(this,"delete_playlist",R.string.delete_playlist) + "..!")
                .setMessage(RemoteStringHelper.getString(this,"str_del_playlist_confirm",R.string.str_del_playlist_confirm)).setPositiveButton(RemoteStringHelper.getString(this,"str_yes",R.string.str_yes)) { dialog: DialogInterface,
                                                                                                                       which: Int -> dialog.dismiss()
                    performDeletePlaylist()
                }.setNegativeButton(RemoteStringHelper.getString(this,"str_no",R.string.str_no)) { dialog: DialogInterface,
                                                                       which: Int ->
                    dialog.dismiss()
                }.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs deletePlaylistResponse on the IO dispatcher. On success it clears PlayListPref and goes
     * to Home's meditation playlist view for explore playlists, or to MyPlayListActivity
     * otherwise, and finishes in both cases. On failure the screen stays as it is.
     */
    private fun performDeletePlaylist() {
        lifecycleScope.launch {
            ProgressHUD.show(this@PlaylistDetailActivity)
            val o = withContext(Dispatchers.IO) {
                this@PlaylistDetailActivity.deletePlaylistResponse()
            }
            val result = o as String?

            L.m("res", "res detail res $result")
            try {
                ProgressHUD.hide()
                if (result != null) {
                    val jresponseObj = JSONObject(result)
                    val responseObj = jresponseObj.getJSONObject("response")
                    if (responseObj.getString("success") == "Y") {
                        // Clear the stored playlist preferences
                        if (fromExplorePlayList) {
                            getSharedPreferences("PlayListPref", MODE_PRIVATE).edit().clear().apply()
                            val intent = Intent(this@PlaylistDetailActivity, Home::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.putExtra("navigate_to", "show_Meditation_PlayList")
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@PlaylistDetailActivity, MyPlayListActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The button is disabled before the work starts, so a second tap cannot start a second
     * download.
     */
    private fun downloadSongAction() {
        try {
            binding.layDownload.isClickable = false
            L.print(":// getValue from the list if " + mItemArray.size)
            val AndroidLocalFolder = File(Constants.getAndroidScopedDir().getAbsolutePath() + File.separator)
            toast(this, RemoteStringHelper.getString(this,"starting_download",R.string.starting_download))
            // Takes the list the adapter holds now, so the order after any drag is the order used.
            val copiedList = listAdapter.itemList
            // This call passes three arguments, so it resolves to a different downloadSongAction
            // than this zero-argument method, and runs on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) { downloadSongAction(copiedList, this@PlaylistDetailActivity, AndroidLocalFolder) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*Song download on Click*/
    fun layDownloadClicked() {
        // From API 33 on, storage permission is not requested before downloading; below that the
        // download waits for the permission callback, and cancelling does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            invokeDownload()
        } else {
            enableStoragePermission(object : BaseActivity.CallBack{
                override fun onDone() {
                    invokeDownload()
                }

                override fun onCancel() {
                }

            })
        }
    }


    /**
     * Builds the item array on the main thread before the HUD appears, sends it with
     * addPlaylistRequest on the IO dispatcher, and on success clears PlayListPref and refetches
     * while online.
     */
    private fun updatePlaylist(name: String) {
        lifecycleScope.launch {
            val actualJsonArray: JSONArray
            // A picked file sends the whole songList; otherwise the order saved after the last
            // drag is sent.
            if (newFilePicked) {
                actualJsonArray = updateWithAddItem()
                newFilePicked = false
            } else {
                actualJsonArray = updateWithDeleteItem()
            }
            L.m("drag", "Json Input $actualJsonArray")
            ProgressHUD.show(this@PlaylistDetailActivity)
            val o = withContext(Dispatchers.IO) {
                this@PlaylistDetailActivity.addPlaylistRequest(name, actualJsonArray)
            }
            val result = o as String?


            try {
                ProgressHUD.hide()
                if (result != null) {
                    val jobj = JSONObject(result)
                    val jobjResponse = jobj.getJSONObject("response")
                    if (jobjResponse.getString("success") == "Y") {
                        playListTempStore.edit().clear().apply()
                        if (isNetworkAvailable(this@PlaylistDetailActivity)) {
                            fetchPlayListDetails()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps each songList entry to the server's fields: MusicCategory becomes Type and Id becomes
     * value. A key missing from the map gives null, and JSONObject.put with a null value leaves
     * that field out.
     */
    private fun updateWithAddItem(): JSONArray {
        val actualJsonArray = JSONArray()
        L.m("drag", "saveItemArray --> $saveItemArray")
        try {

            for (i in songList.indices) {
                val obj = JSONObject()
                obj.put("Type", songList[i]["MusicCategory"])
                obj.put("value", songList[i]["Id"])
                obj.put("Name", songList[i]["Name"])
                obj.put("Duration", songList[i]["Duration"])
                obj.put("Image", songList[i]["Image"])
                try {
                    obj.put("NewSongAddedFlag", songList[i]["NewSongAddedFlag"])
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                actualJsonArray.put(obj)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return actualJsonArray
    }

    /**
     * Rebuilds the request from the saved drag order. A row missing Type, value, Duration or Image
     * throws JSONException, which ends the loop and returns the rows built so far. Name is
     * optional.
     */
    private fun updateWithDeleteItem(): JSONArray {
        val actualJsonArray = JSONArray()
        L.m("drag", "saveItemArray --> $saveItemArray")
        try {
            if (saveItemArray != null) {
                for (i in saveItemArray!!.indices) {
                    val rowString = saveItemArray?.get(i)?.second
                    val rowObj = JSONObject(rowString)
                    val obj = JSONObject()
                    obj.put("Type", rowObj.getString("Type"))
                    obj.put("value", rowObj.getString("value"))
                    obj.put("Duration", rowObj.getString("Duration"))
                    obj.put("Image", rowObj.getString("Image"))
                    try {
                        obj.put("Name", rowObj.getString("Name"))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    actualJsonArray.put(obj)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return actualJsonArray
    }

    /**
     * A picked audio file becomes a songList entry and is saved to the server straight away
     * through updatePlaylist.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // A picked audio file is added to the song list and the playlist is saved
            if (resultCode == RESULT_OK && requestCode == REQUEST_AUDIO_FILE) {
                newFilePicked = true
                val astr = data?.data.toString()
                val realSongPath = URLDecoder.decode(astr, "UTF-8")
                map = java.util.HashMap()
                // A URI with fewer than three ":"-separated parts throws into the catch before
                // songList changes.
                val path: Array<String> = realSongPath.split(":").toTypedArray()
                map["MusicCategory"] = "Music Library"
                val song: File = File(Constants.getAndroidScopedDir().getAbsolutePath() + File.separator + path[2])
                map["Id"] = song.toString()
                val index = realSongPath.lastIndexOf("/")
                map["Name"] = realSongPath.substring(index + 1)
                // The duration is the fixed text "2:30", not read from the file.
                map["Duration"] = "2:30"
                map["AndroidUrl"] = ""
                map["Image"] = ""
                map["NewSongAddedFlag"] = "N"
                songList.add(map)
                updatePlaylist(binding.txtPlaylistName.text.toString())
            }
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribers download only while online; others go to the subscription screen.
     */
    private fun invokeDownload() {
        if (prefs.purchaseFlag) {
            try {

                if (isNetworkAvailable(this)) {
                    downloadSongAction()
                } else {
                    toast(this, RemoteStringHelper.getString(this,"no_internet",R.string.no_internet))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Rechecks the actual permission state instead of reading grantResults.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                invokeDownload()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        try {
            if (isNeedRefresh) {
                fetchPlayListDetails()
                // Clears the add-music screen's own list, not this screen's songList.
                AddMusicPlaylistActivity.songList.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    // Shows the download progress of this playlist
    private var updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, myIntent: Intent) {
            try {
                // Broadcasts for other playlists only hide the progress bar.
                if (myIntent.hasExtra("PlaylistId") && myIntent.getStringExtra("PlaylistId") == playlistId
                ) {
                    // A finished download dims the button for good; progress updates dim it and
                    // show the bar.
                    if (myIntent.hasExtra("download_completed") && myIntent.getStringExtra("download_completed") == "Y") {
                        binding.pbDownloadStatus.visibility = View.GONE
                        binding.layDownload.isClickable = false
                        binding.layDownload.alpha = 0.5f
                        // The completion toast appears only for the songId this screen tracks, not
                        // on every finished file.
                        if (myIntent.hasExtra("SONG_ID") && myIntent.getStringExtra("SONG_ID") == songId) {
                            toast(this@PlaylistDetailActivity, RemoteStringHelper.getString(this@PlaylistDetailActivity,"str_Download_complet",R.string.str_Download_complet))
                        }
                    } else {
                        binding.layDownload.isClickable = false
                        binding.layDownload.alpha = 0.5f
                        binding.pbDownloadStatus.visibility = View.VISIBLE
                        // download_percent must be an integer string, for example "42" shows 42; a
                        // missing or non-numeric value throws and is caught below.
                        binding.pbDownloadStatus.setProgress(myIntent.getStringExtra("download_percent")!!.toInt(), true)
                    }
                } else {
                    binding.pbDownloadStatus.visibility = View.GONE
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
     * The receiver is active only between onStart and onStop, so progress sent while the screen is
     * hidden is missed.
     */
    override fun onStart() {
        super.onStart()
        try {
            val filter = IntentFilter("update_download_status")
            LocalBroadcastManager.getInstance(this@PlaylistDetailActivity).registerReceiver(updateProgressReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            LocalBroadcastManager.getInstance(this@PlaylistDetailActivity).unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks UpdateLocation for a location. When a location arrives, the callback stores its
     * latitude and longitude and runs updateCityFromLocation on the IO dispatcher. The session can
     * start before that callback fires, so it may record the previous location.
     */
    fun setLocationsSessionFlow() {
        try {
            val getLocationInterface: GetLocationInterface = object : GetLocationInterface {
                override fun onlocationResult(location: Location?) {
                    if (location != null) {
                        L.print(":// location received latitude " + location.latitude)
                        L.print(":// location received longitude " + location.longitude)
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()
                        lifecycleScope.launch(Dispatchers.IO) { this@PlaylistDetailActivity.updateCityFromLocation() }
                    }
                }
            }
            L.m("spl", "UpdateLocation servic call ---- ")
            L.m("loc", "UpdateLocation call")
            myLocation = UpdateLocation()
            L.m("spl", "UpdateLocation obj ---- " + myLocation.toString())
            // When getLocation reports failure and GPS is off, the dialog decides: Yes opens
            // location settings without starting a session, and No starts the session. In every
            // other case the session starts right away.
            if (!myLocation?.getLocation(this, getLocationInterface)!!) {
                val lm = getSystemService(LOCATION_SERVICE) as LocationManager
                var GpsDialog: AlertDialog? = null
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertDialog.Builder(this)
                        .setMessage(RemoteStringHelper.getString(this,"str_gps_disabled",R.string.str_gps_disabled)).setCancelable(false)
                        .setPositiveButton(RemoteStringHelper.getString(this,"str_yes",R.string.str_yes)) { dialog: DialogInterface, which: Int ->
                            val GpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivity(GpsIntent)
                        }.setNegativeButton(RemoteStringHelper.getString(this,"str_no",R.string.str_no)) { dialog: DialogInterface,
                                                                     which: Int ->
                            GpsDialog?.dismiss()
                            startPlaylistSession()
                        }.create().also { GpsDialog = it }
                        .show()
                    return
                }
                startPlaylistSession()
            } else {
                startPlaylistSession()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*Start Session */
    fun startPlaylistSession() {
        try {
            if(prefs.purchaseFlag) {
                val finalArray = JSONArray()

                val mSongList = listAdapter.getItemList()
                for (i in mSongList.indices) {
                    val rowString = mSongList[i].second
                    if (rowString.isNullOrBlank()) {
                        continue
                    }
                    try {
                        val vobj = JSONObject(rowString)
                        L.m("res", "vobj $vobj")


                        val jsonObject = JSONObject()
                        // Type, value and Duration always come from the row itself.
                        jsonObject.put("Type", vobj.optString("Type"))
                        jsonObject.put("value", vobj.optString("value"))
                        jsonObject.put("Duration", vobj.optString("Duration"))
                        val array = vobj.optJSONArray("MusicDetails") ?: JSONArray()
                        try {

                            // The first MusicDetails entry, if there is one, supplies the playable
                            // fields; a row without one, such as the offline ending bell, uses its
                            // own Name (or its value), an empty Url, and its Duration as
                            // ActualDuration.
                            if (array.length() != 0) {
                                val obj = array.getJSONObject(0)
                                jsonObject.put("ActualDuration", obj.optString("Duration"))
                                jsonObject.put("Name", obj.optString("Name"))
                                jsonObject.put("Url", obj.optString("Url"))
                                jsonObject.put("LyricsUrl", obj.optString("LyricsUrl"))
                                jsonObject.put("Image", obj.optString("Image"))
                                jsonObject.put("Author", obj.optString("Author"))
                            } else {
                                jsonObject.put("Name", vobj.optString("Name", vobj.optString("value")))
                                jsonObject.put("Url", "")
                                jsonObject.put("ActualDuration", vobj.optString("Duration"))
                            }

                            finalArray.put(jsonObject)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // With no playable rows it only shows a toast, and no session state is written.
                if (finalArray.length() == 0) {
                    Toast.makeText(this, RemoteStringHelper.getString(this,"no_session_items_to_play",R.string.no_session_items_to_play), Toast.LENGTH_SHORT).show()
                    return
                }

                prefs.sessionStartTime = getDeviceTimeStamp()
                // The start record is appended to any earlier offline records; stored text that
                // cannot be parsed is replaced by an empty array.
                val existingStr = prefs.playlistOfflineSession 
                val resultArray = if (existingStr.isNullOrBlank()) {
                    JSONArray()
                } else {
                    try {
                        JSONArray(existingStr)
                    } catch (e: Exception) {
                        JSONArray()
                    }
                }

                val newItem = JSONObject()

                newItem.put("StartTime", prefs.sessionStartTime)
                newItem.put("StartMood", "")
                newItem.put("EndMood", "")
                newItem.put("Notes", "")
                newItem.put("Location", prefs.city)
                newItem.put("Latitude", prefs.latitude)
                newItem.put("Longitude", prefs.longitude)
                newItem.put("PlaylistId", playlistId)

                resultArray.put(newItem)

                // The array is saved, and PlaylistOfflineSession marked "Y", only for an offline
                // opening with no network; otherwise the new record is dropped.
                if (FromOffline.isNotEmpty()) {
                    if (!isNetworkAvailable(this@PlaylistDetailActivity)) {
                        prefs.playlistOfflineSession = resultArray.toString()
                        beginSessionPref.edit().putString("PlaylistOfflineSession", "Y").apply()
                    }
                }


                L.m("play", "PlayListId=0=> " + playlistId)
                beginSessionPrefEditor.putBoolean("FORCE_STOP", false).apply()
                beginSessionPrefEditor.putString("PlayListID", playlistId).apply()

                // The player reads its songs from this pref, replacing any earlier session's
                // array.
                prefs.playlistSongArray = finalArray.toString()
                // Uses the raw Name extra, not the title shown on screen.
                beginSessionPrefEditor.putString("FromPlayName", intent.getStringExtra("Name")).apply()
                L.m("url", "TotalDuration $totalDuration")
                // song_duration is totalDuration converted to seconds; totalDuration is "" when
                // the extra was missing.
                beginSessionPrefEditor.putInt("song_duration", totalDuration.convertToSeconds()).apply()
                beginSessionPrefEditor.putString("PlayList_TotalDuration", totalDuration).apply()
                beginSessionPrefEditor.putString("playlist_session_bg_clr", colorCode).apply()
                beginSessionPrefEditor.putString("playlist_session_bg_img", backgroundImage).apply()
                L.m("play", "Array to start Session $finalArray")

                // With the state-of-mind flag set and a network available, the timer screen comes
                // first; otherwise the player opens directly.
                if (prefs.FTQ_StateOfMindBolFlag && isNetworkAvailable(this)) {
                    val intentSetTimer = Intent(this, SetTimerActivity::class.java)
                    intentSetTimer.putExtra("from_class", "from_playlist_detail")
                    intentSetTimer.putExtra("playListName", playListName)
                    startActivity(intentSetTimer)
                } else {
                    val intent = Intent(this, PlayListSessionActivity::class.java)
                    intent.putExtra("PlaylistId", playlistId)
                    intent.putExtra("FromOffline", FromOffline)
                    startActivity(intent)
                }
            }else{
                // Non-subscribers are sent to the subscription screen along with this playlist's
                // id.
                val intent = Intent(this, SubscriptionActivity::class.java)
                intent.putExtra("fromClass", "from_playlistDetail")
                intent.putExtra("PlaylistId", playlistId)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces the stored playlist shortcuts with a single entry for this playlist and sends that
     * one-entry array to sendRemoveShortcutRequest. The merged selectedSongs array is only logged
     * here.
     */
    internal fun removeFromShortcut() {
        try {
            ProgressHUD.show(this)
            val thisPlaylistArray = JSONArray()

            val jsonObject = JSONObject()
            jsonObject.put("PlaylistId", playlistId)
            jsonObject.put("Type", "PLAYLISTS")
            thisPlaylistArray.put(jsonObject)
            val playListArray = thisPlaylistArray.toString()
            prefs.shortcutPlayListValues =thisPlaylistArray.toString()

            L.print(":// prefs.ShortcutChantsValues " + prefs.shortcutChantsValues)

            // A blank value (none picked, or cleared after a save) is an empty array; any other
            // value must be a JSON array, or the parse throws into the catch before the job starts.
            val selectedSongs: JSONArray = if (prefs.shortcutGuidedValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutGuidedValues)
            val chantsShortcuts: JSONArray = if (prefs.shortcutChantsValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutChantsValues)
            val playlistShortcuts: JSONArray = JSONArray(prefs.shortcutPlayListValues)

            // 0..length-1 is an empty range when length is 0, so an empty array adds nothing.
            for (i in 0..chantsShortcuts.length() - 1) {
                selectedSongs.put(chantsShortcuts[i])
            }

            for (i in 0..playlistShortcuts.length() - 1) {
                selectedSongs.put(playlistShortcuts[i])
            }
            L.print(":// final array of selected songs $selectedSongs")
            lifecycleScope.launch { sendRemoveShortcutRequest(playListArray) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Adds this playlist as a shortcut: it replaces the stored playlist shortcuts with this one
     * entry and merges guided, chant and playlist shortcuts into one array for
     * loadPlaylistShortcut.
     */
    internal fun loadData() {
        try {
            ProgressHUD.show(this)
            val thisPlaylistArray = JSONArray()

            val jsonObject = JSONObject()
            jsonObject.put("PlaylistId", playlistId)
            jsonObject.put("Type", "PLAYLISTS")
            thisPlaylistArray.put(jsonObject)
            val playListArray = thisPlaylistArray.toString()
            prefs.shortcutPlayListValues = playListArray

            L.print(":// prefs.ShortcutChantsValues " + prefs.shortcutChantsValues)

            // The order is guided first, then chants, then this playlist; for example, with two
            // guided items and one chant, this playlist ends up at index 3.
            val selectedSongs: JSONArray = if (prefs.shortcutGuidedValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutGuidedValues)
            val chantsShortcuts: JSONArray = if (prefs.shortcutChantsValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutChantsValues)
            val playlistShortcuts: JSONArray = JSONArray(prefs.shortcutPlayListValues)

            for (i in 0..chantsShortcuts.length() - 1) {
                selectedSongs.put(chantsShortcuts[i])
            }

            for (i in 0..playlistShortcuts.length() - 1) {
                selectedSongs.put(playlistShortcuts[i])
            }

            L.print(":// final array of selected songs $selectedSongs")

            // The HUD shown at the start of this method is still showing while the coroutine runs.
            lifecycleScope.launch { loadPlaylistShortcut(selectedSongs, this@PlaylistDetailActivity) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
