package com.milerex.tracker.android.journey.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.content.ServiceConnection
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.media.MediaRouter
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJourneyAudioSessionBinding
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.storeOfflineData
import java.util.ArrayList
import kotlinx.coroutines.launch

class JourneyAudioPlayerActivity : BaseActivity(),JourneyAudioSessionService.IUpdateTimerOnUI {

    lateinit var binding : ActivityJourneyAudioSessionBinding
    private var iWifiStreaming : IWifiStreaming? = null
    private var isChronometerRunnig = false
    private var mServiceBound = false
    lateinit var selectedItem: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel
    private val sharedPreferences: SharedPreferences by lazy(AudioPlayerStateProvider(this))
    private var journeyid: String? = null
    private var data: String? = null
    private var selectedData: String? = null
    private var selectedTime: String? = null
    private var timerSlot: MutableList<String?> = ArrayList()
    private val gson: Gson = Gson()
    private lateinit var mServiceConnection : ServiceConnection

    companion object {

        private const val PREFS_NAME = "MediaRoutePrefs"
        private const val KEY_LAST_CONNECTED_ROUTE = "last_connected_route"

    }


    //autocomplete
    private fun autoCompleteStateUpdate() {
        val isNetworkConnected = isNetworkAvailable(this)
        if (isNetworkConnected) {
            // With a network, the switch state is saved to prefs and broadcast; loop is greyed out
            // and unclickable while auto-complete is on, so the two stay exclusive.
            if (binding.switchAutoComplete.isChecked) { //enabled
                binding.llLoopLayer.alpha = 0.5f
                binding.switchLoop.isClickable = false
                prefs.autoCompleteEnabled = true
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_ON"))
                onAutoComplete()
                prefs.commonAutoCompleteSession = true
            } else {
                binding.llLoopLayer.alpha = 1f
                binding.switchLoop.isClickable = true
                prefs.autoCompleteEnabled = false
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_OFF"))
                prefs.commonAutoCompleteSession = false
            }
        }else{
            // Offline, only the loop controls follow the switch; the saved prefs are left as they
            // were.
            if (binding.switchAutoComplete.isChecked) {
                binding.llLoopLayer.alpha = 0.5f
                binding.switchLoop.isClickable = false
            }else{
                binding.llLoopLayer.alpha = 1f
                binding.switchLoop.isClickable = true
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_ON"))
        }
    }



    //timeslot:

    private fun checkAndAdd(time: String) {
        selectedTime = time
        // A time already in the list is never added twice; the list only scrolls to it.
        val indexOfTime = timerSlot.indexOf(time)
        if (indexOfTime >= 0) {
            binding.recyclerViewSelectTime.smoothScrollToPosition(indexOfTime)
        } else {
            timerSlot.add(selectedTime)
            // With no adapter attached, the time is still appended but nothing is notified or
            // scrolled.
            binding.recyclerViewSelectTime.adapter?.let {
                it.notifyItemInserted(timerSlot.size - 1)
                binding.recyclerViewSelectTime.smoothScrollToPosition(timerSlot.size - 1)
            }
        }
    }

    internal fun gotoNextSession() {

        // goto next, fetch from local
        if (!prefs.selectedJourneyList.isNullOrEmpty()) {
            // This local shadows the field; the intent below passes the field through this.data.
            var data = gson.fromJson(prefs.selectedJourneyList, JourneyDetailsModel.ItemsMdoel.Detail::class.java)

            //check which session not completed
            var incompleteSessions= ArrayList<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel>()
            for (detail in data?.details!!) {
                if (!detail.sessionCompleted.equals("Y", true)) incompleteSessions.add(detail)
            }

            // The first unfinished session in list order is picked; when every session is done,
            // selectedItem keeps whatever value it already had.
            if (incompleteSessions.size > 0) {
                selectedItem = incompleteSessions.get(0)

                //based on the musicID, set sessionCompleted =Y
                for (content in data.details!!) {
                    // Every entry sharing that musicId is marked, not only the first match.
                    if (content.musicId == selectedItem.musicId) content.sessionCompleted = "Y"
                }
            }

            //goto post sessions
            val intent = Intent(this, JourneyPostSessionActivity::class.java)
                .putExtra("id", selectedItem.url)
                .putExtra("type", selectedItem.type)
                .putExtra("data",this.data)
                .putExtra("selecteddata",selectedData)
                .putExtra("journeyid",journeyid)
            startActivity(intent)
        }
    }

    /**
     * Returns the product name of the first wired or Bluetooth output found, or an empty string
     * when there is none.
     */
    private fun isHeadsetOn(): String {
        val am: AudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val devices: Array<AudioDeviceInfo> = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

        for (deviceInfo in devices) {
            if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            ) {
                return deviceInfo.productName.toString()
            }
        }
        return ""
    }

