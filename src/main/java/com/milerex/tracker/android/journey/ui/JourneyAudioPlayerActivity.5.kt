package com.milerex.tracker.android.journey.ui

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJourneyAudioSessionBinding
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel.Detail
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.visible


class JourneyAudioPlayerActivity : BaseActivity(),
    JourneyAudioSessionService.IUpdateTimerOnUI {
    var data: String? = ""
    var selectedData: String? = ""
    private var playbackId: String? = ""
    private var sessionType: String? = ""
    var journeyid: String? = ""

    var incrementer: Int = 0
    var isChronometerRunnig: Boolean = false
    lateinit var playListSessionPref: SharedPreferences
    lateinit var binding: ActivityJourneyAudioSessionBinding
    lateinit var mBoundService: JourneyAudioSessionService
    var mServiceBound: Boolean = false

    lateinit var audioManager: AudioManager

    private var secondsPlayedAlready = 0
    val gson = Gson()
    var selectedTime: String = ""

    var iWifiStreaming: IWifiStreaming? = null

    private val mServiceConnection = ServiceConnectionImpl()

    /**
     * Saves what is needed to reopen this audio session. Nothing is written unless both data and
     * selectedData are non-empty. Any exception is swallowed, so a failed write leaves the stored
     * state as it was.
     */
    private fun persistJourneyReopenState() {
        try {
            val safeData = data
            val safeSelected = selectedData
            if (safeData.isNullOrEmpty() || safeSelected.isNullOrEmpty()) {
                return
            }
            val prefs = getPrefs()
            prefs.setJourneyReopenIsVideo(false)
            prefs.setJourneyReopenData(safeData)
            prefs.setJourneyReopenSelectedData(safeSelected)
            prefs.setJourneyReopenPlaybackId(playbackId)
            prefs.setJourneyReopenJourneyId(journeyid)
            prefs.setJourneyReopenType(sessionType)
            prefs.setJourneyReopenLyricsUrl(intent.getStringExtra("LyricsUrl") ?: "")
            prefs.setJourneyReopenBgUrl(intent.getStringExtra("song_bg_url") ?: "")
            prefs.setJourneyReopenFromClass(intent.getStringExtra("from_class") ?: "")
            // The valid flag is written last, after every other field.
            prefs.setJourneyReopenValid(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openMediaRouteChooserDialog(fm: FragmentManager, routeSelector: MediaRouteSelector) {
        val mediaRouteChooserDialogFragment = CustomMediaRouteChooserDialogFragment()
        mediaRouteChooserDialogFragment.setRouteSelector(routeSelector)
        mediaRouteChooserDialogFragment.show(fm, "MediaRouteChooserDialog")
    }


    private var autoCompleted = false

    /**
     * The guard makes completeSession(false) run at most once per activity instance, even if the
     * service reports completion more than once.
     */
    override fun journeyAutoComplete(type: String) {
        println("journey play completed:")
        if (!autoCompleted) {
            autoCompleted = true
            completeSession(false)
        }
    }


    private fun saveConnectedDevice(deviceId: String) {
        // edit(true) commits synchronously, so the device id is stored before this method returns.
        sharedPreferences
            .edit(true) { putString("LAST_DEVICE_ID", deviceId) }
        sharedPreferences
            .edit(true) { putBoolean("LAST_DEVICE_CONNECTED", true) }


    }

    private fun showDeviceChooser() {
        val context = this
        val fm = supportFragmentManager
        val selector = MediaRouter.getInstance(context)
        val selector2 = iWifiStreaming?.wifiBindRouteSelector()

        if (selector2 != null) {
            // Reselect the last connected route when it is still available
            val lastConnectedRoute = getLastConnectedRoute(context)
            // A route is reselected only if its id is still among the routes MediaRouter currently
            // knows about.
            val lastRoute = selector.routes.firstOrNull { it.id == lastConnectedRoute }
            if (lastRoute != null) {
                lastRoute.select()
            } else {
                Log.e("MediaRoute", "No last connected route, opening chooser.")
            }
            // The chooser opens whether or not the last route was reselected.
            openMediaRouteChooserDialog(fm, selector2)
            return
        }
        // This is reached when iWifiStreaming is null or gives no selector; the only action is
        // logging.
        Log.e(
            "MediaRoute",
            "Failed to get route selector"
        )

    }

    private fun showDeviceDialog() {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_devices)
        }
        val close = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        close.setOnClickListener { dialog.dismiss() }
        val currentNameTv = dialog.findViewById<AppCompatTextView>(R.id.tv_current_device)
        val currentIcon = dialog.findViewById<AppCompatImageView>(R.id.img_current_device)
        var deviceName: String = isHeadsetOn()
        // An empty headset name means no headset, so the label falls back to the phone speaker
        // state.
        if (deviceName == "") {
            deviceName = if (audioManager.isSpeakerphoneOn) {

                "Phone Speaker"

            } else {
                "Phone"
            }


        }
        currentNameTv.text = deviceName
        dialog.show()

    }


    /**
     * switch to speaker dialog
     */
    private fun switchToSpeaker() {
        val dialog = Dialog(this)


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_phone_devices)

        val img_close = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val txtOk = dialog.findViewById<AppCompatTextView>(R.id.txtOk)
        val heding = dialog.findViewById<AppCompatTextView>(R.id.tv_label_current)

        heding.text = RemoteStringHelper.getString(
            activity = this,
            str_id = "str_switch_phone_speaker",
            default = R.string.str_switch_phone_speaker
        )
        val tvlabel = dialog.findViewById<AppCompatTextView>(R.id.tv_current_device)
        var deviceName: String = isHeadsetOn()
        if (deviceName == "") {
            deviceName = if (audioManager.isSpeakerphoneOn) {

                "Phone Speaker"

            } else {
                "Phone"
            }
        }

        img_close.setOnClickListener { dialog.dismiss() }
        txtOk.setOnClickListener {
            // Confirming clears the stored device and marks it disconnected before ending the
            // stream, so it is not taken as the last connected route.
            sharedPreferences.edit(true) { putString("LAST_DEVICE_ID", "") }
            sharedPreferences.edit(true) { putBoolean("LAST_DEVICE_CONNECTED", false) }
            iWifiStreaming?.wifiEnd()
            dialog.dismiss()
        }


        dialog.show()
    }


    private fun confirmDuration(
        editText: EditText,
        activity1: JourneyAudioPlayerActivity,
        dialog: Dialog,
        view: View
    ) {

        // Empty input only shows a toast. The dialog stays open and checkAndAdd is not called.
        if (editText.text.toString().isEmpty()) {
            Toast.makeText(
                activity1,
                RemoteStringHelper.getString(
                    activity = activity1,
                    str_id = "str_set_duration_cannot_be_empty",
                    default = R.string.str_set_duration_cannot_be_empty
                ),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {

            var selectedDuration = 0
            // Non-numeric or overflowing input becomes 0, which the zero check below reports as
            // invalid.
            selectedDuration = try {
                editText.text.toString().toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
            val maxDuration = "Max duration " + getPrefs().songDurationInSeconds / 60 + "play"
            if (selectedDuration == 0) {

                Toast.makeText(
                    activity1,
                    RemoteStringHelper.getString(
                        activity = activity1,
                        str_id = "str_enter_valid_duration",
                        default = R.string.str_enter_valid_duration
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (selectedDuration > 120) {

                Toast.makeText(
                    activity1,
                    RemoteStringHelper.getString(
                        activity = activity1,
                        str_id = "str_max_limit_120_mins",
                        default = R.string.str_max_limit_120_mins
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (activity1.secondsPlayedAlready != 0 && selectedDuration < activity1.secondsPlayedAlready / 60) {

                Toast.makeText(
                    activity1,
                    RemoteStringHelper.getString(
                        activity = activity1,
                        str_id = "str_str_min_duration",
                        default = R.string.str_str_min_duration
                    ) +
                            " " + activity1.secondsPlayedAlready / 60 + " " + RemoteStringHelper.getString(
                        activity = activity1,
                        str_id = "str_mins",
                        default = R.string.str_mins
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()


            }

            L.print(":// before checkandadd")

            dialog.dismiss()
            activity1.checkAndAdd("$selectedDuration")
        }

    }


    /**
     * Shows the first session in the stored journey list whose sessionCompleted is not "Y"
     * (case-insensitive). When every session is completed, it shows the done view instead.
     */
    private fun updateNextSession() {
        try {
            val josneyDetailmodel =
                gson.fromJson(getPrefs().selectedJourneyList, Detail::class.java)
            // A missing details list throws here. The catch below then leaves the UI unchanged.
            val session = josneyDetailmodel.details!!
            val items = ArrayList<DetailsModel>()
            for (item in session) {
                if (!item.sessionCompleted.equals("Y", ignoreCase = true)) {
                    items.add(item)
                }
            }
            println("session size: " + items.size)
            println("session size: " + josneyDetailmodel.toString())
            if (items.size > 0) {
                binding.txtSessionTip.text =
                    "Next Up: " + items[0].name
                binding.txtNextSession.visible()
                binding.txtDone.gone()
            } else {
                binding.txtNextSession.gone()
                binding.txtDone.visible()
                binding.txtSessionTip.text =
                    ""
            }
            if (items.size > 1)
                binding.txtSessionTip.text =
                    "Next Up: " + items.get(0).name


        } catch (e: Exception) {
            print(e)
        }

    }


    private lateinit var mHandler: Handler
    var counter: String? = null
    var elapsedTime: String? = null
    var currentSongRemainingTime: String? = null
    var MSG_KEY: String? = null
    var currentPosition: String? = null

    /**
     * Forwards the state to mHandler as a message under MSG_KEY, so the screen update happens on
     * the handler's thread. If mHandler is not yet initialised, the exception is caught and
     * nothing is posted.
     */
    override fun clearSessionScreen(state: String) {
        try {
            val message = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            message.data = bundle
            mHandler.sendMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * Ends the session and returns to Home.
     */
    fun closeSession(){
        try{
            // The service is unbound only if it is still bound, so a second call does not unbind
            // twice.
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            iWifiStreaming?.wifiEnd()
            // The last-session-close call is made only when the network is available. Otherwise no
            // close is sent for this session id.
            if (isNetworkAvailable()) {
                val apiIntent = Intent(this@JourneyAudioPlayerActivity, LastSessionCloseService::class.java).apply {
                    putExtra("LAST_SESSION_ID", getPrefs().sessionId)
                }
                this@JourneyAudioPlayerActivity.startService(apiIntent)
            }


            // apply() writes asynchronously, unlike the edit(true) commits used for the device
            // keys.
            playListSessionPref.edit().clear().apply()


            resetSessionValues()
            LocalBroadcastManager.getInstance(this@JourneyAudioPlayerActivity)
                .sendBroadcast(Intent("SESSION_DISSCARD"))
            // NEW_TASK together with CLEAR_TASK starts Home as the root of a fresh task, and
            // finish() closes this screen.
            Intent(this@JourneyAudioPlayerActivity, Home::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(it)
                finish()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }

}
