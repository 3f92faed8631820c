/*
 * Runs the main dashboard screen. It swaps the content fragment behind a bottom tab bar, fills the
 * side drawer menu from the server or from a cached copy, and hosts a bottom-sheet media
 * controller for a running meditation or playlist session. Session state lives in the
 * CREATE_SESSION_PARAMS preferences and in prefs, and onStart reads it to decide which playback
 * service to start and bind. The service connections then register Home as the UI client, and the
 * services report back through the IUpdateTimerOnUI callbacks, which post Bundles to mHandler so
 * that views change on the main looper. A session ends through endInterSessionTask and then
 * submitSessionTask, or through closeSession, which clears the session preferences and restarts
 * Home.
 */
package com.milerex.tracker.android.dashboard

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.mediaPlayer.SessionMusicListAdapter
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.MenuListModel
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.GetPurchasedItems
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.explore.NewGuidedMeditationFragment
import com.milerex.tracker.android.explore.NewSacredSoundsFragment
import com.milerex.tracker.android.explore.fragment.ExploreNewFragment
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONException
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch
import android.util.TypedValue
import com.milerex.tracker.android.dashboard.adapter.MenuListAdapter
import com.milerex.tracker.android.dashboard.model.RevenueCatAttributesModel
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.visible
import android.app.AlertDialog
import android.media.AudioDeviceInfo
import android.util.Log
import com.milerex.tracker.android.fetchUserToken
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.calculateDuation
import com.milerex.tracker.android.utils.endInterSession
import com.milerex.tracker.android.utils.storeOfflineData
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.milerex.tracker.android.dashboard.viewmodel.RevenueCatViewModel
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.verification.VerificationActivity
import com.revenuecat.purchases.PurchasesError
import android.app.Dialog
import android.content.res.Resources
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.widget.Toast
import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment
import androidx.mediarouter.media.MediaRouter
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.utils.LocaleManager
import android.app.ActivityOptions
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.utils.GuidedMeditationRefreshStore
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.sattvalogout
import com.milerex.tracker.android.widgets.UpdateWidgetClass
import android.widget.SeekBar
import androidx.core.view.GravityCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import android.app.AlarmManager
import android.app.PendingIntent
import android.provider.Settings
import androidx.appcompat.app.ActionBarDrawerToggle
import com.milerex.tracker.android.analytics.adjust.adjustEvent
import com.milerex.tracker.android.challenge.data.api.AttendancePendingSync
import com.milerex.tracker.android.explore.NewCollectionActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationActivity
import com.milerex.tracker.android.playlist.NewPlayListActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.utils.isIndianUser
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.widgets.MyWidgetReceiver
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import java.io.File
import java.util.Calendar
import com.milerex.tracker.android.session.VolumeManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.milerex.tracker.android.utils.sessionStartTimeConversion
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.milerex.tracker.android.utils.shareBG
import android.database.ContentObserver
import com.milerex.tracker.android.utils.calculateElapsedTime
import java.util.Objects

/**
 * Implements the feed, session-timer, playlist-timer and dashboard interaction interfaces, so
 * fragments and both playback services can call back into this activity. Receivers and callbacks
 * are registered in onStart or onResume and removed in onStop or onPause.
 */