    internal fun clearSession() {
        try {
            // The flag guards unbinding, since unbinding a connection that is not bound throws.
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Pause goes out before the end time is stamped, and close goes out last.
        val intent = Intent("MEDIA_PAUSE")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        prefs.sessionEndTime = getDeviceTimeStamp()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
    }

    private fun completeSession(endSessionHere: Boolean) {
        // remember the external device in use before ending the stream
        val currentDeviceId = iWifiStreaming?.getCurrentDeviceId()
        if (currentDeviceId != null) {
            saveConnectedDevice(currentDeviceId)
        }
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            iWifiStreaming?.wifiEnd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Resets the play button and running flags only if a task was active.
        if (App.isTaskActive) {
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)
            App.isTaskActive = false
            isChronometerRunnig = false
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
        prefs.sessionEndTime = getDeviceTimeStamp()
        // Without a network the session is kept locally rather than ended on the server.
        if (isNetworkAvailable(applicationContext)) {
            endJourneySession(journeyid, endSessionHere)
        } else {
            storeOfflineData(this)
        }
    }


    internal fun completeSessionHereItself()
    {
        resetSessionValues()
        val intent1 = Intent(this, Home::class.java)
        // Clearing the task makes Home the only activity left, so Back cannot return to the
        // player.
        intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent1)
        finish()
    }

    private fun handleCastButton() {
        try {
            // The callback is registered before the chooser opens, so a device picked there is
            // reported.
            if (!iWifiStreaming!!.isWifiStreaming()) {
                iWifiStreaming!!.wifiAddCallback()
                showDeviceChooser()
                return
            }

            // While streaming and not yet ended, the button sends playback back to the speaker.
            if (iWifiStreaming!!.isWifiStreaming()) {
                if (!iWifiStreaming!!.isEnded()!!) {
                    switchToSpeaker()
                }
            }

        } catch (e: Exception) {
            // A null iWifiStreaming throws inside the try and ends up here, only logged.
            L.print(e.message)
        }
    }




    private fun endJourneySession(journeyId: String?, endSessionHere: Boolean) {
        // The purchase state is sent as "Y" or "N".
        val isPurchaseFlag = if (prefs.purchaseFlag) "Y" else "N"

        ProgressHUD.show(this)

        // The HUD is shown before the coroutine starts; the work is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            endJourneySessionAction(isPurchaseFlag, this@JourneyAudioPlayerActivity,endSessionHere, journeyId)
        }

    }

    /**
     * Reads a separate prefs file; null when no route was ever saved.
     */
    private fun getLastConnectedRoute(context: Context): String? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(KEY_LAST_CONNECTED_ROUTE, null)
    }

    private fun autoConnectLastRoute(context: Context, mediaRouter: MediaRouter): Boolean {
        val lastRouteId = getLastConnectedRoute(context)
        // Returns false only when a saved id matches none of the current routes; having nothing
        // saved counts as success.
        if (lastRouteId != null) {

            // Find the route with the matching id
            val lastRoute : MediaRouter.RouteInfo? = mediaRouter.routes.find {
                it.id==lastRouteId
            }
            if(lastRoute != null){
                lastRoute.select()
                return true
            }else{
                Log.e("MediaRoute", "Route not found with ID: $lastRouteId")
                return false
            }
        } else {
            Log.e("MediaRoute", "No last connected route found in preferences.")
            return true
        }
    }
}
