package com.milerex.tracker.android.dashboard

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
import androidx.recyclerview.widget.RecyclerView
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
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Home : BaseActivity(), SessionRunningService.IUpdateTimerOnUI, IFeedCommunicator, PlayListAudioService.IUpdateTimerOnUI, DashboardFragment.OnDashboardInteractionListener {

    lateinit var audioManager: AudioManager

    private val networkMonitor = NetworkMonitor.getInstance()
    private var networkStatusJob: Job? = null

    // Lazy initialization of the HomeViewModel.
    // This ensures the ViewModel is created only when first accessed.
    val rcViewModel: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    private var remindersList: ArrayList<QuickStartMusicModel.Response.Reminder> = ArrayList()

    private var sessionCompleted = false


    lateinit var mFragmentManager: FragmentManager
    private lateinit var dashboardFragment: DashboardFragment
    private lateinit var meFragment: MeNewFragment
    private lateinit var statsFragment: StatsFragment
    lateinit var feedFragment: FeedFragment
    private lateinit var newguideFragment: NewGuidedMeditationFragment
    private lateinit var newSacredSoundsFragment: NewSacredSoundsFragment
    private lateinit var newexploreFragment: ExploreNewFragment
    lateinit var txtMail: TextView
    lateinit var txtName: TextView
    lateinit var prf_txt: TextView
    lateinit var imgProfilePic: ImageView
    var mediaBehavior: BottomSheetBehavior<View>? = null
    private var fragmentTransaction: FragmentTransaction? = null
    private lateinit var llUnlockSurprise: LinearLayout
    private lateinit var lay_block_content: LinearLayout
    private lateinit var lay_paid_content: LinearLayout
    private lateinit var txtUnlockMessage: TextView
    private lateinit var txtUnlockSurpriseMessage: TextView
    private lateinit var txtUnlockValue: TextView
    private lateinit var txt_unlock_description: TextView
    private lateinit var txt_unlock_title: TextView
    private lateinit var txt_upgrade: TextView
    lateinit var recyler_menu_View: RecyclerView
    private var quickStartSongDetailsList: ArrayList<HashMap<String, String>> = arrayListOf()
    var isSelectHome: Boolean = false
    lateinit var behavior: BottomSheetBehavior<View>

    private lateinit var rlSeeAllLayer: RelativeLayout
    private lateinit var imgSelectedIcon: ImageView
    private lateinit var imgUnSelectedIcon: ImageView
    private lateinit var tabImageHome: ImageView
    private lateinit var iWifiStreaming: IWifiStreaming

    private lateinit var getPurchasedItems: GetPurchasedItems
    lateinit var beginSessionPref: SharedPreferences
    lateinit var beginSessionPrefEditor: SharedPreferences.Editor

    /**
     * These services are assigned only in the connection callbacks. Check mSessionServiceBound or
     * mPlaylistServiceBound before use, or the lateinit access throws.
     */
    lateinit var mSessoinBoundService: SessionRunningService
    lateinit var mPlaylistBoundService: PlayListAudioService
    var mSessionServiceBound = false
    var mPlaylistServiceBound = false

    private var sheetRecyclerView:RecyclerView? = null

    private var nagivateTo: String? = null
    private var settingsContentObserver: SettingsContentObserver? = null


    lateinit var binding: ActivityHomeNewBinding
    var mediaControllerSheetOpened = false
    lateinit var drawerLayout: DrawerLayout
    var sheetExpanded = false

    lateinit var splitInstallManager: ae.c

    private var preValue = 0F
    private var curValue = 0F
    private var incrementer = 0


    private var callbackListener: ICallBack? = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(url: String, songPath: String) {
            L.print(":// itemClickcalled ")
            try {
                // Background music starts only when the preference is exactly "Y". If the session
                // service is not bound yet, the lateinit access throws and the catch swallows it.
                if (prefs.allowBackgroundMusic.equals("Y")) {
                    val uri = Uri.parse(url)
                    mSessoinBoundService.startBgMusic(uri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private val hideNetworkBufferingHome = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {

            intent?.let {
                // Only the ENABLE_PLAY_MODE action is handled. It hides both buffering indicators
                // and brings back the play/pause button; any other action is ignored.
                if (it.action == "ENABLE_PLAY_MODE") {
                    binding.includedHome.includeMedia.pbNetworkBuffering.visibility = View.GONE
                    binding.includedHome.includeMedia.imgPlayPause.visibility = View.VISIBLE
                    binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.GONE
                }

            }

        }

    }
    /**
     * On connect, this stores the session service, registers the activity for timer updates and
     * restores the auto-complete switch and play/pause state.
     */
    private val mSessionServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                val b = service as SessionRunningService.MyBinder
                mSessoinBoundService = b.service
                SessionRunningService.isServiceRunning
                mSessoinBoundService.isPaused()
                mSessoinBoundService.mediaPlayer?.let {

                }
                mSessoinBoundService.mediaPlayer?.let {
                    it.playbackState
                }
                App.isTaskActive()

                // Registration sits outside the inner tries. If it throws, the outer catch skips
                // the rest and mSessionServiceBound stays false.
                mSessoinBoundService.registerClientHome(this@Home)


                try {
                    // The switch is only ever turned on here, when looping is off and
                    // auto-complete is enabled; it is never unchecked in this method.
                    if (!prefs.songLoopFlag.equals("Y") && prefs.commonAutoCompleteSession) {
                        binding.includedHome.includeMedia.switchAutoComplete.isChecked = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // The play/pause button is synced to the service's real playback state only
                    // while a session is running.
                    if (SessionRunningService.isServiceRunning) {
                        playPause(mSessoinBoundService.isActuallyPlaying())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mSessionServiceBound = true

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onServiceDisconnected(name: ComponentName) {
            mSessionServiceBound = false

        }
    }
    private val mPlaylistServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            var songNameToDisplay=""
            val b = service as PlayListAudioService.MyBinder
            mPlaylistBoundService = b.service
            // The activity is registered as a client first, so updates pushed by the service while
            // the UI is being filled still reach it.
            mPlaylistBoundService.registerClientHome(this@Home)
            //getting the current song name
            var mJsonArray: JSONArray? = null
            try {
                val mPreferences: SharedPreferences =
                    getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
                val mEdit = mPreferences.edit()

                // Only the first entry of the stored playlist array drives the mini player. An
                // empty or unparsable array throws JSONException, which is caught below, so the
                // labels keep their previous text.
                mJsonArray = JSONArray(prefs.getPlaylistSongArray())
                L.m("ses", "Now playing $mJsonArray")
                L.m("ses", "Now playing name " + mJsonArray.getJSONObject(0).getString("Name"))
                val name = mJsonArray.getJSONObject(0).getString("Name")
                // An empty Name shows the localized "silence" text. In that branch
                // txtCurrentSongName is left unchanged.
                if (name.isEmpty()){
                    binding.includedHome.includeMedia.txtSongName.text = RemoteStringHelper.getString(this@Home, "silence", R.string.silence)
                }else {
                    binding.includedHome.includeMedia.txtSongName.text = mJsonArray.getJSONObject(0).getString("Name")
                    binding.includedHome.includeMedia.txtCurrentSongName.text = mJsonArray.getJSONObject(0).getString("Name")
                }

                try {
                    val songObject: JSONObject? = mJsonArray.getJSONObject(0)
                    songObject?.let {
                        var totalInSecondsInt = 0L
                        var parseError = false
                        try {
                            songNameToDisplay = songObject.getString("Name")

                            try {
                                // Duration is read as two colon-separated fields, the first times
                                // 60 plus the second; "2:15" gives 60 * 2 + 15 = 135. A value with
                                // no colon throws on index 1 and falls through to the fallback
                                // below.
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
                        // Fallback for a Duration that is not in colon form: the whole string is
                        // read as a number. If that also fails, totalInSecondsInt stays 0, so the
                        // seekbar max becomes 0.
                        if (parseError) {
                            try {
                                totalInSecondsInt = songObject.getString("Duration").toLong()
                            } catch (t: Exception) {
                                t.printStackTrace()
                            }
                        }

                        // ActualDuration is read outside the inner try. A missing key or a value
                        // with no colon jumps to the outer catch, which skips the seekbar, the
                        // name override and the image load.
                        val splittedDuration = songObject.getString("ActualDuration").split(":")
                        try {
                            val hours = splittedDuration[0].toLong()
                            val minutes = splittedDuration[1].toLong()
                            var totalInSeconds = 60 * hours + minutes;
                            var totalDurationSeconde = ""
                            // The seekbar max is the smaller of the two durations. Duration "0:45"
                            // (45) against ActualDuration "1:00" (60) gives a max of 45.
                            if (totalInSecondsInt > totalInSeconds) {
                                totalDurationSeconde = totalInSeconds.toString()
                            } else {
                                totalDurationSeconde = totalInSecondsInt.toString()
                            }

                            binding.includedHome.includeMedia.pbSeekbar.progress = 0
                            binding.includedHome.includeMedia.pbSeekbar.max = totalDurationSeconde.toInt()
                            // A non-empty saved song name takes priority over the playlist entry's
                            // Name for both labels.
                            if (!prefs.songName.isNullOrEmpty())
                                songNameToDisplay = prefs.songName ?: ""
                            binding.includedHome.includeMedia.txtSongName.text = songNameToDisplay
                            binding.includedHome.includeMedia.txtCurrentSongName.text = songNameToDisplay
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
                // A refresh is requested only for a playlist that has already started; otherwise
                // the UI keeps the values read from preferences above.
                if (mPlaylistBoundService.isPlaylistStarted())
                    mPlaylistBoundService.refreshUIForClient()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The bound flag is set last, only after setup has run. onServiceDisconnected clears
            // it again.
            mPlaylistServiceBound = true


        }

        override fun onServiceDisconnected(name: ComponentName) {
            mPlaylistServiceBound = false
        }
    }



    var counter = ""
    private var elapsedTime = ""
    var currentSongRemainingTime = ""
    private var MSG_KEY = "MSG_KEY"
    private lateinit var mHandler: Handler
    var currentPosition: String? = null

    private var nextSongInPlayList: BroadcastReceiver? = null
    private lateinit var autocompleteSessionReceiver: BroadcastReceiver
}
