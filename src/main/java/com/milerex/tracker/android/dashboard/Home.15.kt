package com.milerex.tracker.android.dashboard

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.sessionStartTimeConversion
import com.milerex.tracker.android.utils.shareBG
import com.milerex.tracker.android.utils.visible

class Home : BaseActivity(), DashboardFragment.OnDashboardInteractionListener,
    IFeedCommunicator,
    SessionRunningService.IUpdateTimerOnUI, PlayListAudioService.IUpdateTimerOnUI {

    private lateinit var binding: ActivityHomeNewBinding
    lateinit var mFragmentManager: FragmentManager
    private var fragmentTransaction: FragmentTransaction? = null
    private var iWifiStreaming: IWifiStreaming? = null
    private var isSelectHome: Boolean = false

    lateinit var drawerLayout: DrawerLayout
    private var nextSongInPlayList: BroadcastReceiver? = null
    private val autocompleteSessionReceiver = AutocompleteSessionReceiver()

    lateinit var audioManager: AudioManager
    lateinit var beginSessionPref: SharedPreferences
    lateinit var beginSessionPrefEditor: SharedPreferences.Editor
    lateinit var behavior: BottomSheetBehavior<*>
    var curValue: Float = 0f
    private var dashboardFragment: DashboardFragment? = null
    lateinit var feedFragment: FeedFragment
    lateinit var imgProfilePic: ImageView
    lateinit var mPlaylistBoundService: PlayListAudioService
    var mPlaylistServiceBound: Boolean = false
    var mSessionServiceBound: Boolean = false
    lateinit var mSessoinBoundService: SessionRunningService
    private var mediaControllerSheetOpened: Boolean = false
    var preValue: Float = 0f
    lateinit var prf_txt: TextView
    lateinit var recyler_menu_View: RecyclerView
    var sessionCompleted: Boolean = false
    var sheetExpanded: Boolean = false
    lateinit var splitInstallManager: ae.c
    lateinit var txtMail: TextView
    lateinit var txtName: TextView
    var remindersList: ArrayList<Models.QuickStartMusicModel.Response.Reminder> = ArrayList()

    /**
     * Each service callback is cleared before its unbind, and each bound flag is reset after it,
     * so a later onStop never unbinds the same connection twice.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (mSessionServiceBound) {
                if (this::mSessoinBoundService.isInitialized) {
                    // The callback is cleared only while it still points at this activity, so a
                    // client that registered later stays attached.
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
        // Receivers are unregistered in their own try block, so a failure while unbinding does not
        // leave them registered.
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
            // Posting defers the bottom sheet update until the root view has been laid out after
            // focus returns.
            binding.root.post { binding.root.updateMediaBottomSheet() }
        }
    }

    /**
     * Highlights the Home tab and shows the dashboard fragment.
     */
    fun openDefaultTab() {
        // Missing extras fall back to "", so a launch that is not from a widget never matches "Y"
        // and the dashboard gets no arguments.
        val isFromWidgets = intent.getStringExtra("isFromeWidgets") ?: ""
        val runFragment = intent.getStringExtra("open") ?: ""
        fragmentTransaction = mFragmentManager.beginTransaction()
        (findViewById<View>(R.id.tabTextHome) as TextView).setTextColor(resources.getColor(R.color.dashblue))
        (findViewById<View>(R.id.tabImageHome) as ImageView).setImageResource(R.drawable.dash_selected)
        // A fresh DashboardFragment is created on every call, and replace drops whatever fragment
        // held R.id.listFragment.
        dashboardFragment = DashboardFragment()
        if (isFromWidgets.equals("Y", ignoreCase = true)) {
            val b = Bundle()
            b.putString("open", runFragment)
            dashboardFragment!!.arguments = b
        }
        fragmentTransaction!!.replace(R.id.listFragment, dashboardFragment!!, null)
        // This commit does not throw if the activity state was already saved, but the change can
        // be lost if the activity is then recreated.
        fragmentTransaction!!.commitAllowingStateLoss()
        isSelectHome = true
    }
    override fun playPause(playPause: Boolean) {
        // Any play or pause update means buffering has ended, so the spinner is always hidden and
        // the button shown.
        binding.includedHome.includeMedia.imgPlayPause.visibility = View.VISIBLE
        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.GONE
        if (playPause) {
            binding.includedHome.includeMedia.txtPlayPause.text =
                RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
            // App's task-active flag follows the playing state: true when showing pause, false
            // when showing play.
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
        // A null context clears the callback; a non-null context that is not an IWifiStreaming
        // throws ClassCastException here.
        iWifiStreaming = context as IWifiStreaming?
    }

    fun shareBadgeContent(view: View?, title: String?, content: String?) {
        try {
            L.print(":// check this call")
            // A null view throws at view!!, which the catch below swallows, so nothing is shared.
            shareBG(
                this, view!!, title,
                content
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sheetCollapsed() {
        binding.includedHome.includeMedia.llFloatingLayer.alpha = 1f
        preValue = 0f
        curValue = 0f
        visible(binding.includedHome.rlBottomTab)
        // The tab slides in only when collapsing from the expanded state; otherwise the floating
        // layer is shown instead.
        if (sheetExpanded) {
            showTabAnimation()
        } else {
            visible(binding.includedHome.includeMedia.llFloatingLayer)
        }
        sheetExpanded = false
        mediaControllerSheetOpened = false
    }

    fun sheetExpanded() {
        // The guard keeps the hide animation from restarting while the sheet is already expanded.
        if (!sheetExpanded) {
            hideTabAnimation()
            sheetExpanded = true
        }
        gone(binding.includedHome.includeMedia.llFloatingLayer)
        binding.includedHome.includeMedia.llFloatingLayer.alpha = 0f
        preValue = 0f
        curValue = 0f
        mediaControllerSheetOpened = true
        // Home registers with each bound service while the sheet is open; an uninitialized service
        // property throws and is ignored.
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
            // If reading or formatting the start time fails, the previous text stays in place.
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

    fun switchToSpeaker() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_phone_devices)
        val ivImageCLose = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val txtOk = dialog.findViewById<AppCompatTextView>(R.id.txtOk)
        val tvWifiHeading = dialog.findViewById<AppCompatTextView>(R.id.tv_label_current)
        tvWifiHeading.setText(RemoteStringHelper.getString(this, "str_switch_phone_speaker", R.string.str_switch_phone_speaker))
        txtOk.text = RemoteStringHelper.getString(this, "ok", R.string.ok)
        ivImageCLose.setOnClickListener { dialog.dismiss() }
        txtOk.setOnClickListener {
            dialog.dismiss()

            // The speakerphone is turned off only when isHeadsetOn returns a non-empty value.
            if (!isHeadsetOn().isNullOrEmpty()) {
                audioManager.isSpeakerphoneOn = false
            }
        }
        if (isHeadsetOn() == "") {
            audioManager.isSpeakerphoneOn
        }

        dialog.show()
    }

}
