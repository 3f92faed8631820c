package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.GetPurchasedItems
import com.milerex.tracker.android.challenge.ChallengeActivity
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.session.VolumeManager
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Main dashboard activity: switches the dashboard tabs, releases resources in the
// lifecycle callbacks and reacts to network status changes.
class Home : BaseActivity(), IFeedCommunicator, SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI, DashboardFragment.OnDashboardInteractionListener {
    private var statsFragment: StatsFragment? = null
    private var isSelectHome = false
    private var mHandler: Handler? = null

    lateinit var binding: ActivityHomeNewBinding
    lateinit var mFragmentManager: FragmentManager
    private var fragmentTransaction: FragmentTransaction? = null
    private var getPurchasedItems: GetPurchasedItems? = null
    private var settingsContentObserver: SettingsContentObserver? = null
    private val networkMonitor = NetworkMonitor.getInstance()
    private var networkStatusJob: Job? = null

    /**
     * Each release step has its own try, so a failure in one still lets the later ones run.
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
            // A null token removes every pending callback and message, so nothing posted to this
            // handler runs after destruction.
            mHandler?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDashboardInteraction(action: String) {

        L.m("res", "Dashboard $action")

        // Unknown actions match no branch and change nothing.
        when (action) {
            "show_feed" -> {
                cioEvent("dashboard_myfeed", false)
                resetTabs()

                // Only this tab hides the bottom tab bar; the friends feed leaves it as it is.
                gone(binding.includedHome.rlBottomTab)
                fragmentTransaction = mFragmentManager.beginTransaction()
                (findViewById<View>(R.id.tabTextLiveFeed) as TextView)
                    .setTextColor(resources.getColor(R.color.dashblue))
                (findViewById<View>(R.id.tabImageLiveFeed) as ImageView).setImageResource(R.drawable.feed_selected)
                feedFragment = FeedFragment.newInstance(null, null)
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment, null)
                // commitAllowingStateLoss lets the swap go through even after state was saved, at
                // the cost of it being lost if the activity is restored.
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
                // The challenge screen is a separate activity, so no fragment is replaced and
                // isSelectHome keeps its value.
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
                // The date filter comes from the intent that started this activity and is null
                // when that intent has no such extra.
                feedFragment =
                    FeedFragment.newInstance("show_friends_feed", intent.getStringExtra("DateFilter"))
                fragmentTransaction!!.replace(R.id.listFragment, feedFragment, null)
                fragmentTransaction!!.commitAllowingStateLoss()
                isSelectHome = false
            }
        }
    }

    override fun onScrolled(position: Int, tab: String) {
        feedFragment.onScrolled(position, tab)
    }

    override fun onPause() {
        super.onPause()
        // This undoes what onResume sets up, so the network callback, receiver and collector live
        // only while the activity is in the foreground.
        unregisterNetworkCallbackHome()
        // A failed unregister is ignored, so the collector below is still cancelled.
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
            // The flag is cleared before the rebuild, so the menu is refreshed once per request;
            // it stays cleared even if updateMenuList throws.
            if (App.refreshMenu) {
                App.refreshMenu = false
                updateMenuList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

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
        // Cancelling any earlier collector first keeps a single subscription to networkStatus,
        // even if onPause was skipped.
        networkStatusJob?.cancel()
        networkStatusJob = networkMonitor.networkStatus
            .onEach { networkStatus ->
                val isNetworkLost =
                    networkStatus == NetworkMonitor.NetworkStatus.NO_CONNECTION
                // The spinner is only shown here, on loss of connection while a task is active;
                // nothing in this collector hides it again.
                if (isNetworkLost && App.isTaskActive()) {
                    binding.includedHome.includeMedia.pbNetworkBuffering.visibility = View.VISIBLE
                }
            }
            .launchIn(lifecycleScope)
        ensureMiniPlayerVisibleIfSessionActive()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
