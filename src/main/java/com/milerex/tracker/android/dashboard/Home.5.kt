package com.milerex.tracker.android.dashboard

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.adapter.MenuListAdapter
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.localData.room.AppDatabase
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Home : BaseActivity(), IFeedCommunicator, SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI, DashboardFragment.OnDashboardInteractionListener {
    private var iWifiStreaming: IWifiStreaming? = null
    private var mediaBehavior: BottomSheetBehavior<*>? = null

    private lateinit var binding: ActivityHomeNewBinding

    lateinit var mSessoinBoundService: SessionRunningService
    private var mSessionServiceBound = false

    private fun onDynamicFeatureInstallFailed(exception: Exception) {
        Log.e("SplitInstall", "Installation failed: ${exception.message}")
    }

    private fun getLastConnectedRoute(context: Context): String? {
        return context.getSharedPreferences("MediaRoutePrefs", Context.MODE_PRIVATE)
            .getString("last_connected_route", null)
    }

    /**
     * The bound service's flag is used only when the service is bound and the lateinit field is
     * set. Otherwise, and on any exception, App.isTaskActive is used.
     */
    private fun isSessionActuallyPlaying(): Boolean {
        return try {
            when {
                // The isInitialized check avoids the exception Kotlin throws when reading an
                // unassigned lateinit property.
                mSessionServiceBound && this::mSessoinBoundService.isInitialized -> mSessoinBoundService.isActuallyPlaying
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
            // Only wired headphones or headsets and Bluetooth SCO or A2DP outputs count. The first
            // match in device order wins.
            if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return device.productName.toString()
            }
        }
        return ""
    }

    /**
     * Offline, the function does nothing: no time stamp, no progress indicator and no message. Any
     * exception is only printed, so the call always yields Unit.
     */
    private fun getMusicDetails() = try {
        if (isNetworkAvailable(this@Home)) {
            // The start time is stamped before the request, so it is overwritten even when the
            // request fails or no player opens.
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
                        val userSession = AppDatabase.getInstance(applicationContext)?.database?.userSession()
                        userSession?.getDataUserSession()?.headerToken
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // Continue on Main thread for API call
                GetRetrofit.api()!!.getMeditationMusic(headerToken).enqueue(object : Callback<MusicDetailsModel?> {
                    override fun onResponse(
                        call: Call<MusicDetailsModel?>, response: Response<MusicDetailsModel?>
                    ) {
                        // The progress indicator is dismissed first so that every path below,
                        // including the early returns, closes it.
                        ProgressHUD.dismiss()
                        try {
                            when (response.code()) {
                                // Only these codes count as success. A success with a null body
                                // takes the cast prompt and error path below.
                                200, 201, 202 -> {
                                    val responseBody = response.body()
                                    if (responseBody == null) {
                                        handleCastButton()
                                        toast(
                                            this@Home, RemoteStringHelper.getString(
                                                this@Home,
                                                "failed_to_load_media",
                                                R.string.failed_to_load_media
                                            )
                                        )
                                        return
                                    }
                                    // A null inner response returns silently, with no prompt or
                                    // message.
                                    if (responseBody.response == null) return

                                    // Titles and icons are stored in prefs first, and the list is
                                    // then rebuilt from prefs rather than from the response.
                                    prefs.setTitlesicon(responseBody.response.titles)
                                    prefs.setMusicicons(responseBody.response.icons)
                                    // An empty title list opens nothing and shows no message.
                                    if (prefs.getiTitle().size > 0) {
                                        val listMedia: ArrayList<Medatitle?>? =
                                            ArrayList()
                                        // Icons are paired with titles by position, so getmIcons()
                                        // must hold at least as many entries as getiTitle().
                                        for (i in prefs.getiTitle().indices) {
                                            listMedia!!.add(
                                                Medatitle(
                                                    prefs.getiTitle()[i],
                                                    prefs.getmIcons()[i],
                                                    i
                                                )
                                            )
                                        }

                                        // Open the media player with the loaded titles
                                        val intent = Intent(
                                            this@Home,
                                            MediaPlayerSessionInProgressActivity::class.java
                                        )
                                        // Extra keys are matched by exact string when the intent
                                        // is read, so keep them as spelled.
                                        intent.putParcelableArrayListExtra(
                                            "medaArray",
                                            listMedia
                                        )
                                        intent.putExtra(
                                            "sound_link", responseBody.response.zipFile
                                        )
                                        intent.putExtra("session_duration", "0")
                                        intent.putExtra(
                                            "img_type", responseBody.response.videoType
                                        )
                                        // The same video URL feeds both the centre and bottom
                                        // images.
                                        intent.putExtra(
                                            "centere_image", responseBody.response.videoUrl
                                        )
                                        intent.putExtra(
                                            "bottom_image", responseBody.response.videoUrl
                                        )

                                        L.m("Music", "Center Blur Image--->> ${responseBody.response.videoUrl}")

                                        startActivity(intent)
                                    }
                                }

                                else -> {
                                    handleCastButton()
                                    toast(
                                        this@Home, RemoteStringHelper.getString(
                                            this@Home,
                                            "music_details_error",
                                            R.string.music_details_error
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Parsing errors are only printed. The progress indicator has already
                            // been dismissed.
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        call: Call<MusicDetailsModel?>, t: Throwable
                    ) {
                        ProgressHUD.dismiss()
                        handleCastButton()
                        // This message is fixed text rather than a remote string.
                        toast(this@Home, "Connection Error: Failing to get music")
                    }
                })
            }
        } else {
            Unit
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    private fun getRcAttriubte() {


        try {
            // The ignoreCase form of equals returns false for a null preference, so a missing
            // value skips the check. Both "N" and "n" pass.
            if ((prefs.stopAppOpenPurchasePopup).equals("N",true)){
                try {
                    if (!prefs.hasSubscriptionId.isNullOrEmpty()){
                        // checkSubscription runs only when the stored entitlement is inactive.
                        // Errors from the lookup are ignored.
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


    private fun handleCastButton() {
        try {
            // When Wi-Fi streaming is active but has ended, neither branch runs.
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
                        // The callback is registered before the chooser opens so that the chosen
                        // device is reported.
                        iWifiStreaming?.wifiAddCallback()
                        showDeviceChooser()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The dialog is dismissed even when adding the callback or opening the chooser
                    // throws.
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

    private fun loadMenuList(headerToken: String?) {
        if (!isNetworkAvailable(this)) {
            // Offline mode: load from Room cache
            lifecycleScope.launch {
                // bindCachedMenu can receive null when there is no cache or the read fails.
                val cachedModel = withContext(Dispatchers.IO) {
                    try {
                        val data = com.milerex.tracker.android.localData.room
                            .AppDatabase.getInstance(applicationContext)?.database?.dashboardPrimaryResponse()?.get()?.dataPrimary
                        data?.menulist
                    } catch (e: Exception) { e.printStackTrace(); null }
                }
                // The cached read resumes later, so views are not bound once the activity is
                // finishing or destroyed.
                if (!isFinishing && !isDestroyed) {
                    bindCachedMenu(cachedModel)
                }
            }
            return
        }
        try {
            // When api() returns null, no request is sent and no callback runs.
            val response = GetRetrofit.api()?.menuListCall(headerToken, "Y", "Y", "Y")

            response?.enqueue(object : Callback<Models.MenuListModel?> {
                override fun onResponse(
                    call: Call<Models.MenuListModel?>, response: Response<Models.MenuListModel?>
                ) {
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            try {
                                val responseObj = responseBody.response
                                // Extras load on IO alongside the view binding below, with no
                                // ordering between the two.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    responseObj?.let { loadResponseExtras(it) }
                                }
                                if (responseObj != null) {
                                    txtName.text = responseObj.name

                                    txtMail.text = responseObj.email

                                    // When the email is null or empty, the mobile number is shown
                                    // in its place.
                                    if (responseObj.email.isNullOrEmpty()) {
                                        txtMail.text = responseObj.mobileNumber
                                    }
                                    if (!responseObj.mobileNumber.isNullOrEmpty()) {
                                        prefs.mobileNumber = responseObj.mobileNumber
                                    }
                                    // The initial letter is shown only without a profile image.
                                    // The non-empty check guarantees index 0 exists.
                                    if (!responseObj.profileImage.isNullOrEmpty()) {
                                        imgProfilePic.load(responseObj.profileImage)
                                    } else if (!responseObj.name.isNullOrEmpty()) {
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

                // Failures leave the menu unchanged and show nothing.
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
        // A running session is reopened in the player instead of expanding the sheet. The source
        // is chosen as quick start first, then the saved class, then "start_guided_meditations"
        // when the saved class is empty.
        if (SessionRunningService.getIsServiceRunning()) {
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
        mediaBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        // The floating layer is shown again once the sheet collapses.
        binding.includedHome.includeMedia.llFloatingLayer.visible()
    }

    private fun onMediaSheetPreviousClick(view: View) {
        try {
            if (isNetworkAvailable(this)) {
                // The broadcast stays within this process. Offline, only a message is shown.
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
        closeSession()
    }
}