class Home : BaseActivity(), IFeedCommunicator,
    SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI,
    DashboardFragment.OnDashboardInteractionListener{
    /**
     * Holds the reminders from the last successful music-details response. MusicDetailsCallback
     * replaces the whole list and flattens it into quickStartSongDetailsList.
     */
    var remindersList = ArrayList<QuickStartMusicModel.Response.Reminder>();


    /**
     * Posts an end-of-auto-complete request for the playlist session with AutoCompleteFlag fixed
     * to "Y". The network call runs on the IO dispatcher. Any exception during the call makes
     * success false, which skips parsing. A body that does not parse as JSON with a
     * response.success field is printed and otherwise ignored.
     */
    private suspend fun foreEndOnAutoCompleteOn2(duration: Int, subscribedUser: String) {
        // This holder lets the IO block hand the raw response string back to the code after
        // withContext returns.
        val res = Ref.ObjectRef<String?>()
        val success = withContext(Dispatchers.IO) {
            try {
                val url = "https://api.example/v3/public/session/endautocompletesession"
                // getString returns its "" default when PlaylistSessionId is absent, so the !!
                // holds for a missing key, and the server receives an empty id.
                val nameValuePairs = hashMapOf(
                    "UserId" to prefs.userToken,
                    "Duration" to duration.toString(),
                    "PlaylistSessionId" to beginSessionPref.getString("PlaylistSessionId", "")!!,
                    "AutoCompleteFlag" to "Y",
                    "SubscribedUser" to subscribedUser,
                )
                res.element = PostHelper().performPostCall(url, nameValuePairs, applicationContext)
                L.m(
                    "res",
                    "res fore end when auto complete is Y res " + res.element!!
                )
                // Success here means only that a body came back. Whether the server accepted the
                // request is read from the JSON afterwards.
                res.element != null
            } catch (e: Exception) {
                false
            }
        }
        if (success) {
            try {
                // res.element is non-null at this point because success required it.
                val jObj = JSONObject(res.element!!)
                val secondobj= jObj.getJSONObject("response")
                 val status = secondobj.getString("success")

                (status== "Y")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts the end-auto-complete request with the current SessionId and PlaylistSessionId, and
     * stores the raw body in dataregResponse for the caller to parse. Returns true when a body
     * came back. A null Duration throws at the !! and, like any network failure, is caught and
     * reported as false. The method does not switch dispatchers itself, so the calling context
     * decides which thread the post runs on.
     */
    private suspend fun playlistAutoCompleteSuccess(
        Duration: String?,
        SubscribedUser: String,
        dataregResponse: Ref.ObjectRef<String?>
    ): Boolean {
        var success: Boolean
        try {
            val nameValuePairs: HashMap<String, String> = HashMap()
            nameValuePairs["UserId"] = prefs.userToken
            nameValuePairs["Duration"] = Duration!!
            nameValuePairs["SessionId"] = beginSessionPref.getString("SessionId", "")!!
            nameValuePairs["SubscribedUser"] = SubscribedUser
            nameValuePairs["PlaylistSessionId"] =
                beginSessionPref.getString("PlaylistSessionId", "")!!
            val url = "https://api.example/v3/public/session/endautocompletesession"
            dataregResponse.element = PostHelper().performPostCall(
                url,
                nameValuePairs,
                applicationContext
            )
            L.m(
                "res",
                "res AutocompleteOn  res " + dataregResponse.element!!
            )
            // A null body from the post counts as failure, in the same way as a caught exception.
            success = dataregResponse.element != null
        } catch (e: Exception) {
            success = false
            e.printStackTrace()
        }
        return success
    }

    /**
     * Delegates to UserTokenHelper. getMusicDetails calls it inside an IO context and turns an
     * exception into a null header token.
     */
    private suspend fun fetchMusicToken(): String =
        UserTokenHelper.fetchUserToken()


    /**
     * Retrofit callback for the meditation-music request that getMusicDetails starts. On success
     * it rebuilds quickStartSongDetailsList and the horizontal music list in the media sheet. It
     * then hides the progress HUD that getMusicDetails showed.
     */
    private inner class MusicDetailsCallback : Callback<QuickStartMusicModel?> {
        override fun onResponse(
            call: Call<QuickStartMusicModel?>,
            response: Response<QuickStartMusicModel?>
        ) {
            try {
                // A non-2xx response skips the whole rebuild, and the HUD is still hidden below.
                if (response.isSuccessful) {
                    val model = response.body()!!
                    // Only a success flag of "Y" refreshes the rows. With any other flag, the
                    // adapter below is rebuilt from whatever quickStartSongDetailsList already
                    // held.
                    if (model.response.success == "Y") {
                        remindersList = model.response.reminders
                        // Cleared before refilling, so repeated responses do not append duplicate
                        // rows.
                        quickStartSongDetailsList.clear()
                        for (i in remindersList.indices) {
                            // Each reminder becomes a string map keyed by field name, which is the
                            // row format SessionMusicListAdapter receives.
                            val songDetailsJsonObject = HashMap<String, String>()

                            L.print(
                                ":// model item " + remindersList[i].backgroundImage
                            )
                            val reminder = remindersList[i]
                            songDetailsJsonObject["Id"] = reminder.id
                            songDetailsJsonObject["Name"] = reminder.name
                            songDetailsJsonObject["Duration"] = reminder.duration
                            songDetailsJsonObject["Type"] = reminder.type
                            songDetailsJsonObject["Image"] = reminder.image
                            songDetailsJsonObject["BackgroundImage"] = reminder.backgroundImage
                            songDetailsJsonObject["MusicIcon"] = reminder.musicIcon
                            songDetailsJsonObject["SubTitle"] = reminder.subTitle
                            songDetailsJsonObject["Url"] = reminder.url
                            songDetailsJsonObject["NewSongAddedFlag"] = reminder.newSongAddedFlag
                            songDetailsJsonObject["LoopFlag"] = reminder.loopFlag
                            songDetailsJsonObject["DurationExceptionFlag"] =
                                reminder.durationExceptionFlag

                            quickStartSongDetailsList.add(songDetailsJsonObject)
                        }
                    }

                    // callbackListener!! throws if the listener has been set to null. The catch
                    // below swallows that, and the list on screen stays as it was.
                    val sessionMusicListAdapter = SessionMusicListAdapter(
                        quickStartSongDetailsList,
                        this@Home,
                        callbackListener!!
                    )
                    // A horizontal LinearLayoutManager lays the music cards out in one scrolling
                    // row.
                    binding.includedHome.includeMedia.recylerViewMusicDetails.layoutManager =
                        LinearLayoutManager(this@Home, RecyclerView.HORIZONTAL, false)
                    binding.includedHome.includeMedia.recylerViewMusicDetails.itemAnimator =
                        DefaultItemAnimator()
                    binding.includedHome.includeMedia.recylerViewMusicDetails.adapter =
                        sessionMusicListAdapter
                    // Turns off nested scrolling for the horizontal list inside the media sheet.
                    binding.includedHome.includeMedia.recylerViewMusicDetails.isNestedScrollingEnabled =
                        false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after both the success path and a caught exception, so the HUD does not stay on
            // screen after a response.
            ProgressHUD.hide()
        }

        // A network failure leaves the existing list untouched and only dismisses the HUD. An
        // exception while hiding is printed.
        override fun onFailure(call: Call<QuickStartMusicModel?>, t: Throwable) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                print(e)
            }
        }
    }




    /**
     * Serializes the menu response to JSON in prefs.dashboardMenuList, the copy that loadMenuList
     * falls back to when offline. runCatching keeps a serialization error from reaching the
     * caller.
     */
    private suspend fun saveDashboardMenuList(models: MenuListModel.ResponseModel) = runCatching {
        val json = Gson().toJson(models)
        prefs.dashboardMenuList = json
    }

    /**
     * Reads that JSON back. A missing, empty or malformed value yields null through getOrNull, and
     * bindCachedMenu then does nothing.
     */
    private suspend fun loadMenuModels() : MenuListModel.ResponseModel? = runCatching {
        Gson().fromJson(prefs.dashboardMenuList, MenuListModel.ResponseModel::class.java)
    }.getOrNull()



    /**
     * Assigned in onStart when an individual session is restored. The volume bar listener and
     * switchToSpeaker use it.
     */
    lateinit var audioManager: AudioManager

    /**
     * Shared network monitor. Its state decides whether the network-buffering spinner shows, and
     * onResume collects its status flow.
     */
    private val networkMonitor = NetworkMonitor.getInstance()
    /**
     * Collector job for that flow. It is cancelled in onPause and replaced in onResume, so a
     * single collector runs while the activity is resumed.
     */
    private var networkStatusJob: Job? = null

    // Lazy initialization of the HomeViewModel.
    // This ensures the ViewModel is created only when first accessed.
    val rcViewModel: RevenueCatViewModel by lazy { ViewModelProvider(this)[RevenueCatViewModel::class.java] }

    /**
     * Guard that lets autocompleteSessionReceiver end the session at most once per visit. onStart
     * resets it to false.
     */
    private var sessionCompleted = false


    /**
     * Alias of supportFragmentManager, set in onCreate. Tab switches begin their fragment
     * transactions here.
     */
    lateinit var mFragmentManager: FragmentManager
    /**
     * Last fragment created for each tab. Each switch builds a new instance instead of reusing
     * these references.
     */
    private var dashboardFragment: DashboardFragment? = null

    private var meFragment: MeNewFragment? = null
    private var statsFragment: StatsFragment? = null
    /**
     * onScrolled forwards to this fragment, so a feed switch must have created it first. Otherwise
     * the lateinit access throws.
     */
    lateinit var feedFragment: FeedFragment
    private var newguideFragment: NewGuidedMeditationFragment? = null
    private var newSacredSoundsFragment: NewSacredSoundsFragment? = null
    private var newexploreFragment: ExploreNewFragment? = null
    lateinit var txtMail: TextView
    lateinit var txtName: TextView
    lateinit var prf_txt: TextView
    lateinit var imgProfilePic: ImageView
    /**
     * Behavior of the media controller sheet, created in mediaControllerSheet. It is null until
     * then, which is why calls on it use ?.
     */
    var mediaBehavior: BottomSheetBehavior<View>? = null
    /**
     * Transaction of the current tab switch. It is replaced on each switch and committed right
     * away.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    private var llUnlockSurprise: LinearLayout? = null
    private var lay_block_content: LinearLayout? = null
    private var lay_paid_content: LinearLayout? = null
    private var txtUnlockMessage: TextView? = null
    private var txtUnlockSurpriseMessage: TextView? = null
    private var txtUnlockValue: TextView? = null
    private var txt_unlock_description: TextView? = null
    private var txt_unlock_title: TextView? = null
    private var txt_upgrade: TextView? = null
    lateinit var recyler_menu_View: RecyclerView
    /**
     * Rows for the background-music list, one string map per reminder.
     */
    private var quickStartSongDetailsList: ArrayList<HashMap<String, String>> = arrayListOf()
    /**
     * True after openDefaultTab shows the dashboard. The other tab switches set it to false.
     */
    var isSelectHome: Boolean = false
    /**
     * Behavior of the separate bottom_sheet layout. When it collapses, its callback broadcasts
     * RESET_VIEWS.
     */
    lateinit var behavior: BottomSheetBehavior<View>

    private var rlSeeAllLayer: RelativeLayout? = null
    private var imgSelectedIcon: ImageView? = null
    private var imgUnSelectedIcon: ImageView? = null
    private var tabImageHome: ImageView? = null

    /**
     * Streaming callback set by setUpStreaming. The Wi-Fi play, pause and end calls skip through
     * ?. when it is null.
     */
    private var iWifiStreaming: IWifiStreaming? = null
    private var getPurchasedItems: GetPurchasedItems? = null


    /**
     * The CREATE_SESSION_PARAMS preferences. They hold the running session's ids and flags, such
     * as PlaylistSessionId, AutoCompleteFlag and TotalSecondsPlayed, and closeSession clears them.
     */
    lateinit var beginSessionPref: SharedPreferences
    lateinit var beginSessionPrefEditor: SharedPreferences.Editor

    /**
     * Bound service instances. They are valid only while the matching bound flag is true.
     */
    lateinit var mSessoinBoundService: SessionRunningService
    lateinit var mPlaylistBoundService: PlayListAudioService
    /**
     * Set in onServiceConnected and cleared wherever unbindService is called, so unbinding is
     * attempted only while bound. Unbinding a connection that is not bound throws
     * IllegalArgumentException.
     */
    var mSessionServiceBound = false
    var mPlaylistServiceBound = false

    private var sheetRecyclerView:RecyclerView? = null

    /**
     * Navigation target that onCreate resolves from a deep-link host or from the navigate_to or
     * Navigate extras.
     */
    private var nagivateTo: String? = null
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private var settingsContentObserver: SettingsContentObserver? = null


    lateinit var binding: ActivityHomeNewBinding
    /**
     * True while the media sheet is expanded. When it is set, onBackPressedCompat collapses the
     * sheet instead of leaving the screen.
     */
    var mediaControllerSheetOpened = false
    lateinit var drawerLayout: DrawerLayout
    /**
     * Tracks whether the bottom tab bar has been hidden for the media sheet. This lets the
     * slide-down and slide-up animations run once per transition instead of on every slide step.
     */
    var sheetExpanded = false

    /**
     * Play Core install manager, created in onCreate. checkZoomModuleUpdate and getDynamicFeature
     * need it set first.
     */
    lateinit var splitInstallManager: com.google.android.play.core.splitinstall.SplitInstallManager

    /**
     * Previous and current rounded slide offsets of the media sheet. onSlide compares them to tell
     * the drag direction.
     */
    private var preValue = 0F
    private var curValue = 0F
    /**
     * Current song position from updateTimer. The TIMER branch of mHandler uses it as the seekbar
     * progress.
     */
    private var incrementer = 0


    /**
     * Listener handed to SessionMusicListAdapter. Its (url, songPath) overload plays a tapped
     * track as background music on the bound session service.
     */
    private var callbackListener: ICallBack? = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(url: String, songPath: String) {
            L.print(":// itemClickcalled ")
            try {
                // Background music starts only when allowBackgroundMusic is "Y". If the session
                // service was never bound, the lateinit access throws and is caught.
                if (prefs.allowBackgroundMusic.equals("Y")) {
                    val uri = Uri.parse(url)
                    mSessoinBoundService.startBgMusic(uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Local receiver for ENABLE_PLAY_MODE, active between onResume and onPause. It replaces both
     * buffering spinners with the play/pause button.
     */
    private val hideNetworkBufferingHome = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {

            intent?.let {
                if (it.action == "ENABLE_PLAY_MODE") {
                    binding.includedHome.includeMedia.pbNetworkBuffering.visibility = View.GONE
                    binding.includedHome.includeMedia.imgPlayPause.visibility = View.VISIBLE
                    binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.GONE
                }

            }

        }

    }
    /**
     * Connection to SessionRunningService. On connect it registers Home as the UI client and ticks
     * the auto-complete switch when the song does not loop and auto-complete is set. It also syncs
     * the play/pause button with the player.
     */
    private val mSessionServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                // The cast works only for the in-process binder SessionRunningService returns. Any
                // other binder type throws and lands in the outer catch.
                val b = service as SessionRunningService.MyBinder
                mSessoinBoundService = b.service
                SessionRunningService.isServiceRunning
                mSessoinBoundService.isPaused
                mSessoinBoundService.mediaPlayer?.let {

                }
                mSessoinBoundService.mediaPlayer?.let {
                    it.playbackState
                }
                App.isTaskActive

                // Registered before playPause below, so later timer and state callbacks reach this
                // activity.
                mSessoinBoundService.registerClientHome(this@Home)


                try {
                    // The switch is ticked only when songLoopFlag is not "Y" and
                    // commonAutoCompleteSession is set. Otherwise it keeps its current state.
                    if (!prefs.songLoopFlag.equals("Y") && prefs.commonAutoCompleteSession) {
                        binding.includedHome.includeMedia.switchAutoComplete.isChecked = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    if (SessionRunningService.isServiceRunning) {
                        // isActuallyPlaying drives the button, so it matches the player rather
                        // than the last stored App.isTaskActive.
                        playPause(mSessoinBoundService.isActuallyPlaying())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Set last, so an exception from the cast or from registration leaves the flag
                // false.
                mSessionServiceBound = true

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Android calls this when the connection is lost without an unbind. Only the flag is
        // cleared here.
        override fun onServiceDisconnected(name: ComponentName) {
            mSessionServiceBound = false

        }
    }
    /**
     * Connection to PlayListAudioService. On connect it registers Home and shows the first
     * playlist song's name and image. It sets a seekbar range from prefs.playlistSongArray, then
     * asks the service to refresh the UI if playback has started.
     */
    private val mPlaylistServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            var songNameToDisplay=""
            val b = service as PlayListAudioService.MyBinder
            mPlaylistBoundService = b.service
            mPlaylistBoundService.registerClientHome(this@Home)
            //getting the current song name
            var mJsonArray: JSONArray? = null
            try {
                val mPreferences: SharedPreferences =
                    getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
                val mEdit = mPreferences.edit()

                // prefs.playlistSongArray is a JSON array, and element 0 supplies the name and
                // durations shown here. Bad JSON lands in the JSONException catch and skips ahead
                // to the refresh step.
                mJsonArray = JSONArray(prefs.playlistSongArray)
                L.m("ses", "Now playing $mJsonArray")
                L.m("ses", "Now playing name " + mJsonArray.getJSONObject(0).getString("Name"))
                val name = mJsonArray.getJSONObject(0).getString("Name")
                // An empty Name is shown as the remote "silence" string, and the current-song
                // label is left unchanged.
                if (name.isEmpty()){
                    binding.includedHome.includeMedia.txtSongName.text = RemoteStringHelper.getString(this@Home, "silence", R.string.silence)
                }else {
                    binding.includedHome.includeMedia.txtSongName.text = mJsonArray.getJSONObject(0).getString("Name")
                    binding.includedHome.includeMedia.txtCurrentSongName.text = mJsonArray.getJSONObject(0).getString("Name")
                }

                try {
                    val songObject: JSONObject? = mJsonArray.getJSONObject(0)
                    songObject?.let {
                        // Seconds from Duration are parsed first as "a:b", giving 60*a+b, and
                        // otherwise as a plain number.
                        var totalInSecondsInt = 0L
                        var parseError = false
                        try {
                            songNameToDisplay = songObject.getString("Name")

                            try {
                                // For example, Duration "02:30" gives 60*2+30 = 150. A value
                                // without a colon throws at index 1 and sets parseError.
                                val splittedDuration = songObject.getString("Duration").split(":")
                                val hours = splittedDuration[0].toLong()
                                val minutes = splittedDuration[1].toLong()
                                totalInSecondsInt = 60 * hours + minutes;
                            } catch (t: Exception) {
                                t.printStackTrace()
                                parseError = true
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            parseError = true
                        }
                        // This is the fallback for a plain number, so Duration "150" parses to
                        // 150. A non-numeric value leaves the total at 0.
                        if (parseError) {
                            try {
                                totalInSecondsInt = songObject.getString("Duration").toLong()
                            } catch (t: Exception) {
                                t.printStackTrace()
                            }
                        }

                        // ActualDuration is parsed the same "a:b" way. A missing key throws out to
                        // the surrounding catch and leaves the seekbar as it was.
                        val splittedDuration = songObject.getString("ActualDuration").split(":")
                        try {
                            val hours = splittedDuration[0].toLong()
                            val minutes = splittedDuration[1].toLong()
                            var totalInSeconds = 60 * hours + minutes;
                            var totalDurationSeconde = ""
                            // The seekbar max is the smaller of the two values. For example,
                            // Duration 600 and ActualDuration "08:20" (500) give a max of 500.
                            if (totalInSecondsInt > totalInSeconds) {
                                totalDurationSeconde = totalInSeconds.toString()
                            } else {
                                totalDurationSeconde = totalInSecondsInt.toString()
                            }

                            binding.includedHome.includeMedia.pbSeekbar.progress = 0
                            binding.includedHome.includeMedia.pbSeekbar.max = totalDurationSeconde.toInt()
                            // A stored prefs.songName overrides the name from the JSON.
                            if (!prefs.songName.isNullOrEmpty())
                                songNameToDisplay = prefs.songName ?: ""
                            binding.includedHome.includeMedia.txtSongName.text = songNameToDisplay
                            binding.includedHome.includeMedia.txtCurrentSongName.text = songNameToDisplay
                            // The image URL is saved to prefs so that onStart can reload the icon
                            // before a service connects.
                            prefs.songImageUrl = songObject.getString("Image") ?: ""
                            load(binding.includedHome.includeMedia.imgSongIcon, prefs.songImageUrl)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }


            try {
                // A started playlist is asked to push its current state to the newly registered
                // client. A fresh, unstarted one keeps the values set above.
                if (mPlaylistBoundService.isPlaylistStarted())
                    mPlaylistBoundService.refreshUIForClient()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set after the UI setup. Failures above are caught inside, so the flag is still set
            // once the binder cast succeeds.
            mPlaylistServiceBound = true


        }

        // The connection dropped without an unbind, so only the flag is cleared.
        override fun onServiceDisconnected(name: ComponentName) {
            mPlaylistServiceBound = false
        }
    }



    /**
     * updateTimer writes these values and the TIMER branch of mHandler reads them. Keeping them in
     * fields means the message only needs to carry its key.
     */
    var counter = ""
    private var elapsedTime = ""
    var currentSongRemainingTime = ""
    /**
     * Bundle key that names the kind of update a handler message carries.
     */
    private var MSG_KEY = "MSG_KEY"
    /**
     * Main-looper handler that applies service updates to views. TIMER refreshes the counters and
     * seekbar, and media_paused and media_played set the play/pause controls. BUFFERING and
     * NETWORK_BUFFERING show spinners, and song_details goes to updatePreviousNextSongs. Other
     * keys are ignored, and a message without the key throws at !! and is caught.
     */
    private var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                val bundle = msg.data
                val msgKey = bundle.getString(MSG_KEY)!!
                L.print(":// messge msgKey-- "+msgKey)
                if (msgKey.equals("TIMER", ignoreCase = true)) {
                        // The counter, elapsed position and remaining time come from the fields
                        // that updateTimer wrote just before posting.
                        binding.includedHome.includeMedia.txtIncrementTimer.setText(counter) //Updating increment timer
                        binding.includedHome.includeMedia.txtSeekIncrementTime.setText(currentPosition) //updating song seekbar increment time
                        binding.includedHome.includeMedia.txtSeekDecrementTime.setText("-$currentSongRemainingTime") //updatin song seekbar decrement time
                        binding.includedHome.includeMedia.pbSeekbar.setProgress(incrementer) //Updating using song seekbar progress
                        var autoComplete = false
                        val sessionId =
                            beginSessionPref.getString("PlaylistSessionId", "")
                        var isPlaylist = false
                        // A playlist session is one with a non-empty PlaylistSessionId or an
                        // offline playlist flag of "Y". That choice picks which service's
                        // songOnCompleteionReached is read below.
                        if (sessionId!!.length > 0 ||
                            beginSessionPref.getString("PlaylistOfflineSession", "").equals("Y", ignoreCase = true))
                            isPlaylist = true
                        // While time remains, the countdown text is shown and the layer is marked
                        // enabled.
                        if (!elapsedTime.equals("00:00")) {
                            binding.includedHome.includeMedia.txtDecrementCounter.setText(
                                elapsedTime
                            )
                            L.print(":// elapsedTime- $elapsedTime")
                            binding.includedHome.includeMedia.rlDecremnetLayer.setEnabled(true)
                        } else {
                            L.print(":// elapsedTime-- $elapsedTime")
                            binding.includedHome.includeMedia.txtDecrementCounter.setText(
                                elapsedTime
                            )
                            // isEnabled acts as a one-shot flag. When elapsedTime reaches "00:00",
                            // the layer is hidden once and disabled so later ticks skip this
                            // block, and the auto-complete layer is also hidden for non-playlist
                            // sessions.
                            if (binding.includedHome.includeMedia.rlDecremnetLayer.isEnabled()) {
                                gone(binding.includedHome.includeMedia.rlDecremnetLayer)
                                if (!isPlaylist) gone(binding.includedHome.includeMedia.rlAutoCompleteLayer)
                                binding.includedHome.includeMedia.rlDecremnetLayer.setEnabled(false)
                            }
                        }
                        if (isPlaylist) autoComplete =
                            com.milerex.tracker.android.playlist.PlayListAudioService.songOnCompleteionReached else autoComplete =
                            com.milerex.tracker.android.session.SessionRunningService.songOnCompleteionReached
                        // Once the song has reached completion, the auto-complete layer is made
                        // invisible but keeps its space in the layout.
                        if (autoComplete) {
                            if (binding.includedHome.includeMedia.rlAutoCompleteLayer.getVisibility() == View.VISIBLE) binding.includedHome.includeMedia.rlAutoCompleteLayer.setVisibility(
                                View.INVISIBLE
                            )
                        }
                    } else if (msgKey.equals("media_paused", ignoreCase = true)) {
                    // Pause state: play label and icon, App.isTaskActive false, and both spinners
                    // hidden.
                    binding.includedHome.includeMedia.txtPlayPause.setText(RemoteStringHelper.getString(this@Home, "str_play", com.milerex.tracker.android.R.string.str_play))
                        App.isTaskActive = false
                        binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_play)
                        binding.includedHome.includeMedia.imgPlayPause.visibility = View.VISIBLE
                        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.GONE
                        binding.includedHome.includeMedia.imgSessionPlayPause.visibility =
                            View.VISIBLE
                        binding.includedHome.includeMedia.pbNetworkBuffering.visibility =
                            View.GONE
                    } else if (msgKey.equals("media_played", ignoreCase = true)) {
                    // Play state mirrors the pause branch, with the pause label and icon and
                    // App.isTaskActive true.
                    binding.includedHome.includeMedia.txtPlayPause.setText(RemoteStringHelper.getString(this@Home, "str_pause", com.milerex.tracker.android.R.string.str_pause))
                        App.isTaskActive = true
                        binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_pause)
                        binding.includedHome.includeMedia.imgPlayPause.visibility = View.VISIBLE
                        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.GONE
                        binding.includedHome.includeMedia.imgSessionPlayPause.visibility = View.VISIBLE
                        binding.includedHome.includeMedia.pbNetworkBuffering.visibility =
                            View.GONE
                    } else if (msgKey.equals("BUFFERING", ignoreCase = true) ||
                        msgKey.equals("NETWORK_BUFFERING", ignoreCase = true)) {
                        // Spinners show only while playback is meant to be active. The full
                        // network spinner also requires networkMonitor to report a state other
                        // than READY.
                        if(App.isTaskActive) {
                            val networkState = networkMonitor.getNetworkState()
                            binding.includedHome.includeMedia.imgPlayPause.visibility = View.GONE
                            binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.VISIBLE
                            if(networkState != "READY")
                                binding.includedHome.includeMedia.pbNetworkBuffering.visibility = View.VISIBLE
                        }
                    } else if(msgKey.equals("song_details", ignoreCase = true)) {

                        // The bundle carries NextSong, SongName, currentSongDuration and show_mode
                        // from updateSongDetails.
                        updatePreviousNextSongs(bundle)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Formatted position text for the seekbar's elapsed label. It stays null until the first timer
     * update that includes a position.
     */
    var currentPosition: String? = null

    /**
     * Local receiver for Next_Song_In_PalyList, registered in onStart and removed in onStop. It
     * shows the current song and an "up next" line, and a null or empty NextSong clears that line.
     */
    private var nextSongInPlayList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.print(":// songsname broadcast receiver")
                val nextSong = intent.getStringExtra("NextSong")
                val songName = intent.getStringExtra("SongName")
                binding.includedHome.includeMedia.txtSongName.setText(songName)
                binding.includedHome.includeMedia.txtCurrentSongName.setText(songName)
                L.m("ses", "hi - in class  " + intent.getStringExtra("hi"))
                L.m("ses", "songName - in class  " + songName)
                L.m("ses", "nextSongInPlayList - in class  " + nextSong)
                // The up-next label is made visible even when it is about to be set to empty text.
                binding.includedHome.includeMedia.txtUpnext.visibility = View.VISIBLE
                if (nextSong != null) {
                    L.m("ses", "nextSongInPlayList - in class nbest song size " + nextSong.length)
                    if (nextSong.length == 0) {
                        binding.includedHome.includeMedia.txtUpnext.setText("")
                    } else {
                        binding.includedHome.includeMedia.txtUpnext.setText(
                            RemoteStringHelper.getString(context, "up_next", R.string.up_next) + " : " + nextSong
                        )
                    }
                } else {
                    binding.includedHome.includeMedia.txtUpnext.setText("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Handles COMPLETE_AUTOCOMPLETE_SESSION. It unbinds the session service and pauses media. For
     * an online playlist session it then marks FORCE_STOP, closes media, and either opens the mood
     * notes screen or ends the session on the server.
     */
    private val autocompleteSessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            System.out.javaClass
            try {

                // sessionCompleted turns repeated broadcasts into no-ops until onStart resets it.
                if (sessionCompleted) return
                sessionCompleted = true

                // Unbinds only when bound, and clears the flag to match.
                if(mSessionServiceBound) {
                    unbindService(mSessionServiceConnection)
                    mSessionServiceBound = false
                }

                LocalBroadcastManager.getInstance(this@Home).sendBroadcast(Intent("MEDIA_PAUSE"))

                val sessionId = beginSessionPref.getString("PlaylistSessionId", "")
                // Offline sessions and non-playlist sessions stop after the pause broadcast, and
                // nothing is ended on the server here for them.
                if (sessionId!!.length > 0 && isNetworkAvailable(this@Home)) {
                    beginSessionPrefEditor.putBoolean("FORCE_STOP", true).apply()
                    getPrefs().sessionEndTime = getDeviceTimeStamp()
                    L.print(":// session time => " + getDeviceTimeStamp())

                    // Stopping the session
                    LocalBroadcastManager.getInstance(this@Home).sendBroadcast(Intent("MEDIA_CLOSE"))

                    L.print(
                        ":// Playlist session id " + beginSessionPref.getString("PlaylistSessionId", "")
                    )
                    getPrefs().sessionEndTime = getDeviceTimeStamp()
                    // With the state-of-mind flag set, NotesSubmitActivity finishes the session
                    // and Home closes. Otherwise endInterSessionTask reports it from here.
                    if (getPrefs().FTQ_StateOfMindBolFlag) {
                        // Sending intent for the session end page
                        startActivity(
                            Intent(applicationContext, NotesSubmitActivity::class.java)
                                .putExtra("response", "")
                                .putExtra("from_class", "playlist_session")
                        )
                        finish()
                    } else {
                        // Ending the session
                        val session_endTime = getDeviceTimeStamp()
                        // TotalSecondsPlayed comes from the session preferences and defaults to 0
                        // when absent, which formats as "0:00".
                        val totalSecondsPlayed = beginSessionPref.getInt("TotalSecondsPlayed", 0).toString()
                        lifecycleScope.launch {
                            endInterSessionTask(prefs.userToken, session_endTime, totalSecondsPlayed)
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Fills the drawer header and menu list from a cached model, and does nothing for null. A
     * profile image takes priority, and without one the first letter of the name goes into
     * prf_txt.
     */
    private fun bindCachedMenu(model: MenuListModel.ResponseModel?) {
        if (model != null) {
            try {
                txtName.text = model.name
                txtMail.text = model.email
                if (!model.profileImage.isNullOrEmpty()) {
                    imgProfilePic.load(model.profileImage)
                } else if (!model.name.isNullOrEmpty()) {
                    // The isNullOrEmpty guard ensures name[0] has a character to read.
                    prf_txt.text = model.name[0].toString()
                }
                recyler_menu_View.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                recyler_menu_View.itemAnimator = DefaultItemAnimator()
                // The adapter gets this activity, so menu taps can call back into Home.
                recyler_menu_View.adapter = MenuListAdapter(model.items, this)
                recyler_menu_View.isNestedScrollingEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Opens the locked music an external deep link left pending, as a tap on a locked item does.
    private fun showTempLockedMusic4py() {
        // Without the pending id extra, the method returns and nothing opens.
        val musicId = intent.getStringExtra("PENDING_LOCKED_MUSIC_ID") ?: return
        startActivity(VerificationActivity.createIntent(this, musicId))
    }

    // Re-applies the expanded media sheet once the root is laid out again.
    private fun View.updateMediaBottomSheet() {
        // Calls sheetExpanded so that the tabs and floating layer match a sheet that is already
        // expanded.
        if (mediaBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) sheetExpanded()
    }

    /**
     * Sets the mini player from the two services' running flags. With neither running, it hides
     * the floating layer, sets the peek height to zero, collapses an expanded sheet and shows the
     * tab bar. With one running, it sets a 130 dp peek and shows or hides layers by sheet state.
     * onResume and onWindowFocusChanged call it.
     */
    private fun ensureMiniPlayerVisibleIfSessionActive() {
        try {
            val running = SessionRunningService.IsServiceRunning ||
                    PlayListAudioService.IsServiceRunning
            if (!running) {
                binding.includedHome.includeMedia.llFloatingLayer.gone()
                mediaBehavior?.peekHeight = 0
                if (mediaBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    mediaBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                sheetExpanded = false
                binding.includedHome.rlBottomTab.visible()
                return
            }

            // The 130 dp peek is converted with the display metrics, so at density 2.0 it is 260
            // px.
            val desiredPeekDp = 130
            val desiredPeekPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                desiredPeekDp.toFloat(),
                resources.displayMetrics
            ).toInt()

            val currentPeek = mediaBehavior?.peekHeight ?: 0
            // The peek height is written only when it differs from the current value.
            if (currentPeek != desiredPeekPx) {
                mediaBehavior?.peekHeight = desiredPeekPx
            }

            val currentState = mediaBehavior?.state
            when {
                // An expanded sheet keeps the tab bar and floating layer hidden and records
                // sheetExpanded, so that collapsing animates the tabs back.
                currentState == BottomSheetBehavior.STATE_EXPANDED -> {
                    sheetExpanded = true
                    binding.includedHome.rlBottomTab.gone()
                    binding.includedHome.includeMedia.llFloatingLayer.gone()
                }
                else -> {
                    // In any other state the mini player's navigation strip and floating layer are
                    // shown.
                    binding.includedHome.includeMedia.bottomNavigation.visibility = View.VISIBLE
                    binding.includedHome.includeMedia.llFloatingLayer.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Observes RevenueCat attributes, caches them as JSON in prefs.rcAttributes, and picks a
     * paywall placement. It first looks for the trackinGroups entry whose name and value both
     * match an attribute, then for the first trackingItems name whose attribute value is "Y". A
     * found placement opens RevenueCatSubscriptionActivity, and no match opens nothing.
     * getAttributes is called after the observer is attached, so the result reaches it.
     */
    private fun checkSubscription() {
        try {
            // Opens the subscription screen for the first placement that matches the user's attributes
            rcViewModel.getRcAttributesLiveData().observe(this) { subsModel ->
                try {
                    println(subsModel)
                    val gson = Gson()
                    prefs.rcAttributes = gson.toJson(subsModel)
                    println(prefs.rcAttributes)
                    var isPlacement: String? = ""
                    val matchedAttributes = ArrayList<RevenueCatAttributesModel.Attributes.Item>()

                    // For example, a group {name "tier", value "gold"} matches the attribute
                    // {tier, gold}, so the placement becomes "gold". The loop stops at the first
                    // match.
                    for (ele in subsModel!!.trackinGroups) {
                        val matched = subsModel.attributes.items.filter {
                            it.name == ele.name && it.value == ele.value
                        }
                        println("${ele.name} ${ele.value} ${matched.size}")
                        if (matched.isNotEmpty()) {
                            isPlacement = ele.value
                            break
                        }
                        println(ele.name)
                    }
                    println(isPlacement)

                    if (isPlacement.isNullOrEmpty()) {
                        // Runs only when no group matched. The items are attribute names, and one
                        // matches when that attribute's value is "Y".
                        for (ele in subsModel.trackingItems) {
                            val matched = subsModel.attributes.items.filter {
                                it.name == ele && it.value == "Y"
                            }
                            if (matched.isNotEmpty()) {
                                isPlacement = ele
                                break
                            }
                            println(ele)
                        }
                    }

                    println(isPlacement)

                    if (!isPlacement.isNullOrEmpty()) {
                        // The matched value is passed to the paywall as placementId.
                        gotoActivity(RevenueCatSubscriptionActivity::class, mapOf("placementId" to isPlacement))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Passes an empty parameter map. The response arrives through the LiveData observed
            // above.
            rcViewModel.getAttributes(HashMap())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests installation of the dynamic feature module named below through splitInstallManager,
     * which onCreate must have set. A synchronous exception, such as an unset lateinit, is
     * printed.
     */
    private fun getDynamicFeature() {
        try {
            val installCallbackFunction = { result: Int? ->
            }
            val builder = com.google.android.play.core.splitinstall.SplitInstallRequest.newBuilder()
            builder.addModule("sattvazoom")
            val request = builder.build()
            splitInstallManager
                .startInstall(request)
                .addOnSuccessListener { installCallbackFunction(it) }
                .addOnFailureListener {
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Launches the route reconnection in lifecycleScope, so it is cancelled with the activity. The
     * overload it calls takes the router first and the context second.
     */
    private fun autoConnectLastRoute(context: Context, mediaRouter: androidx.mediarouter.media.MediaRouter) {
        lifecycleScope.launch {
            autoConnectLastRoute(mediaRouter, context)
        }
    }

    /**
     * Tells the server to close auto-complete through closeAutoSessionSuccess on the IO
     * dispatcher. When the response's success is "Y", it clears the stored confirmation response
     * and autoCompleteBolFlag. Failures leave those prefs as they were.
     */
    private fun closeAutoSession() {
        lifecycleScope.launch {
            val regResponse = Ref.ObjectRef<String?>()
            val subscriptionResult =
                withContext(Dispatchers.IO) { closeAutoSessionSuccess(regResponse) }

            if (subscriptionResult) {
                try {
                    val responseObject = JSONObject(regResponse.element)
                    val subsRes = responseObject.getJSONObject("response").getString("success")
                    if (subsRes == "Y") {
                        prefs.autoCompleteConfirmationResponse = ""
                        prefs.autoCompleteBolFlag = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Ends the session on the server. It converts dur seconds to m:ss, stores endTime as
     * SESSION_TOTAL_END, and calls endInterSessionTaskSuccess on the IO dispatcher. On a "Y"
     * response it submits the session with location, times, moods and prefs.totalSecondsPlayed.
     * The HUD shown here is hidden by submitSessionTask, and other outcomes only log.
     */
    internal fun endInterSessionTask(userID: String, endTime: String, dur: String) {
        try {
            // Thread.interrupted clears the calling thread's interrupt status.
            Thread.interrupted()
            L.print(":// EndInterSessionTask onPreExecute ")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        ProgressHUD.show(this)

        L.m("EndInterSessionTask", "TotalSecondsPlayed durationin in seconds dur $dur")
        L.m("EndInterSessionTask", "TotalSecondsPlayed durationin in seconds endTime $endTime")

        var durationin: String? = null
        // dur must be an integer string. A non-numeric value throws NumberFormatException out of
        // this method before any server call is made.
        val gss = dur.toInt().toFloat()
        L.m("play", "gss$gss")
        // Played time as minutes:seconds
        if (gss < 60) {
            val b = gss.toInt()
            durationin = if (b < 10) "0:0$b" else "0:$b"
            L.m("play", "gss 1$durationin")
        } else if (gss >= 60) {
            val b = (gss / 60).toInt()
            val c: Int = (gss - b * 60).toInt()
            L.m("play", "gss 2$c")

            val colon: String = if (c < 10) ":0" else ":"
            durationin = "$b$colon$c"
            L.m("play", "shareMins 3$durationin")
        }

        L.m("play", " TotalSecondsPlayed durationin in seconds after set -- $durationin")
        // Stored before the request, so the end time is kept even if the call fails.
        beginSessionPrefEditor.putString("SESSION_TOTAL_END", endTime).apply()

        val durationVal = durationin

        lifecycleScope.launch {
            val regResponse = Ref.ObjectRef<String?>()
            val subscriptionResult =
                withContext(Dispatchers.IO) { endInterSessionTaskSuccess(endTime, durationVal, this@Home, regResponse) }

            try {
                L.print(":// EndInterSessionTask onPostExecute 1 ")
                L.print(":// EndInterSessionTask onPostExecute 2 ")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (subscriptionResult) {
                L.print(":// EndInterSessionTask onPreExecute 3 ")
                // A true result with a null body only logs.
                if (regResponse.element == null) {
                    L.print(":// regResponse is null")
                } else {
                    try {
                        L.print(":// regResponse is not null ${regResponse.element}")
                        val responseObject = JSONObject(regResponse.element)
                        val str_success = responseObject.getJSONObject("response").getString("success")
                        if (str_success == "Y") {
                            L.print(":// regResponse str_success true $str_success")
                            // The duration sent is prefs.totalSecondsPlayed, not the dur argument
                            // formatted above. The end time comes from prefs.sessionEndTime, not
                            // the endTime argument.
                            submitSessionTask(
                                prefs.latitude,
                                prefs.longitude,
                                prefs.sessionStartTime,
                                prefs.sessionEndTime,
                                prefs.emojiStartMood,
                                prefs.emojiEndMood,
                                userID,
                                "" + prefs.totalSecondsPlayed,
                                ""
                            )
                        } else {
                            L.print(":// regResponse str_success $str_success")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } else {
                L.print(":// EndInterSessionTask else of complete clicked")
            }
        }
    }

    /**
     * Ends an auto-complete playlist session. It uses song_duration seconds from the session
     * preferences and a "Y" or "N" subscription flag taken from purchaseFlag. The run block
     * formats the value only for logging, and the launched overload receives the raw seconds.
     */
    private fun foreEndOnAutoCompleteOn() {
        val isSubscribed = if (prefs.purchaseFlag) "Y" else "N"
        val durationinint = beginSessionPref.getInt("song_duration", 0)
        run {
            L.m("play", " Before  In playList - IN Auto Complete duration $durationinint")
            var durationin: String? = null
            val gss = durationinint.toFloat()
            if (gss < 60) {
                val b = gss.toInt()
                // Under a minute there is no zero padding here, so 7 gives "0:7".
                durationin = "0:$b"
            } else if (gss >= 60) {
                val b = (gss / 60).toInt()
                val c = (gss - b * 60).toInt()
                val colon = if (c < 10) ":0" else ":"
                // From a minute up the seconds are padded, so 125 gives "2:05".
                durationin = "$b$colon$c"
            }
            L.m("play", " after In playList IN Auto Complete duration $durationin")
        }
        lifecycleScope.launch {
            foreEndOnAutoCompleteOn(durationinint, isSubscribed)
        }
    }
    private fun onDynamicFeatureInstallFailed(exception: Exception) {
        // Logs an install failure under the SplitInstall tag.
        Log.e("SplitInstall", "Installation failed: ${exception.message}")
    }

    /**
     * Returns the route id saved under last_connected_route in MediaRoutePrefs, or null if none
     * was saved.
     */
    internal fun getLastConnectedRoute(context: Context): String? {
        return context.getSharedPreferences("MediaRoutePrefs", Context.MODE_PRIVATE)
            .getString("last_connected_route", null)
    }

    /**
     * Asks the bound session service for the real playback state. When the service is unbound or
     * uninitialized, or the call throws, it falls back to App.isTaskActive.
     */
    private fun isSessionActuallyPlaying(): Boolean {
        return try {
            when {
                mSessionServiceBound && this::mSessoinBoundService.isInitialized -> mSessoinBoundService.isActuallyPlaying()
                else -> App.isTaskActive
            }
        } catch (e: Exception) {
            App.isTaskActive
        }
    }

    // Returns the name of the first connected headset, or an empty string if none
    private fun isHeadsetOn(): String {
        val audioManager =
            getSystemService(AUDIO_SERVICE) as AudioManager
        val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        for (device in devices) {
            // Wired headphones, wired headsets, and Bluetooth SCO or A2DP outputs count. The first
            // such device in the returned order wins.
            if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return device.productName.toString()
            }
        }
        return ""
    }

    /**
     * Works only when online. It stamps prefs.sessionStartTime, shows the HUD, fetches a header
     * token on IO, and enqueues the music request with MusicDetailsCallback, which hides the HUD.
     * Offline, it returns Unit and does nothing.
     */
    private fun getMusicDetails() = try {
        if (isNetworkAvailable(this@Home)) {
            // The session start time is stamped here, before the request, so it marks when the
            // sheet loaded rather than when the response arrived.
            prefs.sessionStartTime = deviceTimeStamp
            ProgressHUD.show(this@Home)

            L.m(
                "res",
                "Session Start Time ${prefs.sessionStartTime}"
            )

            lifecycleScope.launch {
                // Get header token on IO thread
                val headerToken = withContext(Dispatchers.IO) {
                    try {
                        // A failed token fetch becomes null, and the request is still sent with
                        // that null token.
                        fetchMusicToken()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Continue on Main thread for API call
                GetRetrofit.api()?.getMeditationMusic(headerToken)?.enqueue(MusicDetailsCallback())
            }
        } else {
            Unit
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * Runs checkSubscription only when three things hold: stopAppOpenPurchasePopup is "N" in any
     * letter case, a subscription id is stored, and RevenueCat reports that entitlement inactive.
     * Errors from the entitlement check are ignored.
     */
    private fun getRcAttriubte() {


        try {
            if ((prefs.stopAppOpenPurchasePopup).equals("N",true)){
                try {
                    if (!prefs.hasSubscriptionId.isNullOrEmpty()){
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(prefs.hasSubscriptionId,
                            { isActive ->
                                // Not subscribed: run remaining startup logic
                                if (!isActive) {
                                    checkSubscription()
                                }
                            },
                            { _ -> }
                        )
                    }
                } catch (exx: Exception) {
                    run { exx.printStackTrace() }
                }
            }
        } catch (ex: Exception) {
            run { ex.printStackTrace() }
        }
    }


    /**
     * When not streaming, it asks the user to connect to a speaker, and a yes registers the
     * streaming callback and opens the route chooser. When streaming has started and not ended, it
     * offers switching back to the phone. With no streaming callback set, the !! throws and the
     * catch only logs.
     */
    private fun handleCastButton() {
        try {
            if (!iWifiStreaming?.isWifiStreaming()!!) {
                AlertDialog.Builder(this).setTitle(
                    RemoteStringHelper.getString(
                        this,
                        "str_connect_to_speaker",
                        R.string.str_connect_to_speaker
                    )
                ).setMessage(
                    RemoteStringHelper.getString(
                        this,
                        "str_connect_wifi_speaker_confirm",
                        R.string.str_connect_wifi_speaker_confirm
                    )
                ).setPositiveButton(
                    RemoteStringHelper.getString(this, "str_yes", R.string.str_yes)
                ) { dialog, which ->
                    try {
                        // The callback is added before the chooser opens, so that route discovery
                        // is running when the dialog shows.
                        iWifiStreaming?.wifiAddCallback()
                        showDeviceChooser()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dialog.dismiss()
                }.setNegativeButton(
                    RemoteStringHelper.getString(
                        this,
                        "str_no",
                        R.string.str_no
                    )
                ) { dialog, which -> dialog.dismiss() }.show()
            } else if (iWifiStreaming?.isWifiStreaming()!! && !iWifiStreaming?.isEnded()!!) {
                switchToSpeaker()
            }
        } catch (ex: Exception) {
            L.print(ex.message)
        }
    }

    /**
     * Offline, it binds the cached menu after returning to the main thread, skipping a finishing
     * or destroyed activity. Online, it requests the menu with the header token (empty when null),
     * saves the response for offline use, and fills the drawer header and list. HTTP errors and
     * failures leave the drawer as it was.
     */
    private fun loadMenuList(headerToken: String?) {
        if (!isNetworkAvailable(this)) {
            // Offline mode: load from Room cache
            lifecycleScope.launch {
                val cachedModel = withContext(Dispatchers.IO) {
                    try {
                        loadMenuModels()
                    } catch (e: Exception) { e.printStackTrace(); null }
                }
                // The activity may finish during the IO read, and this check skips binding in that
                // case.
                if (!isFinishing && !isDestroyed) {
                    bindCachedMenu(cachedModel)
                }
            }
            return
        }
        try {
            // The three "Y" arguments are fixed flags sent with every menu request from this
            // screen.
            val response = GetRetrofit.api()?.menuListCall(headerToken.orEmpty(), "Y", "Y", "Y")

            response?.enqueue(object : Callback<Models.MenuListModel?> {
                override fun onResponse(
                    call: Call<Models.MenuListModel?>, response: Response<Models.MenuListModel?>
                ) {
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            try {
                                val responseObj = responseBody.response
                                // Saved on the IO dispatcher, while the views are filled right
                                // away on the main thread.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    responseObj?.let { saveDashboardMenuList(it) }
                                }
                                if (responseObj != null) {
                                    txtName.text = responseObj.name

                                    txtMail.text = responseObj.email

                                    // Without an email, the mobile number takes its place in the
                                    // mail line.
                                    if (responseObj.email.isNullOrEmpty()) {
                                        txtMail.text = responseObj.mobileNumber
                                    }
                                    if (!responseObj.mobileNumber.isNullOrEmpty()) {
                                        // A non-empty mobile number is also kept in prefs for
                                        // other screens.
                                        prefs.mobileNumber = responseObj.mobileNumber
                                    }
                                    if (!responseObj.profileImage.isNullOrEmpty()) {
                                        imgProfilePic.load(responseObj.profileImage)
                                    } else if (!responseObj.name.isNullOrEmpty()) {
                                        // The first character of the name serves as an initial
                                        // when there is no picture.
                                        prf_txt.text =
                                            responseObj.name.toString().toCharArray()[0].toString()
                                    }
                                    recyler_menu_View.layoutManager =
                                        LinearLayoutManager(this@Home, RecyclerView.VERTICAL, false)
                                    recyler_menu_View.itemAnimator =
                                        DefaultItemAnimator()
                                    recyler_menu_View.adapter =
                                        MenuListAdapter(responseObj.items, this@Home)
                                    recyler_menu_View.isNestedScrollingEnabled = false
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<Models.MenuListModel?>, t: Throwable
                ) {
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Opens the running session, or expands the media sheet when no session is running
    private fun onMediaSheetOpenClick(view: View) {
        // A running session service opens the full session screen instead of expanding the sheet.
        if (SessionRunningService.getIsServiceRunning()) {
            // from_class tells the session screen where the session came from. It is
            // quick_start_session, the stored sessionReopenFromClass, or start_guided_meditations
            // when that value is empty.
            var fromClass: String
            if (prefs.isThisQuickStartSession) {
                fromClass = "quick_start_session"
            } else {
                fromClass = prefs.sessionReopenFromClass
                if (fromClass.length == 0) {
                    fromClass = "start_guided_meditations"
                }
            }
            val intent = Intent(this, MediaPlayerSessionInProgressActivity::class.java)
            intent.putExtra("from_class", fromClass)
            startActivity(intent)
            return
        }
        mediaBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onMediaSheetCollapseClick(view: View) {
        // Collapses the sheet and shows the floating mini player again right away.
        mediaBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.includedHome.includeMedia.llFloatingLayer.visible()
    }

    private fun onMediaSheetPreviousClick(view: View) {
        try {
            // Choosing the previous song needs a connection. Offline, it shows the no-connection
            // toast instead.
            if (isNetworkAvailable(this)) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("select_previous_song"))
                return
            }
            toast(
                this,
                RemoteStringHelper.getString(this, "noconnection", R.string.noconnection)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onMediaSheetCloseClick(view: View) {
        // Discard goes through closeSession, which ends and clears the session.
        closeSession()
    }
    // Toggles playback from the media sheet and keeps the play/pause controls in sync
    private val onMediaSheetPlayPauseClick: (View) -> Unit = {
        if (isSessionActuallyPlaying()) {
            // Pauses when the service reports playback, otherwise plays. The label, the mini icon
            // and App.isTaskActive are switched together.
            binding.includedHome.includeMedia.txtPlayPause.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)
            App.isTaskActive = false
            binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_play)
            binding.includedHome.includeMedia.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
            // The same toggle is sent to a Wi-Fi speaker when a streaming callback is set.
            iWifiStreaming?.wifiPause()
        } else {
            binding.includedHome.includeMedia.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
            App.isTaskActive = true
            binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_pause)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PLAY"))
            iWifiStreaming?.wifiPlay()
        }
    }

    // Closes the running session, ending it online or storing it offline
    private val onMediaSheetCompleteClick: (View) -> Unit = {
        L.m("App.isTaskActive ", "play " + App.isTaskActive)
        try {
            // Unbinds the session service and ends Wi-Fi streaming before the pause broadcast.
            if (mSessionServiceBound) {
                unbindService(mSessionServiceConnection)
                mSessionServiceBound = false
            }
            iWifiStreaming?.wifiEnd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
        val playlistSessionId = beginSessionPref.getString("PlaylistSessionId", "")!!
        if (playlistSessionId.length > 0) {
            // Online playlist session: FORCE_STOP is set and media is closed. Auto-complete is
            // ended when AutoCompleteFlag is "Y", and then either the notes screen opens or
            // endInterSessionTask runs.
            if (isNetworkAvailable(this)) {
                beginSessionPrefEditor.putBoolean("FORCE_STOP", true).apply()
                getPrefs().sessionEndTime = getDeviceTimeStamp()
                L.print(":// session time => " + getDeviceTimeStamp())
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                val autoCompleteFlag = beginSessionPref.getString("AutoCompleteFlag", "")
                L.print(":// session time =>1 ")
                if (autoCompleteFlag!!.length != 0 && autoCompleteFlag == "Y") {
                    foreEndOnAutoCompleteOn()
                }
                L.print(":// Playlist session id " + beginSessionPref.getString("PlaylistSessionId", ""))
                getPrefs().sessionEndTime = getDeviceTimeStamp()
                if (getPrefs().FTQ_StateOfMindBolFlag) {
                    startActivity(Intent(applicationContext, NotesSubmitActivity::class.java).putExtra("response", "").putExtra("from_class", "playlist_session"))
                    finish()
                } else {
                    endInterSessionTask(getPrefs().userToken, getDeviceTimeStamp(),
                            beginSessionPref.getInt("TotalSecondsPlayed", 0).toString())
                }
            } else {
                // Offline playlist session: media is closed, and the user goes to the notes screen
                // or to SessionConfirmationActivity with an empty response.
                L.print(":// session time =0> ")
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                getPrefs().sessionEndTime = getDeviceTimeStamp()
                getPrefs().sessionEndTime = getDeviceTimeStamp()
                if (getPrefs().FTQ_StateOfMindBolFlag) {
                    startActivity(Intent(applicationContext, NotesSubmitActivity::class.java).putExtra("response", "").putExtra("from_class", "playlist_session"))
                    finish()
                } else {
                    startActivity(Intent(applicationContext, SessionConfirmationActivity::class.java).putExtra("response", "").putExtra("from_class", "playlist_session"))
                }
            }
        } else {
            // Individual session. If online and not started offline, it ends through
            // endInterSession with the duration from calculateDuation. Otherwise storeOfflineData
            // is called.
            if (isNetworkAvailable(applicationContext) && !getPrefs().isOfflineSession.equals("Y", true)) {
                getPrefs().sessionEndTime = getDeviceTimeStamp()
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                getPrefs().sessionEndTime = getDeviceTimeStamp()
                if (getPrefs().FTQ_StateOfMindBolFlag) {
                    startActivity(Intent(applicationContext, NotesSubmitActivity::class.java).putExtra("response", "").putExtra("from_class", "individual_session"))
                    finish()
                } else {
                    endInterSession(this, getDeviceTimeStamp(), calculateDuation(getPrefs().totalSecondsPlayed.toString()))
                }
            } else {
                storeOfflineData(this)
            }
        }
    }

    // Auto-complete switch; the loop switch is disabled while auto-complete is on
    private val onMediaSheetAutoCompleteClick: (View) -> Unit = {
        if (isNetworkAvailable(this)) {
            // Online with a playlist session, switching on turns on playlist auto-complete and
            // stores AutoCompleteFlag "Y". Switching off stores "N", broadcasts OFF and tells the
            // server through closeAutoSession. While auto-complete is on, the loop control is
            // dimmed to 0.5 and made unclickable.
            val playlistSessionId = beginSessionPref.getString("PlaylistSessionId", "")!!
            if (playlistSessionId.length > 0) {
                if (binding.includedHome.includeMedia.switchAutoComplete.isChecked) {
                    playlistAutoComplete()
                    beginSessionPref.edit().putString("AutoCompleteFlag", "Y").apply()
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("PlayListAutoComplete_ON"))
                    binding.includedHome.includeMedia.llLoopLayer.alpha = 0.5f
                    binding.includedHome.includeMedia.switchLoop.isClickable = false
                } else {
                    beginSessionPref.edit().putString("AutoCompleteFlag", "N").apply()
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("PlayListAutoComplete_OFF"))
                    closeAutoSession()
                    binding.includedHome.includeMedia.llLoopLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.switchLoop.isClickable = true
                }
            } else if (binding.includedHome.includeMedia.switchAutoComplete.isChecked) {
                // Online individual session: switching on broadcasts AutoComplete_ON and
                // runOnAutoComplete sends the duration. Switching off broadcasts OFF and calls
                // closeAutoSession.
                binding.includedHome.includeMedia.llLoopLayer.alpha = 0.5f
                binding.includedHome.includeMedia.switchLoop.isClickable = false
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_ON"))
                runOnAutoComplete()
            } else {
                binding.includedHome.includeMedia.llLoopLayer.alpha = 1.0f
                binding.includedHome.includeMedia.switchLoop.isClickable = true
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_OFF"))
                closeAutoSession()
            }
        } else {
            // Offline, only the loop control's look and clickability change, and AutoComplete_ON
            // is broadcast whichever way the switch sits.
            if (binding.includedHome.includeMedia.switchAutoComplete.isChecked) {
                binding.includedHome.includeMedia.llLoopLayer.alpha = 0.5f
                binding.includedHome.includeMedia.switchLoop.isClickable = false
            } else {
                binding.includedHome.includeMedia.llLoopLayer.alpha = 1.0f
                binding.includedHome.includeMedia.switchLoop.isClickable = true
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_ON"))
        }
    }

    // Loop switch; the auto-complete switch is disabled while looping
    private val onMediaSheetLoopClick: (View) -> Unit = {
        if (binding.includedHome.includeMedia.switchLoop.isChecked) {
            // Both branches broadcast SET_REPEAT_ONE. The switch state only changes how the
            // auto-complete layer looks and whether it responds.
            binding.includedHome.includeMedia.rlAutoCompleteLayer.alpha = 0.5f
            binding.includedHome.includeMedia.switchAutoComplete.isClickable = false
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SET_REPEAT_ONE"))
        } else {
            binding.includedHome.includeMedia.rlAutoCompleteLayer.alpha = 1.0f
            // Turning loop off also makes the auto-complete layer visible again.
            binding.includedHome.includeMedia.rlAutoCompleteLayer.visible()
            binding.includedHome.includeMedia.switchAutoComplete.isClickable = true
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SET_REPEAT_ONE"))
        }
    }

    private val onMediaSheetNextClick: (View) -> Unit = {
        try {
            // Skipping to the next song needs a connection. Offline, it shows the no-connection
            // toast.
            if (isNetworkAvailable(this)) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("select_next_song"))
            } else {
                toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onMediaSheetBluetoothClick: (View) -> Unit = {
        try {
            // Device dialog errors are printed rather than crashing the click.
            showDeviceDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onMediaSheetDevicesClick: (View) -> Unit = {
        handleCastButton()
    }

    private fun loadDynamicFeature() {
        // Delegates to getDynamicFeature.
        getDynamicFeature()
    }

    private fun collapseBottomSheet() {
        // Collapses the separate bottom_sheet, and its callback then broadcasts RESET_VIEWS.
        behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Rebuilds the dashboard only when another fragment is in the container, so tapping Home while
     * it shows changes nothing.
     */
    private val onHomeTabClick: (View) -> Unit = {
        var fragment = supportFragmentManager.findFragmentById(R.id.listFragment)
        if (fragment !is DashboardFragment) {
            resetTabs()
            fragmentTransaction = mFragmentManager.beginTransaction()
            (findViewById<View>(R.id.tabTextHome) as TextView).setTextColor(resources.getColor(R.color.dashblue))
            (findViewById<View>(R.id.tabImageHome) as ImageView).setImageResource(R.drawable.dash_selected)
            dashboardFragment = DashboardFragment()
            fragmentTransaction!!.replace(R.id.listFragment, dashboardFragment!!, null)
            fragmentTransaction!!.commitAllowingStateLoss()
            isSelectHome = false
        }
    }

    /**
     * Replaces the content with a new ExploreNewFragment on each tap, even when Explore is already
     * showing.
     */
    private val onExploreTabClick: (View) -> Unit = {
        supportFragmentManager.findFragmentById(R.id.listFragment)
        resetTabs()
        fragmentTransaction = mFragmentManager.beginTransaction()
        (findViewById<View>(R.id.tabTextExplore) as TextView).setTextColor(resources.getColor(R.color.dashblue))
        (findViewById<View>(R.id.tabImageExplore) as ImageView).setImageResource(R.drawable.ic_explore_selected)
        newexploreFragment = ExploreNewFragment()
        fragmentTransaction!!.replace(R.id.listFragment, newexploreFragment!!, null)
        fragmentTransaction!!.commitAllowingStateLoss()
        isSelectHome = false
    }
    /**
     * Helpers that take the Home instance explicitly. As members of the companion object, they can
     * reach Home's private fields and functions.
     */
    companion object {

        /**
         * On a successful task, stores the token in App.prefs.FCMPushToken. A failed task returns
         * without storing, and onStart asks again while fcmTokenSent is not "Y".
         */
        private fun onFcmTokenFetched(task: Task<String>) {
            if (!task.isSuccessful) {
                task.exception
                return
            }
            val result = task.result
            App.prefs!!.FCMPushToken = result!!
        }

        private fun createRcViewModel(owner: Home): RevenueCatViewModel =
            ViewModelProvider(owner)[RevenueCatViewModel::class.java]

        /**
         * VolumeManager callback that mirrors the stream volume on the volume bar. The max is set
         * before the progress, so the progress is not clamped to an older max.
         */
        private fun onVolumeChanged(home: Home, progress: Int, max: Int) {
            home.binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.max = max
            home.binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.progress =
                progress
        }

        /**
         * Toggles playback from the mini player, using the real playback state, and tells the
         * services through MEDIA_PAUSE or MEDIA_PLAY. Unlike the sheet button, it does not touch
         * Wi-Fi streaming.
         */
        private fun onMiniPlayerPlayPauseClicked(home: Home, view: View) {
            val isRunning = home.isSessionActuallyPlaying()
            if (isRunning) {

                home.binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_play)
                App.setTaskActive(false)
                home.binding.includedHome.includeMedia.txtPlayPause.text =
                    RemoteStringHelper.getString(
                        home, "str_play",
                        R.string.str_play
                    )
                home.binding.includedHome.includeMedia.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
                LocalBroadcastManager.getInstance(home).sendBroadcast(Intent("MEDIA_PAUSE"))
            } else {

                home.binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_pause)
                App.setTaskActive(true)
                home.binding.includedHome.includeMedia.txtPlayPause.text =
                    RemoteStringHelper.getString(
                        home, "str_pause",
                        R.string.str_pause
                    )
                home.binding.includedHome.includeMedia.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
                LocalBroadcastManager.getInstance(home).sendBroadcast(Intent("MEDIA_PLAY"))
            }
        }

        private fun ignoreClick(view: View) {}

        /**
         * Handles the entitlement result for the createroutine link. An entitled user gets
         * CreateRoutineSheet, and anyone else gets the paywall with the offering and entitlement
         * ids.
         */
        private fun onCreateRoutinePurchaseChecked(
            home: Home,
            selectedOfferingId: Ref.ObjectRef<String>,
            selectedEntitlementId: Ref.ObjectRef<String>,
            isPurchased: Boolean,
        ) {
            if (isPurchased) {
                // User already purchased -> open Create Routine Sheet
                val sheet = CreateRoutineSheet()
                sheet.arguments = Bundle()
                // Showing a dialog fragment after state is saved throws IllegalStateException. The
                // sheet is therefore skipped in that case and when the activity is finishing or
                // destroyed.
                if (!home.isFinishing &&
                    !home.isDestroyed &&
                    !home.supportFragmentManager.isStateSaved
                ) {
                    sheet.show(
                        home.supportFragmentManager,
                        sheet.tag
                    )
                }

            } else {
                // User not purchased -> send to paywall
                home.gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf(
                        "offeringId" to selectedOfferingId.element,
                        "entitlementId" to selectedEntitlementId.element
                    )
                )

            }
            return Unit as Unit
        }

        /**
         * Handles the entitlement result for the routinedetails link. An entitled user opens the
         * routine by its id, and anyone else gets the paywall.
         */
        private fun onRoutineDetailsPurchaseChecked(
            home: Home,
            selectedRoutineId: Ref.ObjectRef<String>,
            selectedOfferingId: Ref.ObjectRef<String>,
            selectedEntitlementId: Ref.ObjectRef<String>,
            isPurchased: Boolean,
        ) {
            if (isPurchased) {
                // Open Routine Details Activity
                home.gotoActivity(
                    RoutineDetailsActivity::class,
                    mapOf("Id" to selectedRoutineId.element)
                )
            } else {
                // User not purchased -> send to paywall
                home.gotoActivity(
                    RevenueCatSubscriptionActivity::class,
                    mapOf(
                        "offeringId" to selectedOfferingId.element,
                        "entitlementId" to selectedEntitlementId.element
                    )
                )

            }
            return Unit as Unit
        }



        /**
         * Logs the tab event and replaces the content with a new guided-meditation fragment on
         * each tap.
         */
        private fun onGuidedTabClicked(home: Home, view: View) {

            cioEvent("dashboard_todaysuggest_musicdetails", false)
            home.supportFragmentManager.findFragmentById(com.milerex.tracker.android.R.id.listFragment)

            home.resetTabs()
            home.fragmentTransaction = home.mFragmentManager.beginTransaction()
            home.findViewById<TextView>(com.milerex.tracker.android.R.id.tabTextGuided)
                .setTextColor(home.resources.getColor(R.color.dashblue))
            home.findViewById<ImageView>(com.milerex.tracker.android.R.id.tabImageGuided)
                .setImageResource(
                    R.drawable.meditation_selected
                )
            home.newguideFragment = NewGuidedMeditationFragment()
            home.fragmentTransaction!!.replace(
                com.milerex.tracker.android.R.id.listFragment,
                home.newguideFragment!!
            )
            home.fragmentTransaction!!.commitAllowingStateLoss()
            home.isSelectHome = false

        }
        /**
         * Switches to a new FeedFragment only when the feed is not already in the container.
         */
        private fun onLiveFeedTabClicked(home: Home, view: View) {
            if (home.supportFragmentManager.findFragmentById(com.milerex.tracker.android.R.id.listFragment) !is FeedFragment) {
                home.resetTabs()
                home.fragmentTransaction = home.mFragmentManager.beginTransaction()
                home.findViewById<TextView>(com.milerex.tracker.android.R.id.tabTextLiveFeed)
                    .setTextColor(home.resources.getColor(R.color.dashblue))
                home.findViewById<ImageView>(com.milerex.tracker.android.R.id.tabImageLiveFeed)
                    .setImageResource(
                        R.drawable.feed_selected
                    )
                home.feedFragment = FeedFragment.newInstance(null, null)
                home.fragmentTransaction!!.replace(
                    com.milerex.tracker.android.R.id.listFragment,
                    home.feedFragment
                )
                home.fragmentTransaction!!.commitAllowingStateLoss()
                home.isSelectHome = false

            }

        }
        /**
         * Switches to a new sacred sounds fragment only when one is not already in the container.
         */
        private fun onSacredSoundTabClicked(home: Home, view: View) {
            if (home.supportFragmentManager.findFragmentById(com.milerex.tracker.android.R.id.listFragment) !is NewSacredSoundsFragment) {
                home.resetTabs()
                home.fragmentTransaction = home.mFragmentManager.beginTransaction()
                home.findViewById<TextView>(com.milerex.tracker.android.R.id.tabTextSacredSound)
                    .setTextColor(home.resources.getColor(R.color.dashblue))
                home.findViewById<ImageView>(com.milerex.tracker.android.R.id.tabImageSacredSound)
                    .setImageResource(
                        R.drawable.sacred_selected
                    )
                home.newSacredSoundsFragment = NewSacredSoundsFragment()
                home.fragmentTransaction!!.replace(
                    com.milerex.tracker.android.R.id.listFragment,
                    home.newSacredSoundsFragment!!
                )
                home.fragmentTransaction!!.commitAllowingStateLoss()
                home.isSelectHome = false

            }

        }
        /**
         * Switches to a new StatsFragment only when stats are not already in the container.
         */
        private fun onStatisticsTabClicked(home: Home, view: View) {
            if (home.supportFragmentManager.findFragmentById(com.milerex.tracker.android.R.id.listFragment) !is StatsFragment) {
                home.resetTabs()
                home.fragmentTransaction = home.mFragmentManager.beginTransaction()
                home.findViewById<TextView>(com.milerex.tracker.android.R.id.tabTextStatistics)
                    .setTextColor(home.resources.getColor(R.color.dashblue))
                home.findViewById<ImageView>(com.milerex.tracker.android.R.id.tabImageStatistics)
                    .setImageResource(
                        R.drawable.stats_selected
                    )
                home.statsFragment = StatsFragment()
                home.fragmentTransaction!!.replace(
                    com.milerex.tracker.android.R.id.listFragment,
                    home.statsFragment!!
                )
                home.fragmentTransaction!!.commitAllowingStateLoss()
                home.isSelectHome = false

            }
        }
        /**
         * Replaces the content with a new MeNewFragment on each tap.
         */
        private fun onProfileTabClicked(home: Home, view: View) {
            home.supportFragmentManager.findFragmentById(com.milerex.tracker.android.R.id.listFragment)
            home.resetTabs()
            home.fragmentTransaction = home.mFragmentManager.beginTransaction()
            home.findViewById<TextView>(com.milerex.tracker.android.R.id.tabTextProfile)
                .setTextColor(home.resources.getColor(R.color.dashblue))
            home.findViewById<ImageView>(com.milerex.tracker.android.R.id.tabImageProfile)
                .setImageResource(
                    R.drawable.ic_new_profile_selected
                )
            home.meFragment = MeNewFragment()
            home.fragmentTransaction!!.replace(
                com.milerex.tracker.android.R.id.listFragment,
                home.meFragment!!
            )
            home.fragmentTransaction!!.commitAllowingStateLoss()
            home.isSelectHome = false

        }

        /**
         * Logs the side menu event twice, once through cioEvent and once through the
         * upcoming-events analytics, then opens LiveEventActivity.
         */
        private fun onLiveEventsClicked(home: Home, view: View) {
            cioEvent("sidebar_liveevents", false)
            UpcomingEventsAnalytics.sidemenuUpcomingEventTapped()
            home.gotoActivity(LiveEventActivity::class)
            return
        }

        private fun showMiniPlayerIfSessionActive(home: Home) {
            // Delegates to the instance method, which reads the services' running flags.
            home.ensureMiniPlayerVisibleIfSessionActive()
        }

    private fun onLogoutClicked(home: Home, view: View) {
        // Call logout function of home class
        try {
            // A logout error is printed rather than crashing the click.
            home.logout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

private fun openVerificationFromDeepLink(home: Home) {
        // Opens VerificationActivity with a flag marking that it came from a deep link.
        val i = Intent(home, VerificationActivity::class.java)
        i.putExtra("extra_from_deep_link", true)
        home.startActivity(i)
    }

    }

    private fun playlistAutoComplete() {
        val purchaseFlag = if (prefs.purchaseFlag) "Y" else "N"
        val title = beginSessionPref.getString("PlayList_TotalDuration", "")
        lifecycleScope.launch {
        }
    }
    private fun onDeviceNameReceived(deviceName: String) {
    }

private fun onCreateRoutineCheckError(error: PurchasesError) {
        error.message
    }

private fun onRoutineDetailsCheckError(error: PurchasesError) {
        error.message
    }

    /** Registers a network callback for internet-capable networks, once. */
    private fun registerNetworkCallbackHome() {
        if (networkCallback != null) return
        // If the connectivity service is missing, the method returns early and leaves
        // networkCallback null, so the next onResume tries again.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        connectivityManager = cm
        networkCallback = HomeNetworkCallback(this)
        val req = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        try {
            // Registration failures are swallowed. networkCallback stays set, so later calls
            // return early until onPause clears it.
            connectivityManager?.registerNetworkCallback(req, networkCallback!!)
        } catch (_: Throwable) {
        }
    }

    private fun resetTabs() {
        // Returns the eight tabs' icons and labels to the unselected look and shows the tab bar,
        // and callers then highlight the chosen tab. A missing resource is printed and stops the
        // reset at that point.
        try {
            binding.includedHome.rlBottomTab.visible()
            findViewById<ImageView>(R.id.tabImageHome).setImageResource(R.drawable.dash_unselected)
            findViewById<TextView>(R.id.tabTextHome).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageExplore).setImageResource(R.drawable.ic_explore_unselected)
            findViewById<TextView>(R.id.tabTextExplore).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageGuided).setImageResource(R.drawable.meditation_unselected)
            findViewById<TextView>(R.id.tabTextGuided).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageSacredSound).setImageResource(R.drawable.sacred_unselected)
            findViewById<TextView>(R.id.tabTextSacredSound).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageLiveFeed).setImageResource(R.drawable.ic_search_lite_explore_icon)
            findViewById<TextView>(R.id.tabTextLiveFeed).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageStatistics).setImageResource(R.drawable.stats_unselected)
            findViewById<TextView>(R.id.tabTextStatistics).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageMore).setImageResource(R.drawable.ic_new_more_unselected)
            findViewById<TextView>(R.id.tabTextMore).setTextColor(resources.getColor(R.color.dash_grey))

            findViewById<ImageView>(R.id.tabImageProfile).setImageResource(R.drawable.ic_new_profile_unselected)
            findViewById<TextView>(R.id.tabTextProfile).setTextColor(resources.getColor(R.color.dash_grey))
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }


    //run on auto complete

    private fun runOnAutoComplete() {
        // Sends the auto-complete duration for an individual session. It uses the manually set
        // duration when non-zero and the song's own duration otherwise, formats it as m:ss, and
        // passes it with the "Y" or "N" purchase flag.
        val purchaseFlag = if (prefs.purchaseFlag) "Y" else "N"

        var foundDuration = prefs.songDurationInSecondsSetManually
        L.m("ses","duration set  "+foundDuration)
        L.m("ses","duration set at auto complete  "+foundDuration)


        if (foundDuration == 0){ // duration not set manually get actual
            foundDuration = prefs.songDurationInSeconds
        }
        L.m("ses","duration No duration  set get actual  "+foundDuration)


        val SessionDurationValue : String
        val objRef = Ref.ObjectRef<String>()
        val gss = foundDuration.toFloat()
        if (gss < 60) {
            // For example, 0 gives "0:00", 75 gives "1:15", and 605 gives "10:05".
            SessionDurationValue = if (gss < 10) "0:0" + gss.toInt() else "0:" + gss.toInt()
        } else {
            val shareMins = (gss / 60).toInt()
            val shareSecs = (gss - shareMins * 60).toInt()
            val signSec = if (shareSecs < 10) ":0" else ":"
            SessionDurationValue = shareMins.toString() + signSec + shareSecs
        }
        objRef.element = SessionDurationValue
        L.m("res","final "+SessionDurationValue)


        lifecycleScope.launch {
            playlistAutoComplete(objRef.element, purchaseFlag)
        }
    }

    /** Formats a duration in seconds as "m:ss". */
    private fun submitSessionDurationValue(duration: String): String {
        // A non-integer string throws NumberFormatException to the caller. For example, 9 gives
        // "0:09" and 130 gives "2:10".
        val gss = duration.toInt().toFloat()
        var SessionDurationValue: String
        L.m("play", "gss" + gss)
        if (gss < 60) {
            SessionDurationValue = if (gss < 10) "0:0" + gss.toInt() else "0:" + gss.toInt()
            L.m("play", "gss " + SessionDurationValue)
        } else {
            val shareMins = (gss / 60).toInt()
            val shareSecs = (gss - shareMins * 60).toInt()
            L.m("play", "gss 2" + shareSecs)
            val signSec = if (shareSecs < 10) ":0" else ":"
            SessionDurationValue = shareMins.toString() + signSec + shareSecs
            L.m("play", "shareMins 3" + shareMins + signSec + shareSecs)
        }
        return SessionDurationValue
    }

    private fun submitSessionTask(
        latVal: String, longVal: String,
        startTime: String, endTime: String,
        startMood: String, endMood: String,
        userID: String,
        duration: String,
        note_txt: String
    ) {


        // The duration is formatted from seconds before the request, so the server receives the
        // m:ss form.
        val durationVal = submitSessionDurationValue(duration)
        val subscribedUser = if (prefs.purchaseFlag) "Y" else "N"



        lifecycleScope.launch {
            val objRef = Ref.ObjectRef<String>()
            // SubmitSessionSuccess runs on the IO dispatcher and writes the raw response into
            // objRef for parsing back on the main thread.
            val success = withContext(Dispatchers.IO) {
                SubmitSessionSuccess(
                    endMood,
                    userID,
                    durationVal,
                    subscribedUser,
                    this@Home,
                    note_txt,
                    objRef
                ).run()
            }

            // Hides the HUD from endInterSessionTask and clears both playlist markers before the
            // response is read, so the next onStart no longer treats this as a playlist session.
            try {
                ProgressHUD.hide()
                val editor = beginSessionPref.edit()
                editor.putString("PlaylistSessionId", "")
                editor.apply()
                val editorData = beginSessionPref.edit()
                editorData.putString("PlaylistOfflineSession", "")
                editorData.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val submitSessionResponse = objRef.element
            // A false result or a null body skips parsing, and Home stays open.
            if (success && submitSessionResponse != null) {
                try {
                    val responseObject =
                        JSONObject(submitSessionResponse).getJSONObject("response")
                    if (responseObject.getString("success") == "Y") {
                        L.m("play", "Response $submitSessionResponse")

                        val intentConfirm = Intent(applicationContext, SessionConfirmationActivity::class.java)
                        intentConfirm.putExtra("response", submitSessionResponse)
                        startActivity(intentConfirm)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            RemoteStringHelper.getString(
                                this@Home as Context,
                                "could_not_submit_session",
                                R.string.could_not_submit_session
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Finishes on any parseable response, whether or not it reports success. A
                    // JSON error leaves Home open.
                    finish()
                } catch (e: JSONException) {
                    L.m("sub", " error " + e.localizedMessage)
                    e.printStackTrace()
                }

            }
        }

    }

    private fun dismissReconnectDialog(dlgReconnect: Dialog, v: View?) {
        // Closes the reconnect dialog and leaves streaming as it is.
        dlgReconnect.dismiss()
    }

    private fun endWifiAndDismissReconnectDialog(dlgReconnect: Dialog, v: View?) {
        // Ends Wi-Fi streaming, then closes the reconnect dialog.
        iWifiStreaming?.wifiEnd()
        dlgReconnect.dismiss()
    }

    private fun showDeviceChooser() {
        // Needs a route selector from the streaming callback. With one, it starts reconnecting the
        // last route and shows the custom chooser dialog. Without one, it only logs.
        val mediaRouter = MediaRouter.getInstance(this)
        val routeSelector = iWifiStreaming?.wifiBindRouteSelector()
        if (routeSelector != null) {
            autoConnectLastRoute(this, mediaRouter)
            val fragment = CustomMediaRouteChooserDialogFragment()
            fragment.setRouteSelector(routeSelector)
            fragment.show(supportFragmentManager, "MediaRouteChooserDialog")
        } else {
            Log.e("MediaRoute", "Failed to get route selector from iWifiStreaming")
        }
    }

    private fun showDeviceDialog() {
    }

    /** Selects the last connected media route if it is currently available. */
    internal fun tryAutoConnect(context: Context) {
        val mediaRouter = MediaRouter.getInstance(context)
        val lastConnectedRoute = getLastConnectedRoute(context)
        if (lastConnectedRoute != null) {
            // Matches the saved id against the routes MediaRouter currently knows. With no id
            // saved, nothing is selected or logged.
            val route = mediaRouter.routes.firstOrNull { it.id == lastConnectedRoute }
            if (route != null) {
                route.select()
            } else {
                Log.e("MediaRoute", "Route not available: $lastConnectedRoute")
            }
        }
    }

    /** Unregisters the Home-owned network callback. */
    private fun unregisterNetworkCallbackHome() {
        // Clears networkCallback even if unregistering failed, so the next onResume registers
        // afresh.
        try {
            val cb = networkCallback
            val cm = connectivityManager
            if (cb != null && cm != null) cm.unregisterNetworkCallback(cb)
        } catch (_: Throwable) {
        }
        networkCallback = null
    }

    private fun updateMenuList() {
        // Fetches the user token on IO, then loads the drawer menu back on the main thread.
        lifecycleScope.launch {
            val userToken = withContext(Dispatchers.IO) {
                fetchUserToken()
            }
            loadMenuList(userToken)
        }
    }


    // Shows the current and next playlist song and enables the previous/next controls per show_mode
    private fun updatePreviousNextSongs(bundle: Bundle) {
        L.print(":// songDeails on handler")
        try {
            L.print(":// songsname broadcast receiver")
            val nextSongInPlayList = bundle.getString("NextSong")
            val songName = bundle.getString("SongName")
            val duration = bundle.getString("currentSongDuration")

            binding.includedHome.includeMedia.pbSeekbar.progress = 0

            // A missing duration makes the max 0. A non-numeric one throws, and the catch skips
            // the rest, including the label updates and hiding the HUD.
            binding.includedHome.includeMedia.pbSeekbar.max = if (duration != null) java.lang.Integer.parseInt(duration) else 0

            val showMode = bundle.getString("show_mode")
            L.print(":// updatePreviousNextSongs showMode $showMode")

            // Enabled buttons get alpha 1.0 and accept clicks, while disabled ones get 0.6 and do
            // not. An unrecognised show_mode leaves them as they were.
            when (showMode) {

                "show_both" -> {

                    binding.includedHome.includeMedia.llPreviousLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.llPreviousLayer.isClickable = true
                    binding.includedHome.includeMedia.llNextLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.llNextLayer.isClickable = true
                }

                "disable_both" -> {

                    binding.includedHome.includeMedia.llPreviousLayer.alpha = 0.6f
                    binding.includedHome.includeMedia.llPreviousLayer.isClickable = false
                    binding.includedHome.includeMedia.llNextLayer.alpha = 0.6f
                    binding.includedHome.includeMedia.llNextLayer.isClickable = false
                }

                "show_next_onely" -> {

                    binding.includedHome.includeMedia.llPreviousLayer.alpha = 0.6f
                    binding.includedHome.includeMedia.llPreviousLayer.isClickable = false
                    binding.includedHome.includeMedia.llNextLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.llNextLayer.isClickable = true
                }

                "show_previous_onely" -> {

                    binding.includedHome.includeMedia.llPreviousLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.llPreviousLayer.isClickable = true
                    binding.includedHome.includeMedia.llNextLayer.alpha = 0.6f
                    binding.includedHome.includeMedia.llNextLayer.isClickable = false
                }

            }

            binding.includedHome.includeMedia.txtSongName.setText(songName)
            binding.includedHome.includeMedia.txtCurrentSongName.setText(songName)
            L.m("ses","songName - in class  $songName")
            L.m("ses","nextSongInPlayList - in class  $nextSongInPlayList")

            binding.includedHome.includeMedia.txtUpnext.setVisibility(View.VISIBLE)
            // A null or empty next song clears the up-next text, and otherwise it reads "up next :
            // name".
            if(nextSongInPlayList!= null){
                L.m("ses","nextSongInPlayList - in class nbest song size "+nextSongInPlayList.length)
                if(nextSongInPlayList.length==0){
                    binding.includedHome.includeMedia.txtUpnext.setText("")
                } else {
                    binding.includedHome.includeMedia.txtUpnext.setText(RemoteStringHelper.getString(this@Home, "up_next",R.string.up_next) + " : " +nextSongInPlayList)
                }
            } else {
                binding.includedHome.includeMedia.txtUpnext.setText("")
            }
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context with the stored locale before the activity uses it, so resources
        // load in that language.
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    fun bottomTabGone() {
        // Hides the tab bar at once, with no animation.
        binding.includedHome.rlBottomTab.gone()
    }

    fun bottomTabVisible() {
        // Shows the tab bar at once, with no animation.
        binding.includedHome.rlBottomTab.visible()
    }

    /**
     * Handles a tab switch requested by name from other screens. show_friends_feed passes the
     * DateFilter extra from Home's own intent, and show_Challenge resets the tabs and opens
     * ChallengeActivity. Unknown actions do nothing.
     */
    fun changeFragment(action: String){
        L.m("res","Dashboard $action")
        when (action) {
            "show_New_Explore" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextExplore) as TextView).setTextColor(resources.getColor(R.color.dashblue))
                (findViewById<View>(R.id.tabImageExplore) as ImageView).setImageResource(R.drawable.ic_explore_selected)
                newexploreFragment = ExploreNewFragment()
                fragmentTransaction!!.replace(R.id.listFragment, newexploreFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_guided_meditations" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextGuided) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageGuided) as ImageView).setImageResource(R.drawable.meditation_selected)

                newguideFragment = NewGuidedMeditationFragment()
                fragmentTransaction!!.replace(R.id.listFragment, newguideFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_feed" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextLiveFeed) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageLiveFeed) as ImageView).setImageResource(R.drawable.feed_selected)
                feedFragment = FeedFragment.newInstance(null, null)
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment, null)
                fragmentTransaction!!.commitAllowingStateLoss()

                isSelectHome = false
            }
            "show_friends_feed" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextLiveFeed) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageLiveFeed) as ImageView).setImageResource(R.drawable.feed_unselected)
                feedFragment = FeedFragment.newInstance("show_friends_feed", intent.getStringExtra("DateFilter"))
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_Stats" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextStatistics) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageStatistics) as ImageView).setImageResource(R.drawable.stats_selected)
                statsFragment = StatsFragment()
                fragmentTransaction!!.replace(R.id.listFragment, statsFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_chant" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextSacredSound) as TextView).setTextColor(
                    resources.getColor(R.color.dashblue)
                )
                (findViewById<View>(R.id.tabImageSacredSound) as ImageView).setImageResource(R.drawable.sacred_selected)
                newSacredSoundsFragment = NewSacredSoundsFragment()
                fragmentTransaction!!.replace(R.id.listFragment, newSacredSoundsFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
            "show_Challenge" -> {
                resetTabs()
                startActivity(Intent(this, ChallengeActivity::class.java))
            }
        }
    }

    // Calls onNeedsUpdate when the zoom module is not installed or older than the required version.
    fun checkZoomModuleUpdate(onNeedsUpdate: () -> Unit) {
        // REQUIRED_MODULE_VERSION is compared as an integer with the version stored in prefs.
        try {
            val REQUIRED_MODULE_VERSION = "3"
            val REQUIRED_MODULE_VERSION_INT = REQUIRED_MODULE_VERSION.toInt()
            val installedVersion = prefs.zoomModuleVersion

            if (splitInstallManager.installedModules.contains("sattvazoom")) {
                // For example, a stored version of 2 with the module installed calls onNeedsUpdate
                // and stores 3, while a stored 3 does nothing.
                if (REQUIRED_MODULE_VERSION_INT > installedVersion) {
                    onNeedsUpdate()
                    prefs.zoomModuleVersion = REQUIRED_MODULE_VERSION_INT
                }
            } else {
                // When the module is not installed, onNeedsUpdate runs and 3 is stored at once.
                onNeedsUpdate()
                prefs.zoomModuleVersion = REQUIRED_MODULE_VERSION_INT
            }
        } catch (e: ClassNotFoundException) {
            Log.e("ZoomModule", "Module not installed")
            onNeedsUpdate()
        }
    }

    override fun clearSessionScreen(state: String) {
        // Posts the state as a handler key, so the matching mHandler branch runs on the main
        // thread.
        try {
            val m = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            m.data = bundle
            mHandler.sendMessage(m)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Discards the running session. It stops Wi-Fi streaming, unbinds both services, clears
     * CREATE_SESSION_PARAMS, and asks LastSessionCloseService to close prefs.sessionId when
     * online. It then resets session values, broadcasts SESSION_DISSCARD and MEDIA_CLOSE, marks
     * guided meditations for refresh, and restarts Home with a fade while finishAffinity closes
     * this task's activities.
     */
    fun closeSession() {
        try {
            iWifiStreaming?.wifiEnd()

            if (mSessionServiceBound) {
                unbindService(mSessionServiceConnection)
                mSessionServiceBound = false
            }

            if (mPlaylistServiceBound) {
                unbindService(mPlaylistServiceConnection)
                mPlaylistServiceBound = false
            }

            // Re-reads the preferences and takes a new editor before clearing.
            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()
            beginSessionPrefEditor.clear().apply()

            if (isNetworkAvailable(this)) {
                val lastSessionCloseIntent = Intent(this, LastSessionCloseService::class.java)
                // The id is read before resetSessionValues runs below.
                lastSessionCloseIntent.putExtra("LAST_SESSION_ID", prefs.sessionId)
                startService(lastSessionCloseIntent)
            }

            resetSessionValues()

            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent("SESSION_DISSCARD")
            )
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent("MEDIA_CLOSE")
            )

            // Tells the guided-meditation screen to reload on its next display.
            GuidedMeditationRefreshStore.shouldRefresh = true

            startActivity(
                Intent(this, Home::class.java),
                ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
            )
            finishAffinity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCallbackListener(): ICallBack? {
        // Returns the music-list listener, or null if it has been cleared.
        return callbackListener
    }

    fun hideTabAnimation() {
        try {
            // Slides the tab bar down and marks it gone only when the animation ends, so it stays
            // visible during the slide.
            val transAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down)
            binding.includedHome.rlBottomTab.startAnimation(transAnim)
            transAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.includedHome.rlBottomTab.gone()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun floatingLayerAnimations() {
        try {
            // Plays the animate_up animation on the mini player's bottom navigation. onCreate
            // calls it once.
            val transAnim = AnimationUtils.loadAnimation(this, R.anim.animate_up)
            binding.includedHome.includeMedia.bottomNavigation.startAnimation(transAnim)
            transAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When online, calls the logout API with the user and push tokens. On "Y" it runs the logout
     * helper, refreshes the widgets, and opens signup with a fade, finishing this task's
     * activities. A non-Y reply toasts its reason or a generic message, and HTTP errors, failures
     * and being offline each show a toast.
     */
    fun logout(){
        if(isNetworkAvailable(this)){
            ProgressHUD.show(this)
            val call: Call<CommonModel>? = GetRetrofit.api()?.LogoutAPI(prefs.userToken,prefs.urbanPushToken)
            call?.enqueue(object : Callback<CommonModel> {
                override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                    // Hidden first, so the HUD goes away on every response path below.
                    ProgressHUD.hide()
                    if (response.raw().isSuccessful) {
                        val responseValue: CommonModel? = response.body()
                        if(responseValue?.response?.success.equals("Y",true)) {
                            sattvalogout()
                            try {
                                // A widget refresh error is printed without stopping the logout
                                // flow.
                                UpdateWidgetClass(this@Home).updataeAllWidgets()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val intent = SignupActivity.newSignupIntent(this@Home)
                            val options = ActivityOptions.makeCustomAnimation(this@Home, android.R.anim.fade_in, android.R.anim.fade_out)
                            this@Home.startActivity(intent, options.toBundle())
                            this@Home.finishAffinity()
                        }
                        else{
                                this@Home.toast(responseValue?.response?.reason.takeIf { !it.isNullOrBlank() } ?: RemoteStringHelper.getString(this@Home, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                        }
                    } else this@Home.toast(RemoteStringHelper.getString(this@Home, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                }

                override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    this@Home.toast(RemoteStringHelper.getString(this@Home, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                }
            })
        } else this@Home.toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
    }
    /**
     * Creates the media sheet behavior and keeps it from hiding. It tracks drags to fade the mini
     * player and to hide or show the tab bar, and it wires the sheet controls to their handlers.
     */
    fun mediaControllerSheet() {
        try {
            // Fixed symbols so the formatted offset can be parsed back as a float
            val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
            mediaBehavior =
                BottomSheetBehavior.from(binding.includedHome.includeMedia.rlMediaControllerSheet)
            // With hiding off, a swipe can take the sheet down only to its peek height.
            mediaBehavior?.isHideable = false
            mediaBehavior?.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    @Suppress("ControlFlowWithEmptyBody")
                    when (newState) {
                        // Dragging brings the mini player back, so it can fade while the sheet
                        // moves.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            binding.includedHome.includeMedia.llFloatingLayer.visible()
                        }

                        BottomSheetBehavior.STATE_SETTLING -> {
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Settling fully open or closed hands over to sheetExpanded or
                            // sheetCollapsed, which reset the drag offsets.
                            sheetExpanded()
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            sheetCollapsed()
                        }

                        BottomSheetBehavior.STATE_HIDDEN -> {
                            // A hidden sheet gets its 130 dp peek back, and the tab bar is
                            // restored if it was hidden.
                            val peekHeight =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    130.0f,
                                    resources.displayMetrics
                                ).toInt()
                            mediaBehavior?.setPeekHeight(peekHeight)
                            if (sheetExpanded) {
                                showTabAnimation()
                                sheetExpanded = false
                            }
                        }

                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            //Not used
                        }
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {
                    try {
                        //slideOffset Calculation and Float Value Conversion
                        df.format(slideOffset)
                        // For example, an offset of 0.4567 formats to "0.46" and reads back as
                        // 0.46. With fixed US symbols, the decimal point stays a dot in every
                        // locale.
                        val convertedValue: Float = (df.format(slideOffset)).toFloat()
                        curValue = convertedValue

                        //Do opacity change only on sheet swipe
                        if (curValue > preValue) {
                            // Moving up, each step that raises the rounded offset lowers the mini
                            // player's alpha by 0.1. Crossing 0.2 hides the tab bar once.
                            preValue = curValue
                            binding.includedHome.includeMedia.llFloatingLayer.alpha =
                                binding.includedHome.includeMedia.llFloatingLayer.alpha - 0.1f
                            if (curValue >= 0.2 && !sheetExpanded) {
                                hideTabAnimation()
                                sheetExpanded = true
                            }

                        } else if (curValue < preValue) {
                            // Moving down, alpha rises by 0.1 per step only at or below 0.2, where
                            // the tab bar is shown again once.
                            preValue = curValue
                            if (curValue <= 0.2) {
                                binding.includedHome.includeMedia.llFloatingLayer.alpha =
                                    binding.includedHome.includeMedia.llFloatingLayer.alpha + 0.1f
                                if (sheetExpanded) {
                                    showTabAnimation()
                                    sheetExpanded = false
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
            binding.includedHome.includeMedia.bottomNavigation.setOnClickListener(
                View.OnClickListener { onMediaSheetOpenClick(it) }
            )
            binding.includedHome.includeMedia.imgSwipeDown.setOnClickListener(
                View.OnClickListener { onMediaSheetCollapseClick(it) }
            )
            binding.includedHome.includeMedia.pbSeekbar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {

                // Only user drags seek. Progress set by the timer does not broadcast.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        LocalBroadcastManager.getInstance(this@Home)
                            .sendBroadcast(Intent("SEEK_TO_POSITION").putExtra("SEEK_PSITION", progress))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                    // While playing, touching the seekbar swaps the button for the buffering
                    // spinner until the service reports play again.
                    if (App.isTaskActive) {
                        binding.includedHome.includeMedia.imgPlayPause.visibility = View.GONE
                        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.VISIBLE
                    }

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    if (App.isTaskActive) {
                        binding.includedHome.includeMedia.imgPlayPause.visibility = View.GONE
                        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.VISIBLE
                    }

                }
            })
            binding.includedHome.includeMedia.tvDiscard.text =
                RemoteStringHelper.getString(this, "discard", R.string.discard)
            binding.includedHome.includeMedia.tvComplete.text =
                RemoteStringHelper.getString(this, "str_complete", R.string.str_complete)
            binding.includedHome.includeMedia.llDiscardLayer.setOnClickListener(
                View.OnClickListener { onMediaSheetCloseClick(it) }
            )
            // The play/pause, complete, auto-complete, loop, next and device handlers are the
            // lambda fields declared earlier in this class.
            binding.includedHome.includeMedia.llPlayPauseLayer.setOnClickListener(
                onMediaSheetPlayPauseClick
            )
            binding.includedHome.includeMedia.llCompleteLayer.setOnClickListener(
                onMediaSheetCompleteClick
            )
            binding.includedHome.includeMedia.tvAutoComplete.text =
                RemoteStringHelper.getString(this, "auto_complete", R.string.auto_complete)
            binding.includedHome.includeMedia.tvTimeElapsed.text =
                RemoteStringHelper.getString(this, "time_elapsed", R.string.time_elapsed)
            binding.includedHome.includeMedia.tvLoop.text =
                RemoteStringHelper.getString(this, "str_loop", R.string.str_loop)
            binding.includedHome.includeMedia.switchAutoComplete.setOnClickListener(
                onMediaSheetAutoCompleteClick
            )
            binding.includedHome.includeMedia.switchLoop.setOnClickListener(
                onMediaSheetLoopClick
            )
            binding.includedHome.includeMedia.llNextLayer.setOnClickListener(
                onMediaSheetNextClick
            )
            binding.includedHome.includeMedia.imgBluetooth.setOnClickListener(
                onMediaSheetBluetoothClick
            )
            binding.includedHome.includeMedia.imgViewDevices.setOnClickListener(
                onMediaSheetDevicesClick
            )
            binding.includedHome.includeMedia.tvPrevious.text =
                RemoteStringHelper.getString(this, "previous", R.string.previous)
            binding.includedHome.includeMedia.tvNext.text =
                RemoteStringHelper.getString(this, "next", R.string.next)
            binding.includedHome.includeMedia.llPreviousLayer.setOnClickListener { onMediaSheetPreviousClick(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Override
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            DashboardFragment.REQUEST_CODE -> {
            }
        }
    }

    /**
     * Back closes the drawer first, then collapses an open media sheet. Otherwise it moves the
     * task to the background instead of finishing Home.
     */
    override fun onBackPressedCompat() {
        try {
            val drawer =
                findViewById<View>(R.id.drawer_layout) as DrawerLayout
            val startDrawer = drawer.isDrawerOpen(GravityCompat.START)
            if (startDrawer) {
                drawer.closeDrawers()
            } else if (mediaControllerSheetOpened) {
                mediaBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            } else {
                moveTaskToBack(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates the layout and starts side work: the module check, attendance sync, subscription
     * check and purchase listener. It binds the drawer and sheet views, schedules the widget alarm
     * and registers the volume observer. Then it resolves the navigation target and shows the
     * first tab or screen. Everything runs inside one try, so an exception skips the rest of the
     * setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityHomeNewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            if (getPrefs().hasUserToken && getPrefs().isAdvanced == "Y") {
                adjustEvent("home_advanced")
            }

            // Split install manager for dynamic feature modules
            try {
                val dynamicModulesPath = File(applicationContext.filesDir, "splits")

                val splitInstallManager = SplitInstallManagerFactory.create(this)

                this.splitInstallManager = splitInstallManager

                // Passes an empty callback, so the check here only records the module version.
                checkZoomModuleUpdate { }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                AttendancePendingSync.flush(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                getRcAttriubte()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Destroys any earlier purchase helper before a new one replaces it.
                getPurchasedItems?.destroy()
                getPurchasedItems = GetPurchasedItems(true, this, null, true, true)
            }catch (e: Exception){
                e.printStackTrace()
            }

            getPrefs().branchReferalUrl

            mFragmentManager = supportFragmentManager
            val bottom_sheet = findViewById<RelativeLayout>(R.id.bottom_sheet)
            sheetRecyclerView = findViewById(R.id.sheetRecyclerView)
            rlSeeAllLayer = findViewById(R.id.rlSeeAllLayer)
            llUnlockSurprise = findViewById(R.id.llUnlockSurprise)

            val unlocked_surprises_text = findViewById<TextView>(R.id.unlocked_surprises_text)
            unlocked_surprises_text.text = RemoteStringHelper.getString(
                this,
                "str_unlocked_surprises",
                R.string.str_unlocked_surprises
            )

            txtUnlockMessage = findViewById(R.id.txtUnlockMessage)
            txtUnlockValue = findViewById(R.id.txtUnlockValue)
            txtUnlockSurpriseMessage = findViewById(R.id.txtUnlockSurpriseMessage)
            imgSelectedIcon = findViewById(R.id.imgSelectedIcon)
            imgUnSelectedIcon = findViewById(R.id.imgUnSelectedIcon)
            lay_paid_content = findViewById(R.id.lay_paid_content)
            lay_block_content = findViewById(R.id.lay_block_content)
            txt_unlock_title = findViewById(R.id.txt_unlock_title)
            txt_unlock_description = findViewById(R.id.txt_unlock_description)
            txt_upgrade = findViewById(R.id.txt_upgrade)
            txt_upgrade!!.text = RemoteStringHelper.getString(
                this,
                "upgrade_now",
                R.string.upgrade_now
            )
            var rlCloseLayer = findViewById<RelativeLayout>(R.id.rlCloseLayer)
            var tvShowAll = findViewById<TextView>(R.id.tvShowAll)
            tvShowAll.text = RemoteStringHelper.getString(
                this,
                "show_all",
                R.string.show_all
            )
            try {
                var tvClose = findViewById<TextView>(R.id.tvClose)
                tvClose.text = RemoteStringHelper.getString(
                    this,
                    "close",
                    R.string.close
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                var tv_signout = findViewById<TextView>(R.id.tv_signout)
                tv_signout.text = RemoteStringHelper.getString(
                    this,
                    "str_signout",
                    R.string.str_signout
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Opened here. Later code reads session state through this object, and onStart relies
            // on it being set.
            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()

            val changeBack =
                getPrefs().totalSecondsPlayed
            val savedPref =
                beginSessionPref.getInt("TotalSecondsPlayed", 0)


            // Daily widget refresh broadcast at midnight
            try {
                // Sets a repeating RTC alarm from today's midnight, once a day. A start time
                // already in the past fires right away and then daily.
                val alarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(
                    this@Home, MyWidgetReceiver::class.java
                )
                // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on later
                // launches, so the alarm is replaced rather than added again.
                val pendingIntent = PendingIntent.getBroadcast(
                    this@Home, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val calendar = Calendar
                    .getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                alarmManager.setRepeating(
                    AlarmManager.RTC,
                    calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent
                )
            } catch (e: Exception) {
                print(e)
            }

            try {
                // Watches system settings and their descendants. onDestroy unregisters the
                // observer.
                settingsContentObserver = SettingsContentObserver(this, Handler())
                applicationContext.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI, true,
                    settingsContentObserver!!
                )
            } catch (e: java.lang.Exception) {
                print(e)
            }

            rlCloseLayer.setOnClickListener { onMediaSheetCloseClick(it) }

            // An empty click listener on the sheet stops taps from passing through to the views
            // beneath it.
            bottom_sheet.setOnClickListener { }

            try {
                recyler_menu_View = findViewById(R.id.recyler_menu_View)
                txtName = findViewById(R.id.txtName)
                txtMail = findViewById(R.id.txtMail)
                imgProfilePic = findViewById(R.id.imgProfilePic)
                prf_txt = findViewById(R.id.prf_txt)
                val rlLiveEvent = findViewById<RelativeLayout>(R.id.rlLiveEvent)
                rlLiveEvent.setOnClickListener { onLiveEventsClicked(this, it) }

                drawerLayout = findViewById(R.id.drawer_layout)
                // The drawer toggle keeps the drawer's open or closed state in sync with its
                // indicator, and syncState applies the current state.
                val drawerToggle: ActionBarDrawerToggle =
                    object : ActionBarDrawerToggle(
                        this@Home,
                        drawerLayout,

                        R.string.navigation_drawer_open, R.string.navigation_drawer_close
                    ) {
                        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                            super.onDrawerSlide(drawerView, slideOffset)
                        }
                    }
                drawerLayout.addDrawerListener(drawerToggle)
                drawerToggle.syncState()
                binding.navSignout.setOnClickListener { onLogoutClicked(this, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The drawer menu is requested after its views have been found above.
            updateMenuList()

            behavior = BottomSheetBehavior.from(bottom_sheet)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            LocalBroadcastManager.getInstance(this@Home).sendBroadcast(Intent("RESET_VIEWS"))
                        }

                        else -> {
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })


            // A VIEW deep link maps its host to a navigation key, and an unknown host leaves
            // nagivateTo null. Other launches read the navigate_to extra.
            if (intent != null && intent.data != null && intent.action != null && intent.action == Intent.ACTION_VIEW) {
                var segments =
                    intent.data?.host
                segments = intent.data?.host
                if (segments != null) {
                    when (segments) {
                        "collection" -> {
                            nagivateTo = "show_Meditation_Collection"
                        }

                        "chants" -> {
                            nagivateTo = "show_Meditation_chants"
                        }

                        "explore" -> {
                            nagivateTo = "show_New_Explore"
                        }

                        "guided" -> {
                            nagivateTo = "show_Meditation"
                        }

                        "feed" -> {
                            nagivateTo = "show_me_feed"
                        }

                        "music" -> {
                            nagivateTo = "show_Meditation_music"
                        }

                        "stats" -> {
                            nagivateTo = "show_Stats"
                        }

                        "myprofile" -> {
                            nagivateTo = "show_profile"
                        }

                        "playlist" -> {
                            nagivateTo = "show_Meditation_PlayList"
                        }
                        "createroutine" -> {
                            nagivateTo = "createroutine"
                        }
                    }
                }
            } else {
                nagivateTo = intent.getStringExtra("navigate_to")
            }

            // RevenueCat intent extras
            val offeringId = intent.getStringExtra("OfferingId") ?: ""
            val entitlementId = intent.getStringExtra("EntitlementId") ?: ""
            val routineid = intent.getStringExtra("RoutineId") ?: ""

            // Fallback when the target is passed as "Navigate"
            if (nagivateTo.isNullOrEmpty()) {
                // Navigate is a second extra name for the same target.
                nagivateTo = intent.getStringExtra("Navigate") ?: ""
            }

            L.m("res", "Nagivate $nagivateTo")

            // An empty target opens the dashboard, and a matching key opens a tab or another
            // screen. Anything else opens the dashboard and may then start a routine flow.
            if (nagivateTo.isNullOrEmpty()) {
                L.print("// home default tab 1 $nagivateTo")
                openDefaultTab()
            } else if (nagivateTo == "show_Stats" || nagivateTo == "stats") {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextStatistics).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageStatistics).setImageResource(R.drawable.stats_selected)
                statsFragment = StatsFragment()
                fragmentTransaction!!.replace(R.id.listFragment, statsFragment!!)
                // Uses commit rather than commitAllowingStateLoss, because onCreate runs before
                // any state is saved.
                fragmentTransaction!!.commit()
            } else if (nagivateTo == "show_me_feed" || nagivateTo == "feed") {
                cioEvent("sidebar_myfeed", false)
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextLiveFeed).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageLiveFeed).setImageResource(R.drawable.feed_selected)
                feedFragment =
                    FeedFragment.newInstance("show_me_feed", intent.getStringExtra("DateFilter"))
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment)
                fragmentTransaction!!.commit()
            } else if (nagivateTo == "show_frag_profile" || nagivateTo == "myprofile") {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextProfile).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageProfile).setImageResource(R.drawable.ic_new_profile_selected)
                meFragment = MeNewFragment()
                fragmentTransaction!!.replace(R.id.listFragment, meFragment!!)
                fragmentTransaction!!.commit()
            } else if (nagivateTo == "show_Challenge" || nagivateTo == "challenge") {
                resetTabs()
                startActivity(Intent(this, ChallengeActivity::class.java))
            } else if (nagivateTo == "show_New_Explore") {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextExplore).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageExplore).setImageResource(R.drawable.ic_explore_selected)
                newexploreFragment = ExploreNewFragment()
                newguideFragment = NewGuidedMeditationFragment()
                fragmentTransaction!!.replace(R.id.listFragment, newexploreFragment!!)
                fragmentTransaction!!.commit()
            } else if (nagivateTo == "show_feed") {
                resetTabs()
                // The plain feed target also hides the tab bar.
                binding.includedHome.rlBottomTab.gone()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextLiveFeed).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageLiveFeed).setImageResource(R.drawable.feed_selected)
                feedFragment = FeedFragment.newInstance(null, null)
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment)
                fragmentTransaction!!.commit()
            } else if (nagivateTo == "show_Meditation_chants" || nagivateTo == "chants") {
                resetTabs()
                // The chants and guided targets pass the Type extra to their fragment, defaulting
                // to "All".
                val bundle = Bundle(2)
                bundle.putString("Type", intent.getStringExtra("Type") ?: "All")
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextSacredSound).setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageSacredSound).setImageResource(R.drawable.sacred_selected)
                newSacredSoundsFragment = NewSacredSoundsFragment()
                newSacredSoundsFragment!!.setArguments(bundle)
                fragmentTransaction!!.replace(R.id.listFragment, newSacredSoundsFragment!!)
                fragmentTransaction!!.commit()
                isSelectHome = false
            } else if (nagivateTo == "show_chant") {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextSacredSound).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageSacredSound).setImageResource(R.drawable.sacred_selected)
                newexploreFragment = ExploreNewFragment()
                newguideFragment = NewGuidedMeditationFragment()
                fragmentTransaction!!.replace(R.id.listFragment, newexploreFragment!!)
                fragmentTransaction!!.commit()
            } else if (nagivateTo == "show_Meditation") {
                resetTabs()
                val bundle = Bundle(2)
                bundle.putString("Type", intent.getStringExtra("Type") ?: "All")
                // A refresh request from the intent becomes the fragment's ForceRefresh argument.
                if (intent.getBooleanExtra("REFRESH_GUIDED_MEDITATION", false)) {
                    bundle.putBoolean("ForceRefresh", true)
                }
                fragmentTransaction = mFragmentManager.beginTransaction()
                findViewById<TextView>(R.id.tabTextGuided).setTextColor(resources.getColor(R.color.dashblue))
                findViewById<ImageView>(R.id.tabImageGuided).setImageResource(R.drawable.meditation_selected)
                newguideFragment = NewGuidedMeditationFragment()
                newguideFragment!!.setArguments(bundle)
                fragmentTransaction!!.replace(R.id.listFragment, newguideFragment!!)
                fragmentTransaction!!.commit()
                isSelectHome = false

                // Coming from an external deep link: show the pending locked music once laid out
                if (intent.getBooleanExtra("FROM_EXTERNAL_DEEPLINK", false)) {
                    val pendingId =
                        intent.getStringExtra("PENDING_LOCKED_MUSIC_ID") ?: ""
                    if (pendingId.isNotBlank()) {
                        // Posted to the decor view, so it runs after the first layout pass.
                        window.decorView.post {
                            showTempLockedMusic4py()
                        }
                    }
                }
            } else if (nagivateTo == "playlist") {
                resetTabs()
                val intent = Intent(this, NewPlayListActivity::class.java)
                startActivity(intent)
            } else if (nagivateTo == "show_Meditation_PlayList") {
                resetTabs()
                val intent = Intent(this, NewPlayListActivity::class.java)
                startActivity(intent)
            } else if (nagivateTo == "music") {
                resetTabs()
                val intent = Intent(this, NewGuidedMeditationActivity::class.java)
                intent.putExtra("Type", "Music")
                startActivity(intent)


            } else if (nagivateTo == "show_Meditation_Collection" || nagivateTo == "explore") {
                resetTabs()
                val intent = Intent(this, NewCollectionActivity::class.java)
                startActivity(intent)
            } else if (nagivateTo == "show_PlayList_Detail") {
                // The PlaylistId extra from Home's own intent is forwarded to the detail screen.
                val selectPos = this.intent.getStringExtra("PlaylistId")
                val intent = Intent(this, PlaylistDetailActivity::class.java)
                intent.putExtra("PlaylistId", selectPos)
                startActivity(intent)
            } else {
                L.print("// home default tab 0 $nagivateTo")
                openDefaultTab()

                // createroutine: without both an offering id and an entitlement id, the sheet
                // opens directly. With both, RevenueCat's entitlement check chooses between the
                // sheet and the paywall.
                if (nagivateTo == "createroutine") {
                    try {
                        if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()) {
                            val createRoutine = CreateRoutineSheet()
                            createRoutine.arguments = Bundle()
                            createRoutine.show(supportFragmentManager, createRoutine.tag)
                        } else {
                            val customerFunction = { isPurchased: Boolean ->
                                onCreateRoutinePurchaseChecked(
                                    this@Home,
                                    Ref.ObjectRef<String>().apply { element = offeringId },
                                    Ref.ObjectRef<String>().apply { element = entitlementId },
                                    isPurchased
                                )
                            }
                            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                entitlementId,
                                customerFunction,
                                { error: PurchasesError -> onCreateRoutineCheckError(error) }
                            )
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                } else if (nagivateTo == "routinedetails"){
                    try {
                        if (offeringId.isNullOrEmpty() || entitlementId.isNullOrEmpty()){
                            gotoActivity(
                                RoutineDetailsActivity::class,
                                mapOf(
                                    "Id" to routineid
                                )
                            )
                        }else{
                            val customerFunction = { isPurchased: Boolean ->
                                onRoutineDetailsPurchaseChecked(
                                    this@Home,
                                    Ref.ObjectRef<String>().apply { element = routineid },
                                    Ref.ObjectRef<String>().apply { element = offeringId },
                                    Ref.ObjectRef<String>().apply { element = entitlementId },
                                    isPurchased
                                )
                            }
                            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                entitlementId,
                                customerFunction,
                                { error: PurchasesError -> onRoutineDetailsCheckError(error) }
                            )
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }



            findViewById<View>(R.id.tabHome).setOnClickListener(onHomeTabClick)
            findViewById<View>(R.id.tabExplore).setOnClickListener(onExploreTabClick)
            findViewById<View>(R.id.tabGuided).setOnClickListener { onGuidedTabClicked(this, it) }
            findViewById<TextView>(R.id.tabTextHome).text =
                RemoteStringHelper.getString(this, "home", R.string.home)
            findViewById<TextView>(R.id.tabTextExplore).text =
                RemoteStringHelper.getString(this, "explore", R.string.explore)
            findViewById<TextView>(R.id.tabTextGuided).text =
                RemoteStringHelper.getString(this, "str_meditation", R.string.str_meditation)

            findViewById<TextView>(R.id.tabTextProfile).text =
                RemoteStringHelper.getString(this, "str_profile", R.string.str_profile)
            findViewById<TextView>(R.id.tabTextMore).text =
                RemoteStringHelper.getString(this, "str_more", R.string.str_more)
            findViewById<TextView>(R.id.tabTextStatistics).text =
                RemoteStringHelper.getString(this, "str_statistics", R.string.str_statistics)
            findViewById<TextView>(R.id.tabTextLiveFeed).text =
                RemoteStringHelper.getString(this, "str_live_feed", R.string.str_live_feed)
            // Indian users, or users with a non-USD currency, get one label for the sacred sounds
            // tab, and everyone else gets the _us variant.
            if (isIndianUser() || !getPrefs().localCurrencyType.equals(
                    "USD",
                    ignoreCase = true
                )
            ) {
                findViewById<TextView>(R.id.tabTextSacredSound).text = RemoteStringHelper.getString(
                    this, "str_sacred_sounds", R.string.str_sacred_sounds
                )
            } else {
                findViewById<TextView>(R.id.tabTextSacredSound).text = RemoteStringHelper.getString(
                    this,
                    "str_sacred_sounds_us",
                    R.string.str_sacred_sounds_us
                )
            }

            findViewById<View>(R.id.tabSacredSound).setOnClickListener { onSacredSoundTabClicked(this, it) }
            findViewById<View>(R.id.tabProfile).setOnClickListener { onProfileTabClicked(this, it) }
            findViewById<View>(R.id.tabLiveFeed).setOnClickListener { onLiveFeedTabClicked(this, it) }
            findViewById<View>(R.id.tabStatistics).setOnClickListener { onStatisticsTabClicked(this, it) }

            setSoftClickEffect(findViewById<View>(R.id.tabProfile))
            setSoftClickEffect(findViewById<View>(R.id.tabGuided))
            setSoftClickEffect(findViewById<View>(R.id.tabSacredSound))
            setSoftClickEffect(findViewById<View>(R.id.tabExplore))
            setSoftClickEffect(findViewById<View>(R.id.tabHome))

            floatingLayerAnimations()

            // The media sheet is set up last, after the tab listeners.
            mediaControllerSheet()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases volume tracking, the purchase helper, the settings observer and any pending handler
     * messages. Each step has its own try, so one failure does not skip the others.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            VolumeManager.release(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            getPurchasedItems?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            settingsContentObserver?.let {
                applicationContext.contentResolver.unregisterContentObserver(it)
            }
            settingsContentObserver = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            mHandler?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles requests from the dashboard fragment. show_feed also hides the tab bar and logs an
     * event, and other actions follow the same tab-switch pattern.
     */
    override fun onDashboardInteraction(action: String) {

        L.m("res", "Dashboard $action")

        when (action) {
            "show_feed" -> {
                cioEvent("dashboard_myfeed", false)
                resetTabs()

                gone(binding.includedHome.rlBottomTab)
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextLiveFeed) as TextView)
                    .setTextColor(resources.getColor(R.color.dashblue))
                (findViewById<View>(R.id.tabImageLiveFeed) as ImageView).setImageResource(R.drawable.feed_selected)
                feedFragment = FeedFragment.newInstance(null, null)
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }

            "show_Stats" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextStatistics) as TextView).setTextColor(
                    resources.getColor(
                        R.color.dashblue
                    )
                )
                (findViewById<View>(R.id.tabImageStatistics) as ImageView).setImageResource(R.drawable.stats_selected)
                statsFragment = StatsFragment()
                fragmentTransaction!!.replace(R.id.listFragment, statsFragment!!, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }

            "show_Challenge" -> {
                resetTabs()
                val intent = Intent(this, ChallengeActivity::class.java)
                startActivity(intent)
            }

            "show_friends_feed" -> {
                resetTabs()
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextLiveFeed) as TextView)
                    .setTextColor(resources.getColor(R.color.dashblue))
                (findViewById<View>(R.id.tabImageLiveFeed) as ImageView).setImageResource(R.drawable.feed_selected)
                feedFragment =
                    FeedFragment.newInstance("show_friends_feed", intent.getStringExtra("DateFilter"))
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
        }
    }

    override fun onScrolled(position: Int, tab: String) {
        // Forwards to feedFragment, which an earlier feed switch must have created.
        feedFragment.onScrolled(position, tab)
    }

    /**
     * Undoes the registrations from onResume: the network callback, the ENABLE_PLAY_MODE receiver
     * and the network status collector.
     */
    override fun onPause() {
        super.onPause()
        unregisterNetworkCallbackHome()
        runCatching {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(hideNetworkBufferingHome)
        }
        networkStatusJob?.cancel()
        networkStatusJob = null
    }

    override fun onRestart() {
        super.onRestart()
        try {
            // App.RefreshMenu is consumed once: it is cleared before the reload, so a later
            // restart does not reload again.
            if (App.RefreshMenu) {
                App.RefreshMenu = false
                updateMenuList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Registers network listening and shows the network spinner when the monitor reports no
     * connection while playback is active. It then re-checks the mini player.
     */
    override fun onResume() {
        super.onResume()
        registerNetworkCallbackHome()
        // Listen for ENABLE_PLAY_MODE broadcasts while the activity is in the foreground
        runCatching {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                hideNetworkBufferingHome,
                android.content.IntentFilter("ENABLE_PLAY_MODE")
            )
        }
        // Cancels any earlier collector before starting a new one, so resuming twice does not
        // double the updates.
        networkStatusJob?.cancel()
        networkStatusJob = networkMonitor.networkStatus
            .onEach { networkStatus ->
                val isNetworkLost =
                    networkStatus == NetworkMonitor.NetworkStatus.NO_CONNECTION
                if (isNetworkLost && App.isTaskActive) {
                    binding.includedHome.includeMedia.pbNetworkBuffering.visibility = View.VISIBLE
                }
            }
            .launchIn(lifecycleScope)
        ensureMiniPlayerVisibleIfSessionActive()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
    /**
     * Registers the song and auto-complete receivers and restores the mini player's song, icon and
     * play state. It requests an FCM token if one has not been sent, then restores the session. A
     * playlist session starts and binds PlayListAudioService, an individual session starts and
     * binds SessionRunningService and sets its controls, and with neither the sheet's peek height
     * is 0.
     */
    override fun onStart() {
        super.onStart()

            try {
                if (!prefs.firstTimeNotifPermission) {
                    prefs.firstTimeNotifPermission = true
                }
                //session completed status will be false when returing to home screen from any available screens
                sessionCompleted = false
                try {
                    val filter = IntentFilter("Next_Song_In_PalyList")
                    LocalBroadcastManager.getInstance(this).registerReceiver(
                        nextSongInPlayList!!, filter
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val filter = IntentFilter("COMPLETE_AUTOCOMPLETE_SESSION")
                    LocalBroadcastManager.getInstance(this).registerReceiver(
                        autocompleteSessionReceiver, filter
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                prefs.songImageUrl
                // The song image and name come from prefs, so the mini player shows them before
                // any service connects.
                binding.includedHome.includeMedia.imgSongIcon.load(prefs.songImageUrl)
                binding.includedHome.includeMedia.txtSongName.text =
                    prefs.songName
                binding.includedHome.includeMedia.txtCurrentSongName.text =
                    prefs.songName

                if (App.isTaskActive) {
                    binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_pause)
                } else {
                    binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_play)
                }

                binding.includedHome.includeMedia.imgPlayPause.setOnClickListener(
                    View.OnClickListener { onMiniPlayerPlayPauseClicked(this, it) }
                )
                //Generating FCM token when it has not been sent yet.
                if (prefs.fcmTokenSent != "Y") {
                    FirebaseMessaging.getInstance()
                        .token.addOnCompleteListener { onFcmTokenFetched(it) }
                }

                try {
                    beginSessionPref.getString("PlaylistSessionId", "")
                    beginSessionPref.getString("PlaylistOfflineSession", "")
                    // A playlist session is one with a non-empty PlaylistSessionId or
                    // PlaylistOfflineSession set to "Y".
                    val playlistSessionId = beginSessionPref.getString("PlaylistSessionId", "")!!.length
                    if (playlistSessionId > 0 || beginSessionPref.getString(
                            "PlaylistOfflineSession",
                            ""
                        ).equals("Y", ignoreCase = true)
                    ) {

                        // Unbinds both services and stops the session service, so only the
                        // playlist service drives the sheet.
                        try {
                            if (mPlaylistServiceBound) {
                                unbindService(mPlaylistServiceConnection)
                                mPlaylistServiceBound = false
                            }
                            if (mSessionServiceBound) {
                                unbindService(mSessionServiceConnection)
                                mSessionServiceBound = false
                            }
                            stopService(Intent(this, SessionRunningService::class.java))

                            binding.includedHome.includeMedia.rlAutoCompleteLayer.visible()
                            val loopFlag: Boolean =
                                beginSessionPref.getString("PlaylistLoopFlag", "N")
                                    .equals("Y", ignoreCase = true)
                            val autoCompleteFlag: Boolean =
                                beginSessionPref.getString("AutoCompleteFlag", "N")
                                    .equals("Y", ignoreCase = true)

                            binding.includedHome.includeMedia.switchLoop.isChecked = loopFlag
                            binding.includedHome.includeMedia.switchAutoComplete.isChecked = autoCompleteFlag
                            // Loop and auto-complete exclude each other. The active one stays
                            // clickable and the other is dimmed to 0.5, and with neither active
                            // both are enabled.
                            if (loopFlag) {
                                binding.includedHome.includeMedia.rlAutoCompleteLayer.setAlpha(
                                    0.5f
                                )
                                binding.includedHome.includeMedia.switchAutoComplete.isClickable =
                                    false
                                binding.includedHome.includeMedia.llLoopLayer.setAlpha(1.0f)
                                binding.includedHome.includeMedia.switchLoop.isClickable = true
                            } else if (autoCompleteFlag) {
                                binding.includedHome.includeMedia.llLoopLayer.setAlpha(0.5f)
                                binding.includedHome.includeMedia.switchLoop.isClickable = false
                                binding.includedHome.includeMedia.rlAutoCompleteLayer.setAlpha(
                                    1.0f
                                )
                                binding.includedHome.includeMedia.switchAutoComplete.isClickable = true
                            } else {
                                binding.includedHome.includeMedia.llLoopLayer.setAlpha(1.0f)
                                binding.includedHome.includeMedia.switchLoop.isClickable = true
                                binding.includedHome.includeMedia.rlAutoCompleteLayer.setAlpha(
                                    1.0f
                                )
                                binding.includedHome.includeMedia.switchAutoComplete.isClickable =
                                    true
                            }

                            binding.includedHome.includeMedia.txtStartTime.text =
                                RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time) +
                                        "  " + beginSessionPref.getString(
                                    "SESSION_START_TIME_STATIC_TXT",
                                    ""
                                )!!

                            val serviceIntentForPlaylist = Intent(
                                this@Home,
                                PlayListAudioService::class.java
                            )
                            // The playlist service is started as a plain service and then bound,
                            // and the bind callback fills in the song details.
                            serviceIntentForPlaylist.action = "STARTFOREGROUND_ACTION"
                            startService(serviceIntentForPlaylist)
                            bindService(
                                serviceIntentForPlaylist,
                                mPlaylistServiceConnection,
                                Context.BIND_AUTO_CREATE
                            )

                            val valueInPx = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                130f,
                                this.resources.displayMetrics
                            )
                            // A 130 dp peek keeps the collapsed mini player in view.
                            mediaBehavior?.peekHeight = valueInPx.toInt()
                            binding.includedHome.includeMedia.rlProgressLayer.visible()
                            binding.includedHome.includeMedia.llPreviousLayer.visible()
                            binding.includedHome.includeMedia.llNextLayer.visible()

                            VolumeManager.init(this)
                            // VolumeManager callbacks update the volume bar through the companion
                            // helper.
                            VolumeManager.setOnVolumeChanged { progress, max -> onVolumeChanged(this, progress, max) }
                            VolumeManager.setOnDeviceChanged { deviceName -> onDeviceNameReceived(deviceName) }
                            binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.setOnSeekBarChangeListener(
                                object : SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {}

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                                    }
                                })
                            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (prefs
                            .sessionId.length > 0 || prefs.isOfflineSession.equals("Y")
                    ) {
                        // With auto-complete enabled, the loop control is dimmed and locked and
                        // the switch is ticked. Otherwise auto-complete is enabled and unticked,
                        // and loop follows prefs.loopEnabled.
                        if (prefs.autoCompleteEnabled) {
                            binding.includedHome.includeMedia.llLoopLayer.setAlpha(0.5f)
                            binding.includedHome.includeMedia.switchLoop.isClickable =false
                           binding.includedHome.includeMedia.switchAutoComplete.setChecked(true)

                        } else {
                            binding.includedHome.includeMedia.rlAutoCompleteLayer.setAlpha(1.0f)
                            binding.includedHome.includeMedia.switchAutoComplete.isClickable =true
                            binding.includedHome.includeMedia.rlAutoCompleteLayer.setVisibility(View.VISIBLE)
                            binding.includedHome.includeMedia.switchLoop.setChecked(prefs.loopEnabled)
                            binding.includedHome.includeMedia.switchAutoComplete.setChecked(false)

                        }


                       // The ambient and vocal bars start at the stored 0 to 1 volumes scaled to 0
                       // to 100, and user drags broadcast VOLUME_CONTROL with their TYPE.
                       if (prefs.allowBackgroundMusic.equals("Y")) {
                            binding.includedHome.includeMedia.recylerViewMusicDetails.visible()
                           binding.includedHome.includeMedia.includeVolumeController.pbAmbienteBar.setProgress(
                               (prefs.ambientVolume * 100).toInt()
                            )
                           binding.includedHome.includeMedia.includeVolumeController.pbAmbienteBar.setOnSeekBarChangeListener(
                                object : SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {
                                        if (fromUser) {
                                            LocalBroadcastManager.getInstance(this@Home)
                                                .sendBroadcast(
                                                    Intent("VOLUME_CONTROL").putExtra(
                                                        "VOLUME_CONTROL",
                                                        progress
                                                    ).putExtra("TYPE", "AMBIENT")
                                                )
                                        }
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                                })
                            binding.includedHome.includeMedia.includeVolumeController.pbVocalBar.setProgress(
                                (prefs.vocalVolume * 100).toInt()
                           )
                           binding.includedHome.includeMedia.includeVolumeController.pbVocalBar.setOnSeekBarChangeListener(
                                object : SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {
                                        if (fromUser) {
                                            LocalBroadcastManager.getInstance(this@Home)
                                                .sendBroadcast(
                                                    Intent("VOLUME_CONTROL").putExtra(
                                                        "VOLUME_CONTROL",
                                                        progress
                                                    ).putExtra("TYPE", "VOCAL")
                                                )
                                        }
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                                })

                           // The background-music list is requested only when background music is
                           // allowed.
                           getMusicDetails()
                       } else {
                            binding.includedHome.includeMedia.recylerViewMusicDetails.gone()
                        }
                        // Assigned here, before the volume bar below uses it.
                        audioManager =
                            getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
                        binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.max =
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.setOnSeekBarChangeListener(
                            object : SeekBar.OnSeekBarChangeListener {
                                override fun onProgressChanged(
                                    seekBar: SeekBar,
                                    progress: Int,
                                    fromUser: Boolean
                                ) {
                                    // Moves the music stream volume directly with no flags, so the
                                    // system shows no volume panel.
                                    audioManager.setStreamVolume(
                                        AudioManager.STREAM_MUSIC,
                                        progress,
                                        0
                                    )
                                }

                                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                override fun onStopTrackingTouch(seekBar: SeekBar) {}
                            })
                        // Releases both earlier bindings before rebinding the session service
                        // below, and the playlist service is stopped.
                        try {
                            if (mSessionServiceBound) {
                                unbindService(mSessionServiceConnection)
                                mSessionServiceBound = false
                            }
                            if (mPlaylistServiceBound) {
                                unbindService(mPlaylistServiceConnection)
                                mPlaylistServiceBound = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        stopService(
                            Intent(
                                this,
                                PlayListAudioService::class.java
                            )
                        )

                        binding.includedHome.includeMedia.txtStartTime.text =
                            RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time) +
                                    "  "+sessionStartTimeConversion( prefs.sessionStartTime)
                        if (prefs.autoCompleteEnabled) {
                           binding.includedHome.includeMedia.switchAutoComplete.isChecked = true
                           binding.includedHome.includeMedia.llLoopLayer.setAlpha(0.5f)
                            binding.includedHome.includeMedia.switchLoop.isClickable =false
                        }
                        if (prefs.loopEnabled) {
                            binding.includedHome.includeMedia.switchLoop.isChecked = true
                           binding.includedHome.includeMedia.llLoopLayer.visible()
                        }

                        binding.includedHome.includeMedia.rlAutoCompleteLayer.visible()

                        binding.includedHome.includeMedia.switchAutoComplete.isChecked =
                            prefs.autoCompleteEnabled

                        val serviceIntent = Intent(this, SessionRunningService::class.java)
                        serviceIntent.action = "STARTFOREGROUND_ACTION"
                        // Starts the foreground service only if it is not already running, and
                        // binds either way.
                        if (!SessionRunningService.isServiceRunning) {
                            ContextCompat.startForegroundService(this, serviceIntent)
                        }
                        bindService(
                            serviceIntent,
                            mSessionServiceConnection,
                            Context.BIND_AUTO_CREATE
                        )

                        // The seekbar max is the song's duration in seconds from prefs.
                        binding.includedHome.includeMedia.pbSeekbar.setMax(prefs.songDurationInSeconds)

                        binding.includedHome.includeMedia.bottomNavigation.visible()
                        val density =
                            this.resources.displayMetrics.density;
                        val valueInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            130f,
                            this.resources.displayMetrics
                        )
                        mediaBehavior?.peekHeight = valueInPx.toInt()
                        // Previous and next controls are hidden but keep their space for
                        // individual sessions.
                        binding.includedHome.includeMedia.llPreviousLayer.setVisibility(View.INVISIBLE)
                        binding.includedHome.includeMedia.llNextLayer.setVisibility(View.INVISIBLE)
                        // A manually set duration shows the countdown layer instead of the
                        // progress layer.
                        if (prefs.songDurationInSecondsSetManually > 0) {
                            binding.includedHome.includeMedia.rlDecremnetLayer.visible()
                            binding.includedHome.includeMedia.rlProgressLayer.setVisibility(View.INVISIBLE)
                        } else {
                            binding.includedHome.includeMedia.rlProgressLayer.visible()
                            binding.includedHome.includeMedia.rlDecremnetLayer.gone()
                        }
                        val setTimerSession = prefs.isSettimerSession == "Y"
                        val quickSession = prefs.isThisQuickStartSession
                        val timerSession = prefs.songDurationInSecondsSetManually > 0
                        val loop = prefs.songLoopFlag == "Y"
                        // Quick-start sessions show progress only with a manual timer, and other
                        // sessions show it unless they are set-timer sessions.
                        if (if (quickSession) timerSession else !setTimerSession) {
                           binding.includedHome.includeMedia.rlProgressLayer.visible()
                        } else {
                            binding.includedHome.includeMedia.rlProgressLayer.setVisibility(View.INVISIBLE)
                        }
                        if (setTimerSession && timerSession) {
                            binding.includedHome.includeMedia.rlAutoCompleteLayer.visible()
                        }
                        if (quickSession) {
                           binding.includedHome.includeMedia.llLoopLayer.setVisibility(View.INVISIBLE)
                        }
                        prefs.songLoopFlag
                        // A looping song hides both the loop and auto-complete layers. Otherwise,
                        // loop shows only when there is no manual timer.
                        if (prefs.songLoopFlag.equals("Y")) {
                           binding.includedHome.includeMedia.llLoopLayer.gone()
                           binding.includedHome.includeMedia.rlAutoCompleteLayer.gone()
                        } else {
                            if (prefs.songDurationInSecondsSetManually > 0) {
                               binding.includedHome.includeMedia.llLoopLayer.gone()
                            } else {
                               binding.includedHome.includeMedia.llLoopLayer.visible()
                            }
                        }
                    } else {
                        // With no session, a 0 dp peek keeps the media sheet out of view.
                        val valueInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            this.resources.displayMetrics
                        )
                        mediaBehavior?.peekHeight = valueInPx.toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: java.lang.Exception) {
                e.print()
            }

    }


    /**
     * Detaches Home from a service only if Home is still its registered client, so a screen that
     * registered later keeps its updates. It then unbinds and removes the receivers that onStart
     * registered.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (mSessionServiceBound) {
                if (this::mSessoinBoundService.isInitialized) {
                    if (mSessoinBoundService.iUpdateTimerOnUI == this) {
                        mSessoinBoundService.iUpdateTimerOnUI = null
                    }
                }
                unbindService(mSessionServiceConnection)
                mSessionServiceBound = false
            }
            if (mPlaylistServiceBound) {
                if (this::mPlaylistBoundService.isInitialized) {
                    if (mPlaylistBoundService.iUpdateTimerOnUI == this) {
                        mPlaylistBoundService.iUpdateTimerOnUI = null
                    }
                }
                unbindService(mPlaylistServiceConnection)
                mPlaylistServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            nextSongInPlayList?.let {
                LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(it)
            }
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(autocompleteSessionReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-check the mini player each time Home regains window focus.
        if (hasFocus) {
            ensureMiniPlayerVisibleIfSessionActive()
            // Posted so that the sheet state is read after the root's next layout.
            binding.root.post { binding.root.updateMediaBottomSheet() }
        }
    }

    /**
     * Highlights the Home tab and shows the dashboard fragment.
     */
    fun openDefaultTab() {
        val isFromWidgets = intent.getStringExtra("isFromeWidgets") ?: ""
        val runFragment = intent.getStringExtra("open") ?: ""
        fragmentTransaction = mFragmentManager.beginTransaction()
        (findViewById<View>(R.id.tabTextHome) as TextView).setTextColor(resources.getColor(R.color.dashblue))
        (findViewById<View>(R.id.tabImageHome) as ImageView).setImageResource(R.drawable.dash_selected)
        dashboardFragment = DashboardFragment()
        // Widget launches pass their open extra to the dashboard as its open argument.
        if (isFromWidgets.equals("Y", ignoreCase = true)) {
            val b = Bundle()
            b.putString("open", runFragment)
            dashboardFragment!!.arguments = b
        }
        fragmentTransaction!!.replace(R.id.listFragment, dashboardFragment!!, null)
        fragmentTransaction!!.commitAllowingStateLoss()
        // Marks the dashboard as the tab on screen.
        isSelectHome = true
    }
    /**
     * Service callback that hides the buffering spinner and sets the labels, icons and
     * App.isTaskActive from the playing flag.
     */
    override fun playPause(playPause: Boolean) {
        binding.includedHome.includeMedia.imgPlayPause.visibility = View.VISIBLE
        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.GONE
        if (playPause) {
            binding.includedHome.includeMedia.txtPlayPause.text =
                RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
            App.setTaskActive(true)
            binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_pause)
            binding.includedHome.includeMedia.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        } else {
            binding.includedHome.includeMedia.txtPlayPause.text =
                RemoteStringHelper.getString(this, "str_play", R.string.str_play)
            App.setTaskActive(false)
            binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_play)
            binding.includedHome.includeMedia.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
        }
    }

    /**
     * Uses the given context as the streaming callback.
     */
    fun setUpStreaming(context: Context?) {
        // A context that does not implement IWifiStreaming throws ClassCastException, and null
        // clears the callback.
        iWifiStreaming = context as IWifiStreaming?
    }

    fun shareBadgeContent(view: View?, title: String?, content: String?) {
        try {
            L.print(":// check this call")
            // A null view throws at !! and is caught.
            shareBG(
                this, view!!, title,
                content
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sheetCollapsed() {
        // Collapsed sheet: the mini player becomes fully opaque, the drag offsets reset, the tabs
        // animate back if they were hidden, and the sheet is marked closed.
        binding.includedHome.includeMedia.llFloatingLayer.alpha = 1f
        preValue = 0f
        curValue = 0f
        visible(binding.includedHome.rlBottomTab)
        if (sheetExpanded) {
            showTabAnimation()
        } else {
            visible(binding.includedHome.includeMedia.llFloatingLayer)
        }
        sheetExpanded = false
        mediaControllerSheetOpened = false
    }

    fun sheetExpanded() {
        // Expanded sheet: the tabs are hidden once, the mini player is removed and set
        // transparent, and the drag offsets reset.
        if (!sheetExpanded) {
            hideTabAnimation()
            sheetExpanded = true
        }
        gone(binding.includedHome.includeMedia.llFloatingLayer)
        binding.includedHome.includeMedia.llFloatingLayer.alpha = 0f
        preValue = 0f
        curValue = 0f
        mediaControllerSheetOpened = true
        // Re-registers Home with the bound services, so the open sheet receives their updates.
        // Failures are ignored.
        if (mSessionServiceBound) {
            try {
                mSessoinBoundService.registerClientHome(this)
            } catch (e: Exception) {

            }
        }
        if (mPlaylistServiceBound) {
            try {
                mPlaylistBoundService.registerClientHome(this)
            } catch (e: Exception) {

            }
        }

        try {
            // The start time label is refreshed from prefs each time the sheet opens.
            binding.includedHome.includeMedia.txtStartTime.text = RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time) + "  " + sessionStartTimeConversion(
                getPrefs().sessionStartTime
            )
        } catch (_: Exception) {

        }

    }

    /**
     * Animates in the bottom tab.
     */
    fun showTabAnimation() {
        try {
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.includedHome.rlBottomTab.startAnimation(slideUp)
            // Made visible as the slide starts, which is the reverse of hideTabAnimation.
            visible(binding.includedHome.rlBottomTab)
            slideUp.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {

                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a dialog offering to switch back to the phone. OK turns the speakerphone off when a
     * headset is connected.
     */
    fun switchToSpeaker() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_phone_devices)
        val ivImageCLose = dialog.findViewById<AppCompatImageView>(R.id.imgClose)
        val txtOk = dialog.findViewById<AppCompatTextView>(R.id.txtOk)
        val tvWifiHeading = dialog.findViewById<AppCompatTextView>(R.id.tvLabelCurrent)
        tvWifiHeading.setText(RemoteStringHelper.getString(this, "str_switch_phone_speaker", R.string.str_switch_phone_speaker))
        txtOk.text = RemoteStringHelper.getString(this, "ok", R.string.ok)
        ivImageCLose.setOnClickListener { dialog.dismiss() }
        txtOk.setOnClickListener {
            dialog.dismiss()

            if (!isHeadsetOn().isNullOrEmpty()) {
                audioManager.isSpeakerphoneOn = false
            }
        }
        if (isHeadsetOn() == "") {
            audioManager.isSpeakerphoneOn
        }

        dialog.show()
    }

    /**
     * Resets the seekbar to 0 with the new duration as its max and shows the name. A non-numeric
     * duration is caught and leaves the name unchanged.
     */
    override fun updateCurrentSongDetails(
        name: String,
        nextSong: String,
        duration: String,
    ) {
        try {
            binding.includedHome.includeMedia.pbSeekbar.progress = 0
            binding.includedHome.includeMedia.pbSeekbar.max = duration.toInt()
            binding.includedHome.includeMedia.txtSongName.text = name
            binding.includedHome.includeMedia.txtCurrentSongName.text = name
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateSongDetails(type: String, bundle: Bundle) {
        try {
            L.print(":// updateSongDetails")
            val m: Message = mHandler.obtainMessage()
            // Adds MSG_KEY to the service's own bundle, so the handler branch finds the song
            // fields in the same bundle.
            bundle.putString(MSG_KEY, type)
            m.data = bundle
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the timer values in fields, converting the remaining time and position through
     * calculateElapsedTime when present. It then posts TIMER so that mHandler writes them on the
     * main thread, and empty strings leave the previous values.
     */
    override fun updateTimer(
        counter: String,
        elapsedTime: String,
        currentPosition: String,
        currentSongRemainingTime: String,
    ) {
        this.counter = counter
        this.elapsedTime = elapsedTime
        if (currentSongRemainingTime.isNotEmpty()) {
            this.currentSongRemainingTime = calculateElapsedTime(currentSongRemainingTime.toLong())
        }
        this.counter = counter
        if (currentPosition.isNotEmpty()) {
            this.currentPosition = calculateElapsedTime(currentPosition.toLong())
            // The raw position also feeds the seekbar, and non-numeric text throws to the service
            // that called this.
            incrementer = currentPosition.toInt()
        }
        val m: Message = mHandler.obtainMessage()
        val bundle = Bundle()
        bundle.putString(MSG_KEY, "TIMER")
        m.data = bundle
        mHandler.sendMessage(m)
    }

    override fun updateUI(state: String) {
        try {
            // Posts the state string as the handler key, in the same way clearSessionScreen does.
            val m: Message = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            m.data = bundle
            mHandler.sendMessage(m)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Observes settings changes to react to stream volume changes
    inner class SettingsContentObserver(
        val context: Context,
        handler: Handler?,
    ) :
        ContentObserver(handler) {

        /**
         * Music stream volume at the time the observer was created.
         */
        var previousVolume = 0

        init {
            val audioManager: AudioManager? =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // requireNonNull throws a NullPointerException if no audio service is returned.
            Objects.requireNonNull(audioManager)
            previousVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        override fun deliverSelfNotifications(): Boolean {
            return super.deliverSelfNotifications()
        }

        /**
         * Each settings change launches onVolumeChanged with Home on the IO dispatcher, inside
         * Home's lifecycleScope.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            lifecycleScope.launch(context = Dispatchers.IO) {
                this@SettingsContentObserver.onVolumeChanged(this@Home)
            }
        }
    }

}
