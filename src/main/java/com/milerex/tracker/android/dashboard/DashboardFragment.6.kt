package com.milerex.tracker.android.dashboard

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.article.ArticlesListActivity
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.dashboard.events.UpcomingEventUiModel
import com.milerex.tracker.android.dashboard.search.DashboardSearchActivity
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.litehome.data.LiteProfileRepository
import com.milerex.tracker.android.liveevent.ui.LiveEventActivity
import com.milerex.tracker.android.tour.model.TourCalendar
import com.milerex.tracker.android.upcomingevents.analytics.UpcomingEventsAnalytics
import com.milerex.tracker.android.upcomingevents.ui.BlissEventsActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CacheModel
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.RemoveDashBoardJourneyResponse
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File
import java.util.HashMap
import java.util.HashSet
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Main dashboard screen.
 */
class DashboardFragment : BaseFragment(),
    ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener,
    PopupCallback {
    /**
     * Null until the scan runs. After it, holds the file names found in the .MudraSongs directory.
     */
    private var downloadedMudraNames: HashSet<String>? = null
    /**
     * Last removal result already handled, kept so redelivered values can be skipped.
     */
    private var handledRemoveJourneyResult: RemoveDashBoardJourneyResponse? = null
    private var isOpeningUpcomingEvents = false

    fun openMyEvents() {
        val ctx = navigableHostOrNull() ?: return
        // The flag is set before launching, and the failure branch resets it. It therefore stays
        // true only when startActivity did not throw.
        isOpeningUpcomingEvents = true
        cioEvent("my_events_opened", params = mapOf("source" to "advanced_dashboard"))
        runCatching {
            startActivity(BlissEventsActivity.intentForMyEvents(ctx))
        }.onFailure {
            isOpeningUpcomingEvents = false
            it.printStackTrace()
        }
    }

    fun openUpcomingEventDetail(item: UpcomingEventUiModel) {
        val ctx = navigableHostOrNull() ?: return
        // A missing event id ends the call before the flag, the analytics and the launch, so none
        // of them record a tap that opens nothing.
        val eventId = item.eventId?.toString() ?: return
        isOpeningUpcomingEvents = true
        cioEvent(
            "upcoming_event_opened",
            params = mapOf(
                "source" to "advanced_dashboard",
                "event_id" to item.eventId,
            ),
        )
        UpcomingEventsAnalytics.eventTapped(eventId, item.city)
        runCatching {
            startActivity(BlissEventsActivity.intentForEvent(ctx, eventId))
        }.onFailure {
            isOpeningUpcomingEvents = false
            it.printStackTrace()
        }
    }

    fun openUpcomingEventsList() {
        val ctx = navigableHostOrNull() ?: return
        isOpeningUpcomingEvents = true
        cioEvent("upcoming_events_see_all", params = mapOf("source" to "advanced_dashboard"))
        runCatching {
            startActivity(Intent(ctx, LiveEventActivity::class.java))
        }.onFailure {
            isOpeningUpcomingEvents = false
            it.printStackTrace()
        }
    }

    private fun restartForNewLanguage() {
        val act = activity ?: return
        // Nothing is started for a detached fragment or a finishing activity. CLEAR_TASK drops the
        // whole task, so the splash screen starts with the new language from a fresh stack.
        if (!isAdded || act.isFinishing) return
        startActivity(
            Intent(act, SplashScreen::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        act.finish()
    }

    fun publishLanguageStrings(appCtx: Context, bodyText: String): Boolean {
        // A malformed body makes the JSONObject constructor throw. A missing "response" or "Items"
        // object returns false without touching stored strings.
        val response = JSONObject(bodyText).optJSONObject("response") ?: return false
        val items = response.optJSONObject("Items") ?: return false
        RemoteStringHelper.setFromApi(appCtx, items)
        // True only after the strings were handed to RemoteStringHelper.
        return true
    }

    private fun purchaseAlert() {
        try {
            val promptsView = layoutInflater.inflate(R.layout.layout_purchase_alert, null)
            val mBuilder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            val txtMessage: TextView = promptsView.findViewById(R.id.txt)
            val textMessage = prefs.offlineOfferingMessage
            // A null or empty offering message keeps the layout's own text.
            if (textMessage != null && textMessage.isNotEmpty()) {
                txtMessage.text = prefs.offlineOfferingMessage
            }
            val txtOk: TextView = promptsView.findViewById(R.id.ok)
            txtOk.text = RemoteStringHelper.getString(requireContext(), "ok", R.string.ok)
            mBuilder.setView(promptsView)
            mBuilder.setCancelable(false)
            val alertDialog = mBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            txtOk.setOnClickListener {
                alertDialog.dismiss()
            }
            // The window exists only once the dialog is shown, so the background is set after
            // show().
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun queryAllDownLoadedMudras_F4() {
        try {
            // The set is rebuilt on every call, so names of deleted files do not linger. Only file
            // names are kept, not paths.
            downloadedMudraNames = null
            downloadedMudraNames = HashSet()
            val file = File(Constants.getAndroidScopedDir().absolutePath + File.separator + ".MudraSongs")
            if (!file.exists()) {
                file.mkdirs()
            }
            L.m("play", " file " + file.absolutePath)
            // listFiles() returns null on an I/O error or when the path is not a directory. That
            // case leaves the set empty.
            val files = file.listFiles()
            if (files != null) {
                for (f2 in files) {
                    L.m("play", " External list file " + f2.name)
                    requireNotNull(downloadedMudraNames).add(f2.name)
                }
            }
            L.m("play", "final downloaded list  ${requireNotNull(downloadedMudraNames)}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun quickStart() {
        cioEvent("quickstart", false)
        // Purchasers always start directly. Others see the subscription screen only when neither
        // the trial flag nor the timer-disable flag equals "N", compared case-insensitively.
        if (prefs!!.getPurchaseFlag()) {
            beginQuickStartSession()
        } else {
            if (!prefs!!.getTrialUserFlag().equals("N", ignoreCase = true)
                && !prefs!!.getTimerDisableFlag().equals("N", ignoreCase = true)
            ) {
                startActivity(
                    Intent(
                        requireActivity(),
                        SubscriptionActivity::class.java
                    )
                )
            } else {
                beginQuickStartSession()
            }
        }
    }

    private fun registerLiveEvent(liveEventId: String) {
        ProgressHUD.show(requireActivity())
        val map = HashMap<String, String>().apply {
            this["EventId"] = liveEventId
            // Throws when no user id is stored. The exception is not caught here.
            this["UserId"] = prefs!!.getUserId()!!
        }

        val getApi = GetRetrofit.api()
        getApi?.liveRegister(PostRetrofit.fieldsWithParams(map))?.enqueue(object :
            Callback<CommonModel> {
            override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                ProgressHUD.hide()
                // Any HTTP response, including an error status, reloads the home screen. A
                // transport failure only hides the progress indicator.
                loadHomeScreen()
            }

            override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                ProgressHUD.hide()
            }
        })

        ProgressHUD.show(requireActivity())
    }

    private fun removeDashBoardJourneyResponse() {
        // LiveData hands its latest value to each new observer, so a result already acted on would
        // otherwise trigger the journey reset and home reload again. Results are compared by
        // identity, not by content.
        viewModelRemoveDashBoardJourney.removeDashBoardJourneyResult.observe(viewLifecycleOwner) { result ->
            if (result === handledRemoveJourneyResult) return@observe
            handledRemoveJourneyResult = result
            // Only a "Y" success clears the active journey click tracker before the reload. Any
            // other result leaves it in place.
            if (result?.response?.success == "Y") {
                lifecycleScope.launch {
                    prefs!!.setActiveJourneycardClickTrackerData("")
                    loadHomeScreen()
                }
            }
        }
    }

    private fun requestDashboardCacheVersion(deviceType: String) {
        val api = GetRetrofit.api()
        val postData = api?.getDashboardCacheVersion(
            deviceType,
            prefs!!.getDashboardCacheVersionName()
        )
        postData?.enqueue(object : Callback<CacheModel> {
            override fun onResponse(call: Call<CacheModel>, response: Response<CacheModel>) {
                try {
                    ProgressHUD.hide()
                    val data = response.body()
                    // All three must hold: HTTP success, a parsed body, and a "Y" success flag in
                    // the payload.
                    if (response.raw().isSuccessful && data != null && data.response.success == "Y") {
                        try {
                            // A resync runs when the server's cache version differs from the
                            // stored one, or when the stored app version name is not the
                            // hard-coded one below. Either mismatch rebuilds the cache.
                            if (prefs!!.getDashboardCacheVersionName() != data.response.cacheVersion ||
                                prefs!!.getAppVersionName() != "9.9.6"
                            ) {
                                lifecycleScope.launch {
                                    // Remote strings are cleared before the sync, so strings from
                                    // the previous cache are not mixed with the new version.
                                    RemoteStringHelper.clearCache(requireContext())
                                    when (val syncResult =
                                        syncCacheData(requireActivity(), data.response, deviceType)) {
                                        is SyncCacheData.Success -> {
                                            // Results are applied on the main thread whatever
                                            // context syncCacheData finished on.
                                            withContext(Dispatchers.Main) {
                                                // A gift subscription takes over the flow. It sets
                                                // the gift flag and opens the gift screen instead of
                                                // loading the home screen.
                                                if (syncResult.data.forGiftSubscription == "Y") {
                                                    prefs!!.setGiftPlanFlag(true)
                                                    startActivity(
                                                        Intent(
                                                            requireActivity(),
                                                            FreeGiftSubscriptionActivity::class.java
                                                        )
                                                    )
                                                    ProgressHUD.hide()
                                                } else {
                                                    loadHomeScreen()
                                                }
                                            }
                                        }

                                        is SyncCacheData.Error -> {
                                            withContext(Dispatchers.Main) { ProgressHUD.hide() }
                                        }

                                        else -> {}
                                    }
                                }
                            } else {
                                // With a matching version, a reload happens only when no dashboard
                                // cache is stored, so existing cached content is not fetched
                                // again.
                                if (prefs!!.getDashboardCacheData().isEmpty()) {
                                    loadHomeScreen()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // An unsuccessful or non-"Y" reply falls back the same way: the home
                        // screen loads only when nothing is cached.
                        if (prefs!!.getDashboardCacheData().isEmpty()) {
                            loadHomeScreen()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<CacheModel>, t: Throwable) {
                println(t.message)
                ProgressHUD.hide()
                // Network failure also loads the home screen only when the cache is empty.
                if (prefs!!.getDashboardCacheData().isEmpty()) {
                    loadHomeScreen()
                }
            }
        })
    }

    companion object {
        private fun onCreateLambda0(sender: DashboardFragment, s: String, bundle: Bundle) {
            sender.loadHomeScreen()
        }

        private fun onViewCreatedLambda0(view: View) {
        }

        private fun onViewCreatedLambda1(sender: DashboardFragment, view: View) {
            val intent = Intent(sender.requireActivity(), DashboardSearchActivity::class.java)
            sender.startActivity(intent)
        }

        private fun onViewCreatedLambda2(sender: DashboardFragment, view: View) {
            prefs!!.setAdvanced("N")
            // Switching to basic sets a one-time suppression of the server theme switch, clears
            // all notifications, then opens the lite dashboard.
            prefs!!.setSuppressServerThemeSwitchOnce(true)
            LiteProfileRepository.setThemeAsync("basic")
            val mNotificationManager =
                sender.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.cancelAll()
            val intent = Intent(sender.requireActivity(), LiteDashboardActivity::class.java)
            sender.startActivity(intent)
        }

        private fun onViewCreatedLambda3(sender: DashboardFragment, view: View) {
            // The theme switch and notification reset only happen when the user was not already advanced
            val wasAdvanced = prefs!!.isAdvanced().equals("Y", ignoreCase = true)
            // The previous mode is read before it is overwritten here. Reversing the two lines
            // would make wasAdvanced always true.
            prefs!!.setAdvanced("Y")
            if (!wasAdvanced) {
                LiteProfileRepository.setThemeAsync("advanced")
                val mNotificationManager =
                    sender.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                mNotificationManager.cancelAll()
            }
        }

        private fun onViewCreatedLambda4(sender: DashboardFragment) {
            sender.lifecycleScope.launch {
                sender.loadHomeScreen()
            }
        }

        private fun onViewCreatedLambda5(sender: DashboardFragment, view: View) {
            try {
                // Only a Home host has the drawer. A null drawerLayout throws inside the try and
                // is only logged.
                if (sender.activity != null && sender.activity is Home) {
                    (sender.activity as Home).drawerLayout!!
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    (sender.activity as Home).drawerLayout!!.q()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onViewCreatedLambda6(sender: DashboardFragment, view: View) {
            gotoActivity(sender, MessagesList::class)
        }

        private fun onViewCreatedLambda7(sender: DashboardFragment, view: View) {
            val intent = Intent(sender.requireActivity(), SettingActivity::class.java)
            sender.startActivity(intent)
        }

        private fun onViewCreatedLambda8(sender: DashboardFragment, view: View) {
            val intent = Intent(sender.requireActivity(), ArticlesListActivity::class.java)
            sender.startActivity(intent)
        }

        private fun onViewCreatedLambda9(sender: DashboardFragment, view: View) {
            sender.startActivity(
                Intent(
                    sender.requireActivity(),
                    SubscriptionActivity::class.java
                )
            )
        }

        private fun onViewCreatedLambda10(sender: DashboardFragment, calendar: TourCalendar?): Unit {
            val offeringId = calendar?.offeringId
            val entitlementId = calendar?.entitlementId
            // Auto-sync is set up only when both ids are present. A null calendar does nothing.
            if (offeringId != null && entitlementId != null) {
                sender.setupTourCalendarAutoSync(offeringId, entitlementId)
            }
        }

        private fun onViewCreatedLambda11(sender: DashboardFragment, model: KriyaCheckinModel?): Unit {
            try {
                // A null model throws here and is caught, so no alert appears and only a stack
                // trace is printed.
                sender.showCheckInSuccessAlert(model!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun setCurrentLocationLambda0(sender: DashboardFragment, di: DialogInterface, i: Int) {
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            sender.startActivity(locationIntent)
        }

        /**
         * The ref lets this listener reach a dialog assigned after the listener was built. A null
         * element means nothing is dismissed.
         */
        private fun setCurrentLocationLambda1(alertDialog: Ref.ObjectRef<AlertDialog?>, di: DialogInterface, i: Int) {
            alertDialog.element?.dismiss()
        }

        private fun setLocationsSessionFlowLambda0(sender: DashboardFragment, di: DialogInterface, i: Int) {
            val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            sender.startActivity(locationIntent)
        }
    }
}
