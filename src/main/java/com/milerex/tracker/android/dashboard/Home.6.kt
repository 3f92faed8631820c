package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import broadcast.BroadcastHelper
import com.facebook.o_2
import com.facebook.p_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.explore.fragment.ExploreNewFragment
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.calculateDuation
import com.milerex.tracker.android.utils.endInterSession
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.storeOfflineData
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

/**
 * Hosts the Home and Explore tabs and the media bottom sheet, and takes timer updates from both
 * the single-session service and the playlist service.
 */
class Home : BaseActivity(), IFeedCommunicator, SessionRunningService.IUpdateTimerOnUI, PlayListAudioService.IUpdateTimerOnUI, DashboardFragment.OnDashboardInteractionListener {

    private var iWifiStreaming: IWifiStreaming? = null
    private var fragmentTransaction: FragmentTransaction? = null
    private var newexploreFragment: ExploreNewFragment? = null
    private var dashboardFragment: DashboardFragment? = null

    lateinit var mFragmentManager: FragmentManager
    lateinit var binding: ActivityHomeNewBinding
    private var mSessionServiceBound = false
    private var tabImageHome: ImageView? = null

    private var isSelectHome = false

    // Toggles playback from the media sheet and keeps the play/pause controls in sync
    private val mediaControllerSheetLambda3: (View) -> Unit = {
        if (isSessionActuallyPlaying()) {
            // This branch runs while playing, so the button switches to its "play" label and icons
            // because the tap pauses.
            binding.includedHome.includeMedia.txtPlayPause.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)
            App.isTaskActive = false
            binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_play)
            binding.includedHome.includeMedia.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
            // The local MEDIA_PAUSE broadcast reaches the in-app player, and wifiPause covers an
            // active wifi stream. Both are needed to stop all output.
            p_2.a("MEDIA_PAUSE", BroadcastHelper.getInstance(this))
            iWifiStreaming?.wifiPause()
        } else {
            binding.includedHome.includeMedia.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
            App.isTaskActive = true
            binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_pause)
            p_2.a("MEDIA_PLAY", BroadcastHelper.getInstance(this))
            iWifiStreaming?.wifiPlay()
        }
    }

    // Closes the running session, ending it online or storing it offline
    private val mediaControllerSheetLambda4: (View) -> Unit = {
        o_2.a("App.isTaskActive ", "play", App.isTaskActive)
        try {
            // unbindService throws if the service is not bound. Clearing the flag makes a second
            // tap skip it, and the catch lets the end flow continue after any failure.
            if (mSessionServiceBound) {
                unbindService(mSessionServiceConnection)
                mSessionServiceBound = false
            }
            iWifiStreaming?.wifiEnd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BroadcastHelper.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
        val playlistSessionId = beginSessionPref.getString("PlaylistSessionId", "")!!
        if (playlistSessionId.length > 0) {
            // A non-empty PlaylistSessionId means a playlist session is running. An empty one
            // falls through to the single-session branch below.
            if (isNetworkAvailable(this)) {
                // FORCE_STOP is written before MEDIA_CLOSE is sent. apply() updates the in-memory
                // prefs at once, so anything reading them while handling the broadcast sees it.
                beginSessionPrefEditor.putBoolean("FORCE_STOP", true).apply()
                getPrefs().setSessionEndTime(getDeviceTimeStamp())
                L.print(":// session time => " + getDeviceTimeStamp())
                BroadcastHelper.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                val autoCompleteFlag = beginSessionPref.getString("AutoCompleteFlag", "")
                L.print(":// session time =>1 ")
                // Only "Y", as stored by the auto-complete switch, forces the auto-complete end.
                // "N" or an empty value skips it.
                if (autoCompleteFlag!!.length != 0 && autoCompleteFlag == "Y") {
                    foreEndOnAutoCompleteOn()
                }
                L.print(":// Playlist session id " + beginSessionPref.getString("PlaylistSessionId", ""))
                getPrefs().setSessionEndTime(getDeviceTimeStamp())
                // With the state-of-mind flag set, the notes screen takes over the ending and this
                // activity finishes. Otherwise the session ends here, using TotalSecondsPlayed
                // with a default of 0.
                if (getPrefs().getFTQ_StateOfMindBolFlag()) {
                    startActivity(Intent(applicationContext, NotesSubmitActivity::class.java).putExtra("response", "").putExtra("from_class", "playlist_session"))
                    finish()
                } else {
                    endInterSessionTask(getPrefs().getUserToken(), getDeviceTimeStamp(),
                            beginSessionPref.getInt("TotalSecondsPlayed", 0).toString())
                }
            } else {
                // When offline, no end call is made. The session goes to the notes or confirmation
                // screen, and only the notes path finishes this activity.
                L.print(":// session time =0> ")
                BroadcastHelper.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                getPrefs().setSessionEndTime(getDeviceTimeStamp())
                getPrefs().setSessionEndTime(getDeviceTimeStamp())
                if (getPrefs().getFTQ_StateOfMindBolFlag()) {
                    startActivity(Intent(applicationContext, NotesSubmitActivity::class.java).putExtra("response", "").putExtra("from_class", "playlist_session"))
                    finish()
                } else {
                    startActivity(Intent(applicationContext, SessionConfirmationActivity::class.java).putExtra("response", "").putExtra("from_class", "playlist_session"))
                }
            }
        } else {
            // The session ends online only with a network and when it is not marked offline ("Y",
            // compared without regard to case). Otherwise it is kept for a later sync.
            if (isNetworkAvailable(applicationContext) && !getPrefs().getIsOfflineSession().equals("Y", true)) {
                getPrefs().setSessionEndTime(getDeviceTimeStamp())
                BroadcastHelper.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                getPrefs().setSessionEndTime(getDeviceTimeStamp())
                if (getPrefs().getFTQ_StateOfMindBolFlag()) {
                    startActivity(Intent(applicationContext, NotesSubmitActivity::class.java).putExtra("response", "").putExtra("from_class", "individual_session"))
                    finish()
                } else {
                    // The duration comes from the stored total seconds played, not from the end
                    // timestamp.
                    endInterSession(this, getDeviceTimeStamp(), calculateDuation(getPrefs().getTotalSecondsPlayed().toString()))
                }
            } else {
                storeOfflineData(this)
            }
        }
    }

    // Auto-complete switch; the loop switch is disabled while auto-complete is on
    private val mediaControllerSheetLambda5: (View) -> Unit = {
        if (isNetworkAvailable(this)) {
            val playlistSessionId = beginSessionPref.getString("PlaylistSessionId", "")!!
            if (playlistSessionId.length > 0) {
                if (binding.includedHome.includeMedia.switchAutoComplete.isChecked) {
                    playlistAutoComplete()
                    // The stored "Y"/"N" flag is what the close handler checks to decide whether
                    // to force the auto-complete end.
                    beginSessionPref.edit().putString("AutoCompleteFlag", "Y").apply()
                    p_2.a("PlayListAutoComplete_ON", BroadcastHelper.getInstance(this))
                    // The dimmed and unclickable loop control keeps auto-complete and looping from
                    // being on together.
                    binding.includedHome.includeMedia.llLoopLayer.alpha = 0.5f
                    binding.includedHome.includeMedia.switchLoop.isClickable = false
                } else {
                    beginSessionPref.edit().putString("AutoCompleteFlag", "N").apply()
                    p_2.a("PlayListAutoComplete_OFF", BroadcastHelper.getInstance(this))
                    closeAutoSession()
                    binding.includedHome.includeMedia.llLoopLayer.alpha = 1.0f
                    binding.includedHome.includeMedia.switchLoop.isClickable = true
                }
            } else if (binding.includedHome.includeMedia.switchAutoComplete.isChecked) {
                binding.includedHome.includeMedia.llLoopLayer.alpha = 0.5f
                binding.includedHome.includeMedia.switchLoop.isClickable = false
                p_2.a("AutoComplete_ON", BroadcastHelper.getInstance(this))
                runOnAutoComplete()
            } else {
                binding.includedHome.includeMedia.llLoopLayer.alpha = 1.0f
                binding.includedHome.includeMedia.switchLoop.isClickable = true
                p_2.a("AutoComplete_OFF", BroadcastHelper.getInstance(this))
                closeAutoSession()
            }
        } else {
            // When offline, no auto-complete action is started. Only the loop control's enabled
            // state follows the switch.
            if (binding.includedHome.includeMedia.switchAutoComplete.isChecked) {
                binding.includedHome.includeMedia.llLoopLayer.alpha = 0.5f
                binding.includedHome.includeMedia.switchLoop.isClickable = false
            } else {
                binding.includedHome.includeMedia.llLoopLayer.alpha = 1.0f
                binding.includedHome.includeMedia.switchLoop.isClickable = true
            }
            p_2.a("AutoComplete_ON", BroadcastHelper.getInstance(this))
        }
    }

    // Loop switch; the auto-complete switch is disabled while looping
    private val mediaControllerSheetLambda6: (View) -> Unit = {
        if (binding.includedHome.includeMedia.switchLoop.isChecked) {
            binding.includedHome.includeMedia.rlAutoCompleteLayer.alpha = 0.5f
            binding.includedHome.includeMedia.switchAutoComplete.isClickable = false
            p_2.a("SET_REPEAT_ONE", BroadcastHelper.getInstance(this))
        } else {
            binding.includedHome.includeMedia.rlAutoCompleteLayer.alpha = 1.0f
            binding.includedHome.includeMedia.rlAutoCompleteLayer.visible()
            binding.includedHome.includeMedia.switchAutoComplete.isClickable = true
            p_2.a("SET_REPEAT_ONE", BroadcastHelper.getInstance(this))
        }
    }

    private val mediaControllerSheetLambda7: (View) -> Unit = {
        try {
            // Skipping to the next track needs a network. Without one, the user gets a toast
            // instead.
            if (isNetworkAvailable(this)) {
                BroadcastHelper.getInstance(this).sendBroadcast(Intent("select_next_song"))
            } else {
                toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mediaControllerSheetLambda8: (View) -> Unit = {
        try {
            // Exceptions while building the device dialog are caught so the click cannot crash the
            // activity.
            showDeviceDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val mediaControllerSheetLambda9: (View) -> Unit = {
        handleCastButton()
    }

    private fun onCreateLambda0() {
        getDynamicFeature()
    }

    private fun onCreateLambda1() {
        // behavior must already be set when this runs, or the !! throws.
        behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * This does nothing when the dashboard is already shown, so a repeat tap does not rebuild it.
     */
    private val tabMenuLambda9: (View) -> Unit = {
        var fragment = supportFragmentManager.findFragmentById(R.id.listFragment)
        if (fragment !is DashboardFragment) {
            resetTabs()
            fragmentTransaction = mFragmentManager.beginTransaction()
            (findViewById<View>(R.id.tabTextHome) as TextView).setTextColor(resources.getColor(R.color.dashblue))
            (findViewById<View>(R.id.tabImageHome) as ImageView).setImageResource(R.drawable.dash_selected)
            dashboardFragment = DashboardFragment()
            fragmentTransaction!!.replace(R.id.listFragment, dashboardFragment!!, null)
            // commitAllowingStateLoss avoids the exception thrown after onSaveInstanceState. The
            // swap may then be lost if the activity is recreated.
            fragmentTransaction!!.commitAllowingStateLoss()
            isSelectHome = false
        }
    }

    /**
     * Unlike the Home tab, this always creates and swaps in a new Explore fragment, even when
     * Explore is already shown.
     */
    private val tabMenuLambda10: (View) -> Unit = {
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
}
