package com.milerex.tracker.android.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.Task
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.viewmodel.RevenueCatViewModel
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.explore.NewGuidedMeditationFragment
import com.milerex.tracker.android.explore.NewSacredSoundsFragment
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.routine.RoutineDetailsActivity
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.verification.VerificationActivity
import com.revenuecat.purchases.PurchasesError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Dashboard activity. It swaps one fragment at a time into the listFragment container, one per
 * bottom tab, and hosts the mini player that mirrors the running session or playlist.
 */
class Home : BaseActivity(), IFeedCommunicator,
    SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI,
    DashboardFragment.OnDashboardInteractionListener{
    lateinit var binding: ActivityHomeNewBinding
    private var fragmentTransaction: FragmentTransaction? = null
    private var isSelectHome = false
    private var statsFragment: StatsFragment? = null
    private var meFragment: MeNewFragment? = null
    private var newguideFragment: NewGuidedMeditationFragment? = null
    private var newSacredSoundsFragment: NewSacredSoundsFragment? = null
    lateinit var mFragmentManager: FragmentManager

    companion object {

        /**
         * On failure nothing is stored, so any FCM token saved earlier stays in prefs. On success
         * a null result throws instead of clearing the saved token.
         */
        private fun onFcmTokenFetched(task: Task<String>) {
            if (!task.isSuccessful) {
                task.exception
                return
            }
            val result = task.result
            App.prefs!!.FCMPushToken = result!!
        }

        /**
         * Scoped to the activity, so the same RevenueCatViewModel instance survives configuration
         * changes while this Home lives.
         */
        private fun createRcViewModel(owner: Home): RevenueCatViewModel =
            ViewModelProvider(owner)[RevenueCatViewModel::class.java]

        /**
         * Max is set before progress because ProgressBar clamps progress to the current max. With
         * an old max of 10 and a new max of 15, setting progress 12 first would clamp it to 10.
         */
        private fun onVolumeChanged(home: Home, progress: Int, max: Int) {
            home.binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.max = max
            home.binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.progress =
                progress
        }

        /**
         * The branch follows the real playback state, not the icon shown. A stale icon therefore
         * still results in the right command.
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
                // LocalBroadcastManager delivers only inside this process, so only in-app
                // receivers registered for "MEDIA_PAUSE" or "MEDIA_PLAY" react.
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
         * The Ref holders are read only when this callback runs, so the paywall gets whatever
         * offering and entitlement ids were assigned by then.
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
                // The sheet gets an empty Bundle, so it opens with no preset arguments.
                sheet.arguments = Bundle()
                // Showing a DialogFragment after state is saved throws IllegalStateException. In
                // that case, or while finishing or destroyed, the sheet is skipped with no retry.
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

        private fun onRoutineDetailsPurchaseChecked(
            home: Home,
            selectedRoutineId: Ref.ObjectRef<String>,
            selectedOfferingId: Ref.ObjectRef<String>,
            selectedEntitlementId: Ref.ObjectRef<String>,
            isPurchased: Boolean,
        ) {
            // A purchased user goes straight to the routine under the "Id" extra. Everyone else
            // goes to the paywall with the same two ids as the create-routine path.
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



        private fun onGuidedTabClicked(home: Home, view: View) {

            cioEvent("dashboard_todaysuggest_musicdetails", false)
            home.supportFragmentManager.findFragmentById(com.milerex.tracker.android.R.id.listFragment)

            // Every tab handler clears all tab highlights first, so exactly one tab shows as
            // selected after the switch.
            home.resetTabs()
            home.fragmentTransaction = home.mFragmentManager.beginTransaction()
            home.findViewById<TextView>(com.milerex.tracker.android.R.id.tabTextGuided)
                .setTextColor(home.resources.getColor(R.color.dashblue))
            home.findViewById<ImageView>(com.milerex.tracker.android.R.id.tabImageGuided)
                .setImageResource(
                    R.drawable.meditation_selected
                )
            home.newguideFragment = NewGuidedMeditationFragment()
            // A new fragment instance is created on every tap, so tapping Guided again rebuilds
            // the list and loses its scroll and state.
            home.fragmentTransaction!!.replace(
                com.milerex.tracker.android.R.id.listFragment,
                home.newguideFragment!!
            )
            // commitAllowingStateLoss lets the tap work after onSaveInstanceState. The swap may
            // then be lost on restore while the highlight already shows the new tab.
            home.fragmentTransaction!!.commitAllowingStateLoss()
            // Any tab switch leaves the home selection flag false.
            home.isSelectHome = false

        }
        private fun onLiveFeedTabClicked(home: Home, view: View) {
            // Repeated taps on the active Feed tab are no-ops, so the fragment keeps its state.
            // Guided and Profile have no such check.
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

        private fun onLiveEventsClicked(home: Home, view: View) {
            cioEvent("sidebar_liveevents", false)
            UpcomingEventsAnalytics.sidemenuUpcomingEventTapped()
            home.gotoActivity(LiveEventActivity::class)
            return
        }

        private fun showMiniPlayerIfSessionActive(home: Home) {
            home.ensureMiniPlayerVisibleIfSessionActive()
        }

    /**
     * Exceptions from logout are printed and swallowed, so a failing logout leaves the user on
     * this screen instead of crashing.
     */
    private fun onLogoutClicked(home: Home, view: View) {
        // Call logout function of home class
        try {
            home.logout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

private fun openVerificationFromDeepLink(home: Home) {
        val i = Intent(home, VerificationActivity::class.java)
        // The boolean under "extra_from_deep_link" is the only thing that marks this launch of
        // VerificationActivity as coming from a deep link.
        i.putExtra("extra_from_deep_link", true)
        home.startActivity(i)
    }

    }

    private fun playlistAutoComplete() {
        // The purchase flag is reduced to "Y" or "N".
        val purchaseFlag = if (prefs.purchaseFlag) "Y" else "N"
        // If no total duration is stored, this is an empty string rather than null.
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

}
