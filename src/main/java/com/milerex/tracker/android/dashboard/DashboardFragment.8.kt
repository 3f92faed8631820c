package com.milerex.tracker.android.dashboard

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.model.KriyaCheckinModel
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.dashboard.meditation.isTrackPlayable
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.mediaPlayer.LocalBroadcastController
import com.milerex.tracker.android.mediaPlayer.SessionModeAuthority
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {

    private var checkInAlertDialog: androidx.appcompat.app.AlertDialog? = null
    private var challengeCountPollingJob: kotlinx.coroutines.Job? = null
    private var isStartingAdvancedMeditation = false

    private fun onCheckInSuccessAlertClick(
            fragment: DashboardFragment,
            model: KriyaCheckinModel,
            view: View,
        ) {

            fragment.checkInAlertDialog?.dismiss()

            if (!model.response.details.eventName.isNullOrEmpty()) {
                cioEvent(model.response.details.eventName, false)
            }
            // The check-out type is compared case-insensitively, and a check-out does not reload
            // the home screen.
            if(!model.response.details.type.equals("DailyKriyaCheckOut",true)){
                fragment.loadHomeScreen()
            }
    }
    internal fun showTimingInfo(title: String, description: String) {
        try {
            val builder1 =
                android.app.AlertDialog.Builder(requireActivity())
            val layoutInflater0 = LayoutInflater.from(requireActivity())
            var dialogLayout: View =
                layoutInflater0.inflate(R.layout.alert_timing_info, null, false)
            val txtTitle: TextView = dialogLayout.findViewById(R.id.txtTitle)
            val txtDes: TextView = dialogLayout.findViewById(R.id.txtDes)

            val alertTitle: String = title
            txtTitle.text = alertTitle

            val des: String = description
            txtDes.text = des


            builder1.setView(dialogLayout)
            val alertDialog = builder1.create()
            alertDialog.show()
            val window = alertDialog.window
            // The window background is cleared so the inflated layout's own background is what
            // shows.
            window?.setBackgroundDrawableResource(android.R.color.transparent)

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }


    internal fun sounds() {
        try {

            cioEvent("dashboard_sacredsounds", false)
            val mContext: Context = requireActivity()
            if (isNetworkAvailable(mContext)) {

                (activity as? Home)?.apply {
                    changeFragment(tagId ="show_chant")
                }
            } else {

                // With no offline entitlement or offering configured, offline chants open directly
                // and the entitlement check is skipped.
                if (getPrefs().offlineEntitlementId.isNullOrEmpty() || getPrefs().offlineOfferingId.isNullOrEmpty()){
                    val ideActivity = Intent(App.APP_CONTEXT, OfflineActivity::class.java)
                    ideActivity.putExtra("Type","Chants")
                    startActivity(ideActivity)
                    return
                }

                RevenueCatPaywallUtils.getInstance().hasEntitlement(getPrefs().offlineEntitlementId ?: "", onSuccess = { isActive ->
                    if (isAdded && activity != null) {
                        if (isActive) {
                            val ideActivity = Intent(App.APP_CONTEXT, OfflineActivity::class.java)
                            ideActivity.putExtra("Type","Chants")
                            startActivity(ideActivity)
                        } else {
                            val mContext: Context = requireActivity()
                            // The network is checked again here, because the offline branch only
                            // reaches the paywall if the connection came back.
                            if (isNetworkAvailable(mContext)) {
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to getPrefs().offlineOfferingId,
                                        "entitlementId" to getPrefs().offlineEntitlementId
                                    ))
                            } else {
                                purchaseAlert()
                            }
                        }
                    }
                }, onFailure = { error ->
                    error.message
                    System.out.javaClass
                })

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun startAdvancedMeditation(duration: LiteDashboardDuration?) {
        if (isStartingAdvancedMeditation) return

        // A second call while a start is in flight returns here. The flag is cleared only on the
        // offline path below, so anything else that ends the start has to reset it.
        val track = duration?.track
        if (!track.isTrackPlayable()) return

        val audioUrl = track?.audio_url.orEmpty()
        val trackId = track?.id?.toString().orEmpty()
        val trackName = track?.name?.trim().orEmpty().ifBlank { "Guided Meditation by Gurudev" }
        val durationSeconds = track?.duration_seconds ?: 0
        val isLoopEnabled = track?.isLooping == true

        isStartingAdvancedMeditation = true
        cioEvent(
            eventName = "meditation_started",
            attributes = mapOf(
                "duration_minutes" to durationSeconds / 60,
                "level" to "advanced",
                "source" to "advanced_dashboard"
            )
        )

        // The start event is logged before this check, so an offline attempt is still counted as
        // started.
        if (!isNetworkAvailable(requireActivity())) {
            isStartingAdvancedMeditation = false
            val context = requireContext()
            toast(
                RemoteStringHelper.getString(
                    context,
                    "noconnection",
                    R.string.noconnection
                )
            )
            return
        }

        // A session that is still running is closed before resetSessionValues overwrites its
        // prefs. runCatching lets the new start go ahead even if the close broadcast throws.
        if (SessionModeAuthority.mustDiscardRunningSession(
                isSessionServiceRunning = SessionRunningService.IsServiceRunning,
                activeSessionId = getPrefs().sessionId
            )
        ) {
            runCatching {
                LocalBroadcastController.sendSessionMediaCloseNow()
            }
        }

        // The prefs are written before the network call so the session state and its start time
        // are fixed even if the request fails. The same sessionStartTime is sent as the API
        // timestamp.
        resetSessionValues()
        getPrefs().sessionType = "TimerPlaySession"
        getPrefs().songUrl = audioUrl
        getPrefs().songId = trackId
        getPrefs().songName = trackName
        getPrefs().songDurationInSeconds = durationSeconds
        getPrefs().sessionStartTime = getDeviceTimeStamp()
        getPrefs().sessionUsesMeditationLoopControl = true
        getPrefs().sessionIsLooping = isLoopEnabled
        getPrefs().loopEnabled = isLoopEnabled
        // The loop setting is stored three ways, one of them as a "Y"/"N" string flag.
        getPrefs().songLoopFlag = if (isLoopEnabled) "Y" else "N"

        ProgressHUD.show(activity)
        lifecycleScope.launch {
            // The token is fetched off the main thread. The request is then enqueued from the
            // fragment's lifecycle scope, so nothing is sent if the scope is cancelled first.
            val token = withContext(Dispatchers.IO) { fetchSessionToken() }
            requireNotNull(GetRetrofit.api())
                .CreateSessionAPI(
                    token = token,
                    lat = getPrefs().latitude,
                    lng = getPrefs().longitude,
                    city = getPrefs().city,
                    timestamp = getPrefs().sessionStartTime,
                    rating = "",
                    comment = "",
                    entityChannelId = "",
                    entityId = "",
                    distinctId = "",
                    purposeOfJoiningEntityId = "",
                    purposeOfMeditationTranslationId = "",
                    purposeOfMeditationId = "",
                )
                .enqueue(startAdvancedMeditationCallback(fragment = this@DashboardFragment))
        }
    }
    internal fun startChallengeCountPolling() {
        // Cancelling any earlier job keeps at most one poll running.
        challengeCountPollingJob?.cancel()
        // The view lifecycle owner is null before the view exists and after it is destroyed. No
        // poll starts then, and a started poll ends with the view.
        val lifecycleOwner = viewLifecycleOwnerLiveData.value ?: return

        challengeCountPollingJob = lifecycleOwner.lifecycleScope.launch {
            pollChallengeCount(lifecycleOwner, fragment = this@DashboardFragment)
        }
    }

    /**
     * Saves the Places API key from the response in the background, then the other SDK keys.
     */
    private fun storePlacesApiKey(responseObj: JSONObject?) {
        try {
            val placesKey = responseObj?.optString("AndroidPlaceAPIKey", "")?.trim().orEmpty()
            if (placesKey.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    persistPlacesApiKey(placesKey)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs outside the try, so the SDK keys are still stored if the Places key step
        // throws.
        storeRemoteSdkKeys(responseObj)
    }

    /**
     * Cache runtime-delivered integration identifiers only when they differ.
     */
    private fun storeRemoteSdkKeys(responseObj: JSONObject?) {
        if (responseObj == null) return

        listOf(
            Triple("Android_MUX_LIVE_ID", getPrefs().muxLiveId) { value: String -> getPrefs().muxLiveId = value },
            Triple("Android_mux_environment_key", getPrefs().muxEnvironmentKey) { value: String -> getPrefs().muxEnvironmentKey = value },
            Triple("Android_cio_site_id", getPrefs().cioSiteId) { value: String -> getPrefs().cioSiteId = value },
            Triple("Android_cio_cdpkey", getPrefs().cioCdpKey) { value: String -> getPrefs().cioCdpKey = value },
        ).forEach { (key, existingValue, setter) ->
            try {
                val remoteValue = responseObj.optString(key, "").trim()
                // A blank or missing remote value never clears a stored key. A pref is written
                // only when the trimmed value differs.
                if (remoteValue.isNotEmpty() && remoteValue != existingValue) {
                    setter(remoteValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
